/*
 * Defines one App Inventor screen that shows a web viewer pointed at the screen's start value,
 * styles the status bar, and closes itself on the back button. Setup takes two passes. run resets
 * the shared state: the form environment, the global-variable environment and four pending lists.
 * Outside the REPL it only queues events, component descriptors and a property promise. $define
 * then registers the events, builds the components, binds globals, forces the queued promises,
 * runs init thunks and passes each component to callInitialize, in that order. Inside the REPL,
 * run applies properties, handlers and components at once through the runtime; afterwards
 * dispatchEvent and dispatchGenericEvent call handlers looked up by symbol in the form
 * environment.
 */
package io.zaldatec.mrdeepak_p.instauppop;

import com.SalmanDev.StatusBarTools.StatusBarTools;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.HandlesEventDispatching;
import com.google.appinventor.components.runtime.WebViewer;
import com.google.appinventor.components.runtime.errors.PermissionException;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import com.google.appinventor.components.runtime.util.RetValManager;
import com.google.appinventor.components.runtime.util.RuntimeErrorAlert;
import com.google.youngandroid.runtime;

import gnu.expr.Language;
import gnu.expr.ModuleBody;
import gnu.expr.ModuleInfo;
import gnu.expr.ModuleMethod;
import gnu.kawa.functions.Format;
import gnu.kawa.functions.GetNamedPart;
import gnu.kawa.functions.IsEqual;
import gnu.kawa.reflect.Invoke;
import gnu.kawa.reflect.SlotGet;
import gnu.kawa.reflect.SlotSet;
import gnu.lists.Consumer;
import gnu.lists.FString;
import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.lists.PairWithPosition;
import gnu.lists.VoidConsumer;
import gnu.mapping.CallContext;
import gnu.mapping.Environment;
import gnu.mapping.SimpleSymbol;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;
import gnu.math.IntNum;

import kawa.lang.Promise;
import kawa.lib.lists;
import kawa.lib.misc;
import kawa.lib.strings;
import kawa.standard.Scheme;

/**
 * Implements Runnable so that $define can call run() to rebuild the form's state before replaying
 * what run queued.
 */
public class GamesWeb extends Form implements Runnable {
  /**
   * Set to null at the start of run(CallContext) and to this form in $define once run returns, so
   * it stays null while setup is still running.
   */
  public static GamesWeb GamesWeb;
  public Boolean $Stdebug$Mnform$St;
  /**
   * Maps component names and handler names, as symbols, to objects; run creates it, and component
   * creation, handler lookup and both dispatch methods read it.
   */
  public Environment form$Mnenvironment;
  /**
   * Holds global variable values, filled by $define from the thunks queued in
   * global$Mnvars$Mnto$Mncreate.
   */
  public Environment global$Mnvar$Mnenvironment;
  public Symbol form$Mnname$Mnsymbol;
  /**
   * These four pending lists start empty in run and grow by prepending, so the newest entry sits
   * first; $define reverses every one of them except events$Mnto$Mnregister before walking it.
   */
  public LList form$Mndo$Mnafter$Mncreation;
  public LList global$Mnvars$Mnto$Mncreate;
  public LList components$Mnto$Mncreate;
  public LList events$Mnto$Mnregister;
  /**
   * Cleared to null by run, then set by $define through SlotSet to the objects it creates for the
   * descriptor names StatusBarTools1 and Web_Viewer1.
   */
  public StatusBarTools StatusBarTools1;
  public WebViewer Web_Viewer1;
  /**
   * Each ModuleMethod below wraps one of this form's procedures for Scheme callers; the
   * constructor binds them all to one shared frame object.
   */
  final public ModuleMethod get$Mnsimple$Mnname;
  static final SimpleSymbol SYM_GET_SIMPLE_NAME;

  final public ModuleMethod android$Mnlog$Mnform;
  static final SimpleSymbol SYM_ANDROID_LOG_FORM;

  final public ModuleMethod add$Mnto$Mnform$Mnenvironment;
  static final SimpleSymbol SYM_ADD_TO_FORM_ENVIRONMENT;

  final public ModuleMethod lookup$Mnin$Mnform$Mnenvironment;
  static final SimpleSymbol SYM_LOOKUP_IN_FORM_ENVIRONMENT;

  final public ModuleMethod is$Mnbound$Mnin$Mnform$Mnenvironment;
  static final SimpleSymbol SYM_IS_BOUND_IN_FORM_ENVIRONMENT;

  final public ModuleMethod add$Mnto$Mnglobal$Mnvar$Mnenvironment;
  static final SimpleSymbol SYM_ADD_TO_GLOBAL_VAR_ENVIRONMENT;

  final public ModuleMethod add$Mnto$Mnevents;
  static final SimpleSymbol SYM_ADD_TO_EVENTS;

  final public ModuleMethod add$Mnto$Mncomponents;
  static final SimpleSymbol SYM_ADD_TO_COMPONENTS;

  final public ModuleMethod add$Mnto$Mnglobal$Mnvars;
  static final SimpleSymbol SYM_ADD_TO_GLOBAL_VARS;

  final public ModuleMethod add$Mnto$Mnform$Mndo$Mnafter$Mncreation;
  static final SimpleSymbol SYM_ADD_TO_FORM_DO_AFTER_CREATION;

  final public ModuleMethod send$Mnerror;
  static final SimpleSymbol SYM_SEND_ERROR;

  final public ModuleMethod process$Mnexception;
  public final ModuleMethod dispatchEvent;
  static final SimpleSymbol SYM_DISPATCH_EVENT;

  public final ModuleMethod dispatchGenericEvent;
  static final SimpleSymbol SYM_DISPATCH_GENERIC_EVENT;

  final public ModuleMethod lookup$Mnhandler;
  static final SimpleSymbol SYM_LOOKUP_HANDLER;

  static ModuleMethod nullValueThunk = null;
  final public ModuleMethod $define;
  static ModuleMethod formPropertiesThunk = null;
  final public ModuleMethod GamesWeb$BackPressed;
  static final SimpleSymbol SYM_GAMES_WEB_BACK_PRESSED;

  final public ModuleMethod GamesWeb$Initialize;
  static final SimpleSymbol SYM_GAMES_WEB_INITIALIZE;

  static ModuleMethod webViewerThunk = null;
  static ModuleMethod webViewerThunkAlt = null;
  /**
   * Each class name appears twice: the REPL branch of run passes the _ALT copy and the build
   * branch passes the other.
   */
  static final FString STATUS_BAR_TOOLS_TYPE_NAME;
  static final FString STATUS_BAR_TOOLS_TYPE_NAME_ALT;
  static final SimpleSymbol SYM_BOOLEAN;

  static final SimpleSymbol SYM_KEEP_SCREEN_ON;

  static final SimpleSymbol SYM_APP_NAME;

  static final SimpleSymbol SYM_APP_ID;

  static final SimpleSymbol SYM_NUMBER;

  static final SimpleSymbol SYM_ACCENT_COLOR;

  static final SimpleSymbol SYM_PRIMARY_COLOR_DARK;

  static final SimpleSymbol SYM_RECEIVE_SHARED_TEXT;

  static final SimpleSymbol SYM_SHOW_OPTIONS_MENU;

  static final SimpleSymbol SYM_SPLASH_ENABLED;

  static final SimpleSymbol SYM_TITLE;

  static final SimpleSymbol SYM_TITLE_VISIBLE;

  static final SimpleSymbol SYM_BACK_PRESSED;

  static final SimpleSymbol SYM_STATUS_BAR_TOOLS1;

  static final SimpleSymbol SYM_BG_TRANSPARENT_COLOR;

  static final SimpleSymbol SYM_TEXT;

  /**
   * One-element lists holding the symbol text, tagged with a source position; GamesWeb$Initialize
   * passes them as the argument type lists of its two component calls.
   */
  static final PairWithPosition BG_TRANSPARENT_LOCATION;
  static final SimpleSymbol SYM_WEB_VIEWER1;

  static final SimpleSymbol SYM_GO_TO_URL;

  static final PairWithPosition GO_TO_URL_LOCATION;
  static final FString WEB_VIEWER_TYPE_NAME;
  static final SimpleSymbol SYM_IGNORE_SSL_ERRORS;

  static final SimpleSymbol SYM_USE_EXTERNAL_BROWSER;

  static final SimpleSymbol SYM_ZOOM_DISPLAY;

  static final SimpleSymbol SYM_ZOOM_ENABLED;

  static final FString WEB_VIEWER_TYPE_NAME_ALT;
  static final SimpleSymbol SYM_NULL_VALUE;

  static final SimpleSymbol SYM_GET_MESSAGE;

  static final SimpleSymbol SYM_INITIALIZE;

  /**
   * Numbers applied to the PrimaryColorDark and AccentColor properties, coerced as number.
   */
  static final IntNum PRIMARY_COLOR_DARK_VALUE;
  static final IntNum ACCENT_COLOR_VALUE;
  static final SimpleSymbol SYM_GAMES_WEB;

  static {
    // readResolve swaps each fresh SimpleSymbol for the interned one of the same name, so these
    // constants are identical to symbols built elsewhere; the form environment and event
    // registration are keyed by such symbols.
    try {
      SYM_LOOKUP_HANDLER = ((SimpleSymbol)(new SimpleSymbol("lookup-handler")).readResolve());
      SYM_DISPATCH_GENERIC_EVENT = ((SimpleSymbol)(new SimpleSymbol("dispatchGenericEvent")).readResolve());
      SYM_DISPATCH_EVENT = ((SimpleSymbol)(new SimpleSymbol("dispatchEvent")).readResolve());
      SYM_SEND_ERROR = ((SimpleSymbol)(new SimpleSymbol("send-error")).readResolve());
      SYM_ADD_TO_FORM_DO_AFTER_CREATION = ((SimpleSymbol)(new SimpleSymbol("add-to-form-do-after-creation")).readResolve());
      SYM_ADD_TO_GLOBAL_VARS = ((SimpleSymbol)(new SimpleSymbol("add-to-global-vars")).readResolve());
      SYM_ADD_TO_COMPONENTS = ((SimpleSymbol)(new SimpleSymbol("add-to-components")).readResolve());
      SYM_ADD_TO_EVENTS = ((SimpleSymbol)(new SimpleSymbol("add-to-events")).readResolve());
      SYM_ADD_TO_GLOBAL_VAR_ENVIRONMENT = ((SimpleSymbol)(new SimpleSymbol("add-to-global-var-environment")).readResolve());
      SYM_IS_BOUND_IN_FORM_ENVIRONMENT = ((SimpleSymbol)(new SimpleSymbol("is-bound-in-form-environment")).readResolve());
      SYM_LOOKUP_IN_FORM_ENVIRONMENT = ((SimpleSymbol)(new SimpleSymbol("lookup-in-form-environment")).readResolve());
      SYM_ADD_TO_FORM_ENVIRONMENT = ((SimpleSymbol)(new SimpleSymbol("add-to-form-environment")).readResolve());
      SYM_ANDROID_LOG_FORM = ((SimpleSymbol)(new SimpleSymbol("android-log-form")).readResolve());
      SYM_GET_SIMPLE_NAME = ((SimpleSymbol)(new SimpleSymbol("get-simple-name")).readResolve());
      STATUS_BAR_TOOLS_TYPE_NAME = new FString("com.SalmanDev.StatusBarTools.StatusBarTools");
      STATUS_BAR_TOOLS_TYPE_NAME_ALT = new FString("com.SalmanDev.StatusBarTools.StatusBarTools");
      WEB_VIEWER_TYPE_NAME = new FString("com.google.appinventor.components.runtime.WebViewer");
      SYM_ZOOM_ENABLED = ((SimpleSymbol)(new SimpleSymbol("ZoomEnabled")).readResolve());
      SYM_ZOOM_DISPLAY = ((SimpleSymbol)(new SimpleSymbol("ZoomDisplay")).readResolve());
      SYM_USE_EXTERNAL_BROWSER = ((SimpleSymbol)(new SimpleSymbol("UseExternalBrowser")).readResolve());
      SYM_IGNORE_SSL_ERRORS = ((SimpleSymbol)(new SimpleSymbol("IgnoreSslErrors")).readResolve());
      WEB_VIEWER_TYPE_NAME_ALT = new FString("com.google.appinventor.components.runtime.WebViewer");
      SYM_INITIALIZE = ((SimpleSymbol)(new SimpleSymbol("Initialize")).readResolve());
      SYM_GAMES_WEB_INITIALIZE = ((SimpleSymbol)(new SimpleSymbol("GamesWeb$Initialize")).readResolve());
      SYM_TEXT = ((SimpleSymbol)(new SimpleSymbol("text")).readResolve());
      GO_TO_URL_LOCATION = PairWithPosition.make(SYM_TEXT, LList.Empty, "/tmp/1629255224610_0.29981960060035195-0/youngandroidproject/../src/io/zaldatec/sampleuser/instauppop/GamesWeb.yail", 102655);
      SYM_GO_TO_URL = ((SimpleSymbol)(new SimpleSymbol("GoToUrl")).readResolve());
      SYM_WEB_VIEWER1 = ((SimpleSymbol)(new SimpleSymbol("Web_Viewer1")).readResolve());
      BG_TRANSPARENT_LOCATION = PairWithPosition.make(SYM_TEXT, LList.Empty, "/tmp/1629255224610_0.29981960060035195-0/youngandroidproject/../src/io/zaldatec/sampleuser/instauppop/GamesWeb.yail", 102499);
      SYM_BG_TRANSPARENT_COLOR = ((SimpleSymbol)(new SimpleSymbol("BGTransparentColor")).readResolve());
      SYM_STATUS_BAR_TOOLS1 = ((SimpleSymbol)(new SimpleSymbol("StatusBarTools1")).readResolve());
      SYM_BACK_PRESSED = ((SimpleSymbol)(new SimpleSymbol("BackPressed")).readResolve());
      SYM_GAMES_WEB_BACK_PRESSED = ((SimpleSymbol)(new SimpleSymbol("GamesWeb$BackPressed")).readResolve());
      SYM_TITLE_VISIBLE = ((SimpleSymbol)(new SimpleSymbol("TitleVisible")).readResolve());
      SYM_TITLE = ((SimpleSymbol)(new SimpleSymbol("Title")).readResolve());
      SYM_SPLASH_ENABLED = ((SimpleSymbol)(new SimpleSymbol("SplashEnabled")).readResolve());
      SYM_SHOW_OPTIONS_MENU = ((SimpleSymbol)(new SimpleSymbol("ShowOptionsMenu")).readResolve());
      SYM_RECEIVE_SHARED_TEXT = ((SimpleSymbol)(new SimpleSymbol("ReceiveSharedText")).readResolve());
      // Two-word magnitude: low word all ones, high word zero.
      PRIMARY_COLOR_DARK_VALUE = IntNum.make(new int[] { -1, 0 });
      SYM_PRIMARY_COLOR_DARK = ((SimpleSymbol)(new SimpleSymbol("PrimaryColorDark")).readResolve());
      SYM_BOOLEAN = ((SimpleSymbol)(new SimpleSymbol("boolean")).readResolve());
      SYM_KEEP_SCREEN_ON = ((SimpleSymbol)(new SimpleSymbol("KeepScreenOn")).readResolve());
      SYM_APP_NAME = ((SimpleSymbol)(new SimpleSymbol("AppName")).readResolve());
      SYM_APP_ID = ((SimpleSymbol)(new SimpleSymbol("AppId")).readResolve());
      SYM_NUMBER = ((SimpleSymbol)(new SimpleSymbol("number")).readResolve());
      ACCENT_COLOR_VALUE = IntNum.make(16777215);
      SYM_ACCENT_COLOR = ((SimpleSymbol)(new SimpleSymbol("AccentColor")).readResolve());
      SYM_NULL_VALUE = ((SimpleSymbol)(new SimpleSymbol("*the-null-value*")).readResolve());
      SYM_GET_MESSAGE = ((SimpleSymbol)(new SimpleSymbol("getMessage")).readResolve());
      SYM_GAMES_WEB = ((SimpleSymbol)(new SimpleSymbol("GamesWeb")).readResolve());
    }
    catch (Throwable t) {
      // Any failure is rethrown unchecked, so class initialization fails instead of leaving
      // constants null.
      throw rethrow(t);
    }
  }

  public GamesWeb() {
    // Registers this instance as a Kawa module before any ModuleMethod is created.
    ModuleInfo.register(this);
    // The frame keeps a back reference to this form, and every ModuleMethod below is built on that
    // one frame with its own index.
    GamesWeb$frame gamesWeb$frame;
    (gamesWeb$frame = new GamesWeb$frame()).form = this;
    // The last argument packs the arity as max shifted left 12 bits plus min. So 4097 means
    // exactly one argument, 8194 means two and 16388 means four. 8193 allows one or two arguments,
    // which matches the two lookupInFormEnvironment overloads.
    this.get$Mnsimple$Mnname = new ModuleMethod(gamesWeb$frame, 1, SYM_GET_SIMPLE_NAME, 4097);
    this.android$Mnlog$Mnform = new ModuleMethod(gamesWeb$frame, 2, SYM_ANDROID_LOG_FORM, 4097);
    this.add$Mnto$Mnform$Mnenvironment = new ModuleMethod(gamesWeb$frame, 3, SYM_ADD_TO_FORM_ENVIRONMENT, 8194);
    this.lookup$Mnin$Mnform$Mnenvironment = new ModuleMethod(gamesWeb$frame, 4, SYM_LOOKUP_IN_FORM_ENVIRONMENT, 8193);
    this.is$Mnbound$Mnin$Mnform$Mnenvironment = new ModuleMethod(gamesWeb$frame, 6, SYM_IS_BOUND_IN_FORM_ENVIRONMENT, 4097);
    this.add$Mnto$Mnglobal$Mnvar$Mnenvironment = new ModuleMethod(gamesWeb$frame, 7, SYM_ADD_TO_GLOBAL_VAR_ENVIRONMENT, 8194);
    this.add$Mnto$Mnevents = new ModuleMethod(gamesWeb$frame, 8, SYM_ADD_TO_EVENTS, 8194);
    this.add$Mnto$Mncomponents = new ModuleMethod(gamesWeb$frame, 9, SYM_ADD_TO_COMPONENTS, 16388);
    this.add$Mnto$Mnglobal$Mnvars = new ModuleMethod(gamesWeb$frame, 10, SYM_ADD_TO_GLOBAL_VARS, 8194);
    this.add$Mnto$Mnform$Mndo$Mnafter$Mncreation = new ModuleMethod(gamesWeb$frame, 11, SYM_ADD_TO_FORM_DO_AFTER_CREATION, 4097);
    this.send$Mnerror = new ModuleMethod(gamesWeb$frame, 12, SYM_SEND_ERROR, 4097);
    this.process$Mnexception = new ModuleMethod(gamesWeb$frame, 13, "process-exception", 4097);
    this.dispatchEvent = new ModuleMethod(gamesWeb$frame, 14, SYM_DISPATCH_EVENT, 16388);
    this.dispatchGenericEvent = new ModuleMethod(gamesWeb$frame, 15, SYM_DISPATCH_GENERIC_EVENT, 16388);
    this.lookup$Mnhandler = new ModuleMethod(gamesWeb$frame, 16, SYM_LOOKUP_HANDLER, 8194);
    ModuleMethod moduleMethod;
    (moduleMethod = new ModuleMethod(gamesWeb$frame, 17, null, 0)).setProperty("source-location", "/tmp/runtime6055800026090070065.scm:615");
    // The static thunk fields are assigned here rather than in the static initializer, so each new
    // GamesWeb replaces them with methods bound to its own frame.
    nullValueThunk = moduleMethod;
    this.$define = new ModuleMethod(gamesWeb$frame, 18, "$define", 0);
    formPropertiesThunk = new ModuleMethod(gamesWeb$frame, 19, null, 0);
    this.GamesWeb$BackPressed = new ModuleMethod(gamesWeb$frame, 20, SYM_GAMES_WEB_BACK_PRESSED, 0);
    this.GamesWeb$Initialize = new ModuleMethod(gamesWeb$frame, 21, SYM_GAMES_WEB_INITIALIZE, 0);
    webViewerThunk = new ModuleMethod(gamesWeb$frame, 22, null, 0);
    webViewerThunkAlt = new ModuleMethod(gamesWeb$frame, 23, null, 0);
  }

  /**
   * dispatchGenericEvent uses this to build handler names; a WebViewer yields "WebViewer". A null
   * component throws NullPointerException.
   */
  public String getSimpleName(final Object component) {
    return component.getClass().getSimpleName();
  }

  public void androidLogForm(final Object message) {

  }

  /**
   * Logs through androidLogForm, then binds the name; requires run to have created
   * form$Mnenvironment first.
   */
  public void addToFormEnvironment(final Symbol name, final Object value) {
    androidLogForm(Format.formatToString(0, new Object[] { "Adding ~A to env ~A with value ~A", name, this.form$Mnenvironment, value }));
    this.form$Mnenvironment.put(name, value);
  }

  public Object lookupInFormEnvironment(final Symbol name, final Object default$Mnvalue) {
    // Falls back to the default when there is no environment or the name is unbound.
    if (this.form$Mnenvironment != null && this.form$Mnenvironment.isBound(name)) {
      return this.form$Mnenvironment.get(name);
    }
    return default$Mnvalue;
  }

  /**
   * Returns Boolean.FALSE for a missing binding, which dispatchGenericEvent tests for to skip
   * events that have no handler.
   */
  public Object lookupInFormEnvironment(final Symbol name) {
    return this.lookupInFormEnvironment(name, Boolean.FALSE);
  }

  /**
   * Unlike lookupInFormEnvironment, this has no null check on the environment, so it is only
   * usable after run has created it.
   */
  public boolean isBoundInFormEnvironment(final Symbol name) {
    return this.form$Mnenvironment.isBound(name);
  }

  public void addToGlobalVarEnvironment(final Symbol name, final Object value) {
    androidLogForm(Format.formatToString(0, new Object[] { "Adding ~A to env ~A with value ~A", name, this.global$Mnvar$Mnenvironment, value }));
    this.global$Mnvar$Mnenvironment.put(name, value);
  }

  /**
   * Queues a (component . event) pair; $define later splits it with car and cdr and registers it
   * for delegation.
   */
  public void addToEvents(final Object component$Mnname, final Object event$Mnname) {
    this.events$Mnto$Mnregister = lists.cons(lists.cons(component$Mnname, event$Mnname), this.events$Mnto$Mnregister);
  }

  /**
   * Queues a four-element descriptor (container type name init-thunk); $define reads these slots
   * with car, cadr, caddr and cadddr.
   */
  public void addToComponents(final Object container$Mnname, final Object component$Mntype, final Object component$Mnname, final Object init$Mnthunk) {
    this.components$Mnto$Mncreate = lists.cons(LList.list4(container$Mnname, component$Mntype, component$Mnname, init$Mnthunk), this.components$Mnto$Mncreate);
  }

  /**
   * Queues (var thunk); $define applies the thunk later and binds its result in the
   * global-variable environment.
   */
  public void addToGlobalVars(final Object var, final Object val$Mnthunk) {
    this.global$Mnvars$Mnto$Mncreate = lists.cons(LList.list2(var, val$Mnthunk), this.global$Mnvars$Mnto$Mncreate);
  }

  /**
   * Queues a thunk or promise that $define forces after all components exist.
   */
  public void addToFormDoAfterCreation(final Object thunk) {
    this.form$Mndo$Mnafter$Mncreation = lists.cons(thunk, this.form$Mndo$Mnafter$Mncreation);
  }

  /**
   * Forwards the error's string form, or null for a null error, to RetValManager.
   */
  public void sendError(final Object error) {
    RetValManager.sendError((error == null) ? null : error.toString());
  }

  /**
   * Reads the message by looking up getMessage on the exception and calling it, so it works for
   * any object with that member. The error type comes from YailRuntimeError when possible and is
   * otherwise "Runtime Error"; the alert's button reads "End Application".
   */
  public void processException(final Object ex) {
    try {
      final Object getMessage = GetNamedPart.getNamedPart.apply2(ex, GamesWeb.SYM_GET_MESSAGE);
      final Object message = Scheme.applyToArgs.apply1(getMessage);
      String messageText;
      if (message == null) {
        messageText = null;
      } else {
        messageText = message.toString();
      }
      String errorType;
      if (ex instanceof YailRuntimeError) {
        errorType = ((YailRuntimeError)ex).getErrorType();
      }
      else {
        errorType = "Runtime Error";
      }
      RuntimeErrorAlert.alert(this, messageText, errorType, "End Application");
    }
    catch (Throwable t) {
      throw rethrow(t);
    }
  }

  /**
   * Returns true only when the named component is bound to this exact object and its handler runs
   * without throwing. If the name is not bound at all, the delegation is withdrawn so the event
   * stops coming here. A bound name whose value is a different object just returns false and stays
   * registered.
   */
  @Override
  public boolean dispatchEvent(final Component component, final String componentName, final String eventName, final Object[] args) {
    final SimpleSymbol registeredObject = misc.string$To$Symbol(componentName);
    if (this.isBoundInFormEnvironment(registeredObject)) {
      if (this.lookupInFormEnvironment(registeredObject) == component) {
        final Object handler = this.lookupHandler(componentName, eventName);
        try {
          // Applies the handler to the event arguments as a Scheme list; unlike generic handlers,
          // it receives no component or handled flag.
          Scheme.apply.apply2(handler, LList.makeList(args, 0));
          return true;
        }
        catch (PermissionException ex) {
          ex.printStackTrace();
          boolean isPermissionNeededEvent;
          // A PermissionException raised while the form itself handles PermissionNeeded goes to
          // the error alert. Every other case calls PermissionDenied with the permission named by
          // the exception, and the event counts as unhandled.
          if (this == component) {
            isPermissionNeededEvent = IsEqual.apply(eventName, "PermissionNeeded");
          }
          else {
            isPermissionNeededEvent = false;
          }
          if (isPermissionNeededEvent) {
            this.processException(ex);
          }
          else {
            this.PermissionDenied(component, eventName, ex.getPermissionNeeded());
          }
          return false;
        }
        catch (Throwable t) {
          // Other failures are logged, printed and shown through processException, and false is
          // returned.
          this.androidLogForm(t.getMessage());
          t.printStackTrace();
          this.processException(t);
          return false;
        }
      }
      return false;
    }
    EventDispatcher.unregisterEventForDelegation(this, componentName, eventName);
    return false;
  }

  /**
   * Looks for a handler bound as any$<class>$<event>: the form itself with event BackPressed gives
   * any$GamesWeb$BackPressed. If nothing is bound under that name, the event is dropped without
   * error.
   */
  @Override
  public void dispatchGenericEvent(final Component component, final String eventName, final boolean notAlreadyHandled, final Object[] args) {
    final SimpleSymbol handlerSymbol = misc.string$To$Symbol(strings.stringAppend(new Object[] { "any$", this.getSimpleName(component), "$", eventName }));
    final Object handler = this.lookupInFormEnvironment(handlerSymbol);
    if (handler != Boolean.FALSE) {
      try {
        Boolean handledFlag;
        if (notAlreadyHandled) {
          handledFlag = Boolean.TRUE;
        }
        else {
          handledFlag = Boolean.FALSE;
        }
        // The handler receives the component, then TRUE when notAlreadyHandled is set and FALSE
        // otherwise, then the event arguments.
        Scheme.apply.apply2(handler, lists.cons(component, lists.cons(handledFlag, LList.makeList(args, 0))));
      }
      catch (PermissionException ex) {
        ex.printStackTrace();
        boolean isPermissionNeededEvent;
        if (this == component) {
          isPermissionNeededEvent = IsEqual.apply(eventName, "PermissionNeeded");
        }
        else {
          isPermissionNeededEvent = false;
        }
        if (isPermissionNeededEvent) {
          this.processException(ex);
        }
        else {
          this.PermissionDenied(component, eventName, ex.getPermissionNeeded());
        }
      }
      catch (Throwable t) {
        this.androidLogForm(t.getMessage());
        t.printStackTrace();
        this.processException(t);
      }
    }
  }

  /**
   * Converts both names to strings, keeping null as null, builds the full event name with
   * EventDispatcher.makeFullEventName and looks that symbol up. It gives Boolean.FALSE when
   * nothing is bound. run binds handlers under symbols such as GamesWeb$BackPressed, so they are
   * found only when the built name has that same shape.
   */
  public Object lookupHandler(final Object componentName, final Object eventName) {
    final String componentNameText = (componentName == null) ? null : componentName.toString();
    final String eventNameText = (eventName == null) ? null : eventName.toString();
    return this.lookupInFormEnvironment(misc.string$To$Symbol(EventDispatcher.makeFullEventName(componentNameText, eventNameText)));
  }

  /**
   * Runs the whole setup: run first, then the queued work in fixed stages, so each stage can rely
   * on the ones before it.
   */
  @Override
  public void $define() {
    try {
      Language.setDefaults(Scheme.getInstance());
      try {
        // Exceptions from run are reported but do not stop setup; whatever run queued before
        // failing is still replayed below.
        this.run();
      }
      catch (Exception ex) {
        this.androidLogForm(ex.getMessage());
        this.processException(ex);
      }
      // The form binds itself under GamesWeb before components are created, because every
      // descriptor names GamesWeb as its container and the creation loop looks the container up.
      GamesWeb.GamesWeb = this;
      this.addToFormEnvironment(GamesWeb.SYM_GAMES_WEB, this);
      // This list is walked without reversing, so registration runs in reverse of queuing order:
      // Initialize is registered before BackPressed.
      Object events = this.events$Mnto$Mnregister;
      while (events != LList.Empty) {
        final Object current = events;
        Pair pair;
        try {
          pair = (Pair)current;
        }
        catch (ClassCastException ex) {
          throw new WrongType(ex, "arg0", -2, current);
        }
        final Object eventInfo = pair.getCar();
        final Object componentName = lists.car.apply1(eventInfo);
        String componentNameText;
        if (componentName == null) {
          componentNameText = null;
        }
        else {
          componentNameText = componentName.toString();
        }
        final Object eventName = lists.cdr.apply1(eventInfo);
        String eventNameText;
        if (eventName == null) {
          eventNameText = null;
        }
        else {
          eventNameText = eventName.toString();
        }
        EventDispatcher.registerEventForDelegation(this, componentNameText, eventNameText);
        events = pair.getCdr();
      }
      // Reversed once and reused by three loops below; reversal restores queue order, so
      // Web_Viewer1, queued first in run, is created, init-thunked and initialized before
      // StatusBarTools1.
      final LList component$Mndescriptors = lists.reverse(this.components$Mnto$Mncreate);
      try {
        // Added after the descriptor list was captured, so it only affects the global-variable
        // pass, where after reversal it comes last.
        this.addToGlobalVars(GamesWeb.SYM_NULL_VALUE, GamesWeb.nullValueThunk);
        // Create each component inside its container and bind it on the form.
        Object descriptors = component$Mndescriptors;
        while (descriptors != LList.Empty) {
          final Object current = descriptors;
          Pair pair;
          try {
            pair = (Pair)current;
          }
          catch (ClassCastException ex) {
            throw new WrongType(ex, "arg0", -2, current);
          }
          final Object componentInfo = pair.getCar();
          final Object componentName = lists.caddr.apply1(componentInfo);
          final Object componentType = lists.cadr.apply1(componentInfo);
          final Object containerName = lists.car.apply1(componentInfo);
          Symbol containerSymbol;
          try {
            containerSymbol = (Symbol)containerName;
          }
          catch (ClassCastException ex) {
            throw new WrongType(ex, "lookup-in-form-environment", 0, containerName);
          }
          final Object container = this.lookupInFormEnvironment(containerSymbol);
          // Invoke.make constructs the class named by componentType with the container as its
          // constructor argument, for example a WebViewer inside this form.
          final Object componentObject = Invoke.make.apply2(componentType, container);
          // Stores the new object in the Java field with the descriptor's name, such as
          // Web_Viewer1, then binds it by symbol so handlers and later loops can find it.
          SlotSet.set$Mnfield$Ex.apply3(this, componentName, componentObject);
          Symbol componentSymbol;
          try {
            componentSymbol = (Symbol)componentName;
          }
          catch (ClassCastException ex) {
            throw new WrongType(ex, "add-to-form-environment", 0, componentName);
          }
          this.addToFormEnvironment(componentSymbol, componentObject);
          descriptors = pair.getCdr();
        }
        Object globalVars = lists.reverse(this.global$Mnvars$Mnto$Mncreate);
        while (globalVars != LList.Empty) {
          final Object current = globalVars;
          Pair pair;
          try {
            pair = (Pair)current;
          }
          catch (ClassCastException ex) {
            throw new WrongType(ex, "arg0", -2, current);
          }
          final Object varAndThunk = pair.getCar();
          final Object var = lists.car.apply1(varAndThunk);
          final Object valueThunk = lists.cadr.apply1(varAndThunk);
          Symbol varSymbol;
          try {
            varSymbol = (Symbol)var;
          }
          catch (ClassCastException ex) {
            throw new WrongType(ex, "add-to-global-var-environment", 0, var);
          }
          // Each value thunk runs now, in queue order, and its result is what gets bound.
          this.addToGlobalVarEnvironment(varSymbol, Scheme.applyToArgs.apply1(valueThunk));
          globalVars = pair.getCdr();
        }
        Object afterCreation = lists.reverse(this.form$Mndo$Mnafter$Mncreation);
        while (afterCreation != LList.Empty) {
          final Object current = afterCreation;
          Pair pair;
          try {
            pair = (Pair)current;
          }
          catch (ClassCastException ex) {
            throw new WrongType(ex, "arg0", -2, current);
          }
          // Forcing evaluates each queued promise, such as the one wrapping formPropertiesThunk,
          // so form properties are set only after every component exists.
          misc.force(pair.getCar());
          afterCreation = pair.getCdr();
        }
        Object initDescriptors = component$Mndescriptors;
        while (initDescriptors != LList.Empty) {
          final Object current = initDescriptors;
          Pair pair;
          try {
            pair = (Pair)current;
          }
          catch (ClassCastException ex) {
            throw new WrongType(ex, "arg0", -2, current);
          }
          final Object componentInfo = pair.getCar();
          final Object initThunk = lists.cadddr.apply1(componentInfo);
          // Boolean.FALSE in this slot means the component has no init thunk; StatusBarTools1 is
          // queued that way and skipped here.
          if (initThunk != Boolean.FALSE) {
            Scheme.applyToArgs.apply1(initThunk);
          }
          initDescriptors = pair.getCdr();
        }
        Object initializeDescriptors = component$Mndescriptors;
        while (initializeDescriptors != LList.Empty) {
          final Object current = initializeDescriptors;
          Pair pair;
          try {
            pair = (Pair)current;
          }
          catch (ClassCastException ex) {
            throw new WrongType(ex, "arg0", -2, current);
          }
          final Object componentInfo = pair.getCar();
          final Object componentName = lists.caddr.apply1(componentInfo);
          // Reads each component back from its field by name and hands it to callInitialize, only
          // after every init thunk has run.
          this.callInitialize(SlotGet.field.apply2(this, componentName));
          initializeDescriptors = pair.getCdr();
        }
      }
      catch (YailRuntimeError yailRuntimeError) {
        // Only YailRuntimeError is reported here; any other throwable reaches the outer catch and
        // is rethrown unchecked.
        this.processException(yailRuntimeError);
      }
    }
    catch (Throwable t) {
      throw rethrow(t);
    }
  }

  /**
   * Swaps the call context's consumer for VoidConsumer while the body runs, so written values are
   * discarded. It then hands the saved consumer and any caught error to ModuleBody.runCleanup.
   */
  @Override
  public void run() {
    final CallContext instance = CallContext.getInstance();
    final Consumer consumer = instance.consumer;
    instance.consumer = VoidConsumer.instance;
    Throwable error;
    try {
      this.run(instance);
      error = null;
    }
    catch (Throwable t) {
      error = t;
    }
    ModuleBody.runCleanup(instance, error, consumer);
  }

  public final void run(final CallContext callContext) {
    // The consumer captured here is whatever run() installed, so REPL-branch values written to it
    // are discarded when entered through run().
    final Consumer consumer = callContext.consumer;
    runtime.$instance.run();
    this.$Stdebug$Mnform$St = Boolean.FALSE;
    // Both environments are named after the form symbol: GamesWeb and GamesWeb-global-vars.
    this.form$Mnenvironment = Environment.make(misc.symbol$To$String(GamesWeb.SYM_GAMES_WEB));
    this.global$Mnvar$Mnenvironment = Environment.make(strings.stringAppend(new Object[] { misc.symbol$To$String(GamesWeb.SYM_GAMES_WEB), "-global-vars" }).toString());
    GamesWeb.GamesWeb = null;
    this.form$Mnname$Mnsymbol = GamesWeb.SYM_GAMES_WEB;
    this.events$Mnto$Mnregister = LList.Empty;
    this.components$Mnto$Mncreate = LList.Empty;
    this.global$Mnvars$Mnto$Mncreate = LList.Empty;
    this.form$Mndo$Mnafter$Mncreation = LList.Empty;
    runtime.$instance.run();
    // Any value other than Boolean.FALSE counts as REPL mode; the same test repeats for every step
    // below.
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.setAndCoerceProperty$Ex(GamesWeb.SYM_GAMES_WEB, GamesWeb.SYM_ACCENT_COLOR, GamesWeb.ACCENT_COLOR_VALUE, GamesWeb.SYM_NUMBER);
      runtime.setAndCoerceProperty$Ex(GamesWeb.SYM_GAMES_WEB, GamesWeb.SYM_APP_ID, "YOUR_APP_ID", GamesWeb.SYM_TEXT);
      runtime.setAndCoerceProperty$Ex(GamesWeb.SYM_GAMES_WEB, GamesWeb.SYM_APP_NAME, "instauppop", GamesWeb.SYM_TEXT);
      runtime.setAndCoerceProperty$Ex(GamesWeb.SYM_GAMES_WEB, GamesWeb.SYM_KEEP_SCREEN_ON, Boolean.TRUE, GamesWeb.SYM_BOOLEAN);
      runtime.setAndCoerceProperty$Ex(GamesWeb.SYM_GAMES_WEB, GamesWeb.SYM_PRIMARY_COLOR_DARK, GamesWeb.PRIMARY_COLOR_DARK_VALUE, GamesWeb.SYM_NUMBER);
      runtime.setAndCoerceProperty$Ex(GamesWeb.SYM_GAMES_WEB, GamesWeb.SYM_RECEIVE_SHARED_TEXT, "none", GamesWeb.SYM_TEXT);
      runtime.setAndCoerceProperty$Ex(GamesWeb.SYM_GAMES_WEB, GamesWeb.SYM_SHOW_OPTIONS_MENU, Boolean.FALSE, GamesWeb.SYM_BOOLEAN);
      runtime.setAndCoerceProperty$Ex(GamesWeb.SYM_GAMES_WEB, GamesWeb.SYM_SPLASH_ENABLED, Boolean.FALSE, GamesWeb.SYM_BOOLEAN);
      runtime.setAndCoerceProperty$Ex(GamesWeb.SYM_GAMES_WEB, GamesWeb.SYM_TITLE, "GamesWeb", GamesWeb.SYM_TEXT);
      Values.writeValues(runtime.setAndCoerceProperty$Ex(GamesWeb.SYM_GAMES_WEB, GamesWeb.SYM_TITLE_VISIBLE, Boolean.FALSE, GamesWeb.SYM_BOOLEAN), consumer);
    }
    else {
      // Outside the REPL, the form properties wait in a promise until $define forces it after the
      // components are built.
      this.addToFormDoAfterCreation(new Promise(GamesWeb.formPropertiesThunk));
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // Handler procedures are bound under the same symbols in both modes, only into different
      // environments.
      runtime.addToCurrentFormEnvironment(GamesWeb.SYM_GAMES_WEB_BACK_PRESSED, this.GamesWeb$BackPressed);
    }
    else {
      this.addToFormEnvironment(GamesWeb.SYM_GAMES_WEB_BACK_PRESSED, this.GamesWeb$BackPressed);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching)runtime.$Stthis$Mnform$St, "GamesWeb", "BackPressed");
    }
    else {
      this.addToEvents(GamesWeb.SYM_GAMES_WEB, GamesWeb.SYM_BACK_PRESSED);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(GamesWeb.SYM_GAMES_WEB_INITIALIZE, this.GamesWeb$Initialize);
    }
    else {
      this.addToFormEnvironment(GamesWeb.SYM_GAMES_WEB_INITIALIZE, this.GamesWeb$Initialize);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching)runtime.$Stthis$Mnform$St, "GamesWeb", "Initialize");
    }
    else {
      this.addToEvents(GamesWeb.SYM_GAMES_WEB, GamesWeb.SYM_INITIALIZE);
    }
    // Cleared here; in build mode $define fills it when it creates the component.
    this.Web_Viewer1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(GamesWeb.SYM_GAMES_WEB, GamesWeb.WEB_VIEWER_TYPE_NAME_ALT, GamesWeb.SYM_WEB_VIEWER1, GamesWeb.webViewerThunk), consumer);
    }
    else {
      this.addToComponents(GamesWeb.SYM_GAMES_WEB, GamesWeb.WEB_VIEWER_TYPE_NAME, GamesWeb.SYM_WEB_VIEWER1, GamesWeb.webViewerThunkAlt);
    }
    this.StatusBarTools1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // StatusBarTools1 is queued with Boolean.FALSE in the init-thunk slot, so no property setup
      // runs for it.
      Values.writeValues(runtime.addComponentWithinRepl(GamesWeb.SYM_GAMES_WEB, GamesWeb.STATUS_BAR_TOOLS_TYPE_NAME_ALT, GamesWeb.SYM_STATUS_BAR_TOOLS1, Boolean.FALSE), consumer);
    }
    else {
      this.addToComponents(GamesWeb.SYM_GAMES_WEB, GamesWeb.STATUS_BAR_TOOLS_TYPE_NAME, GamesWeb.SYM_STATUS_BAR_TOOLS1, Boolean.FALSE);
    }
    runtime.initRuntime();
  }

  /**
   * Form property values, applied through formPropertiesThunk.
   */
  static Object applyFormProperties() {
    // Sets the same ten form properties, with the same values, as the REPL branch of run, and
    // returns the result of the last set.
    runtime.setAndCoerceProperty$Ex(GamesWeb.SYM_GAMES_WEB, GamesWeb.SYM_ACCENT_COLOR, GamesWeb.ACCENT_COLOR_VALUE, GamesWeb.SYM_NUMBER);
    runtime.setAndCoerceProperty$Ex(GamesWeb.SYM_GAMES_WEB, GamesWeb.SYM_APP_ID, "YOUR_APP_ID", GamesWeb.SYM_TEXT);
    runtime.setAndCoerceProperty$Ex(GamesWeb.SYM_GAMES_WEB, GamesWeb.SYM_APP_NAME, "instauppop", GamesWeb.SYM_TEXT);
    runtime.setAndCoerceProperty$Ex(GamesWeb.SYM_GAMES_WEB, GamesWeb.SYM_KEEP_SCREEN_ON, Boolean.TRUE, GamesWeb.SYM_BOOLEAN);
    runtime.setAndCoerceProperty$Ex(GamesWeb.SYM_GAMES_WEB, GamesWeb.SYM_PRIMARY_COLOR_DARK, GamesWeb.PRIMARY_COLOR_DARK_VALUE, GamesWeb.SYM_NUMBER);
    runtime.setAndCoerceProperty$Ex(GamesWeb.SYM_GAMES_WEB, GamesWeb.SYM_RECEIVE_SHARED_TEXT, "none", GamesWeb.SYM_TEXT);
    runtime.setAndCoerceProperty$Ex(GamesWeb.SYM_GAMES_WEB, GamesWeb.SYM_SHOW_OPTIONS_MENU, Boolean.FALSE, GamesWeb.SYM_BOOLEAN);
    runtime.setAndCoerceProperty$Ex(GamesWeb.SYM_GAMES_WEB, GamesWeb.SYM_SPLASH_ENABLED, Boolean.FALSE, GamesWeb.SYM_BOOLEAN);
    runtime.setAndCoerceProperty$Ex(GamesWeb.SYM_GAMES_WEB, GamesWeb.SYM_TITLE, "GamesWeb", GamesWeb.SYM_TEXT);
    return runtime.setAndCoerceProperty$Ex(GamesWeb.SYM_GAMES_WEB, GamesWeb.SYM_TITLE_VISIBLE, Boolean.FALSE, GamesWeb.SYM_BOOLEAN);
  }

  /**
   * Makes this the runtime's current form, then calls the close-screen primitive with no
   * arguments; the handler returns that call's result.
   */
  public Object GamesWeb$BackPressed() {
    runtime.setThisForm();
    return runtime.callYailPrimitive(runtime.close$Mnscreen, LList.Empty, LList.Empty, "close screen");
  }

  /**
   * Looks both components up by the symbols StatusBarTools1 and Web_Viewer1, which must match the
   * names queued in run. It first calls BGTransparentColor with the string literal, then GoToUrl
   * with the screen's start value from the get-start-value primitive.
   */
  public Object GamesWeb$Initialize() {
    runtime.setThisForm();
    runtime.callComponentMethod(GamesWeb.SYM_STATUS_BAR_TOOLS1, GamesWeb.SYM_BG_TRANSPARENT_COLOR, LList.list1("#00F0F8FF"), GamesWeb.BG_TRANSPARENT_LOCATION);
    return runtime.callComponentMethod(GamesWeb.SYM_WEB_VIEWER1, GamesWeb.SYM_GO_TO_URL, LList.list1(runtime.callYailPrimitive(runtime.get$Mnstart$Mnvalue, LList.Empty, LList.Empty, "get start value")), GamesWeb.GO_TO_URL_LOCATION);
  }

  /**
   * Sets four Web_Viewer1 properties, each coerced as boolean: IgnoreSslErrors false,
   * UseExternalBrowser true, and ZoomDisplay and ZoomEnabled false.
   */
  static Object applyWebViewerProperties() {
    runtime.setAndCoerceProperty$Ex(GamesWeb.SYM_WEB_VIEWER1, GamesWeb.SYM_IGNORE_SSL_ERRORS, Boolean.FALSE, GamesWeb.SYM_BOOLEAN);
    runtime.setAndCoerceProperty$Ex(GamesWeb.SYM_WEB_VIEWER1, GamesWeb.SYM_USE_EXTERNAL_BROWSER, Boolean.TRUE, GamesWeb.SYM_BOOLEAN);
    runtime.setAndCoerceProperty$Ex(GamesWeb.SYM_WEB_VIEWER1, GamesWeb.SYM_ZOOM_DISPLAY, Boolean.FALSE, GamesWeb.SYM_BOOLEAN);
    return runtime.setAndCoerceProperty$Ex(GamesWeb.SYM_WEB_VIEWER1, GamesWeb.SYM_ZOOM_ENABLED, Boolean.FALSE, GamesWeb.SYM_BOOLEAN);
  }

  /**
   * Applies exactly the same four settings, in the same order, as applyWebViewerProperties.
   */
  static Object applyWebViewerPropertiesAlt() {
    runtime.setAndCoerceProperty$Ex(GamesWeb.SYM_WEB_VIEWER1, GamesWeb.SYM_IGNORE_SSL_ERRORS, Boolean.FALSE, GamesWeb.SYM_BOOLEAN);
    runtime.setAndCoerceProperty$Ex(GamesWeb.SYM_WEB_VIEWER1, GamesWeb.SYM_USE_EXTERNAL_BROWSER, Boolean.TRUE, GamesWeb.SYM_BOOLEAN);
    runtime.setAndCoerceProperty$Ex(GamesWeb.SYM_WEB_VIEWER1, GamesWeb.SYM_ZOOM_DISPLAY, Boolean.FALSE, GamesWeb.SYM_BOOLEAN);
    return runtime.setAndCoerceProperty$Ex(GamesWeb.SYM_WEB_VIEWER1, GamesWeb.SYM_ZOOM_ENABLED, Boolean.FALSE, GamesWeb.SYM_BOOLEAN);
  }

  /**
   * Joins the names of the given symbols into one interned symbol. For symbols foo and Bar it
   * collects "foo" and "Bar", restores input order and returns the symbol fooBar. A non-symbol
   * element fails with WrongType.
   */
  public static SimpleSymbol symbolAppend(final Object[] array) {
    try {
      LList symbolNames = LList.Empty;
      Object remaining = LList.makeList(array, 0);
      while (remaining != LList.Empty) {
        final Object current = remaining;
        Pair pair;
        try {
          pair = (Pair)current;
        }
        catch (ClassCastException ex) {
          throw new WrongType(ex, "arg0", -2, current);
        }
        remaining = pair.getCdr();
        final Object element = pair.getCar();
        Symbol symbol;
        try {
          symbol = (Symbol)element;
        }
        catch (ClassCastException ex) {
          throw new WrongType(ex, "symbol->string", 1, element);
        }
        // Prepending builds the names backwards, and reverseInPlace undoes that before
        // string-append joins them.
        symbolNames = Pair.make(misc.symbol$To$String(symbol), symbolNames);
      }
      final Object joined = Scheme.apply.apply2(strings.string$Mnappend, LList.reverseInPlace(symbolNames));
      CharSequence sequence;
      try {
        sequence = (CharSequence)joined;
      }
      catch (ClassCastException ex) {
        throw new WrongType(ex, "string->symbol", 1, joined);
      }
      return misc.string$To$Symbol(sequence);
    }
    catch (Throwable t) {
      throw rethrow(t);
    }
  }

  static Object nullValue() {
    return null;
  }

  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
    // The unchecked cast to T lets a checked throwable escape with no throws clause. The declared
    // RuntimeException return type lets callers write throw rethrow(t), though the method never
    // returns normally.
    throw (T) thrown;
  }
}
