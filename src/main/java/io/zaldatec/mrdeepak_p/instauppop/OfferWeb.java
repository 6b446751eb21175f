/*
 * Defines an App Inventor screen holding one WebViewer, in the shape the Kawa-based YAIL runtime
 * expects. run() resets the form's environments and queues. When a REPL is active it applies each
 * setting at once through the runtime; otherwise it records handlers, events, the component
 * descriptor and the form-property promise in this form's lists. $define() calls run() and then
 * consumes those lists in a fixed order to register events and to build, configure and initialize
 * components. At run time, dispatchEvent and dispatchGenericEvent look up handlers by symbol in
 * the form environment and report failures through processException.
 */
package io.zaldatec.mrdeepak_p.instauppop;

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
import gnu.math.IntNum;

import kawa.lang.Promise;
import kawa.lib.lists;
import kawa.lib.misc;
import kawa.lib.strings;
import kawa.standard.Scheme;

/**
 * Offers screen: run() queues the web viewer, events and handlers, and $define() creates and
 * initializes them, as in GamesWeb.
 */
public class OfferWeb extends Form implements Runnable {
  /**
   * Static handle to the current screen: run() clears it, and $define sets it again once run() has
   * returned.
   */
  public static OfferWeb OfferWeb;
  public Boolean $Stdebug$Mnform$St;
  /**
   * Maps symbols such as OfferWeb, Web_Viewer1 and Web_Viewer1$ProgressChanged to the form, its
   * components and its handler procedures; event lookup reads only this environment.
   */
  public Environment form$Mnenvironment;
  public Environment global$Mnvar$Mnenvironment;
  public Symbol form$Mnname$Mnsymbol;
  /**
   * Each queue below is built by consing onto its head, so it holds entries newest first; $define
   * reverses the component, global and after-creation queues to recover the order of addition.
   */
  public LList form$Mndo$Mnafter$Mncreation;
  public LList global$Mnvars$Mnto$Mncreate;
  public LList components$Mnto$Mncreate;
  public LList events$Mnto$Mnregister;
  public WebViewer Web_Viewer1;
  final public ModuleMethod get$Mnsimple$Mnname;
  final public ModuleMethod android$Mnlog$Mnform;
  final public ModuleMethod add$Mnto$Mnform$Mnenvironment;
  final public ModuleMethod lookup$Mnin$Mnform$Mnenvironment;
  final public ModuleMethod is$Mnbound$Mnin$Mnform$Mnenvironment;
  final public ModuleMethod add$Mnto$Mnglobal$Mnvar$Mnenvironment;
  final public ModuleMethod add$Mnto$Mnevents;
  final public ModuleMethod add$Mnto$Mncomponents;
  final public ModuleMethod add$Mnto$Mnglobal$Mnvars;
  final public ModuleMethod add$Mnto$Mnform$Mndo$Mnafter$Mncreation;
  final public ModuleMethod send$Mnerror;
  final public ModuleMethod process$Mnexception;
  public final ModuleMethod dispatchEvent;
  public final ModuleMethod dispatchGenericEvent;
  final public ModuleMethod lookup$Mnhandler;
  /**
   * The thunk fields are static and reassigned by every constructor call, so they belong to the
   * most recently constructed OfferWeb.
   */
  static ModuleMethod nullValueThunk = null;
  final public ModuleMethod $define;
  static ModuleMethod formPropertiesThunk = null;
  final public ModuleMethod OfferWeb$OnAppPause;
  static final SimpleSymbol SYM_OFFER_WEB_ON_APP_PAUSE = SimpleSymbol.valueOf("OfferWeb$OnAppPause");
  final public ModuleMethod OfferWeb$OnAppResume;
  static final SimpleSymbol SYM_OFFER_WEB_ON_APP_RESUME = SimpleSymbol.valueOf("OfferWeb$OnAppResume");
  final public ModuleMethod OfferWeb$Initialize;
  static final SimpleSymbol SYM_OFFER_WEB_INITIALIZE = SimpleSymbol.valueOf("OfferWeb$Initialize");
  static ModuleMethod webViewerThunk = null;
  static ModuleMethod webViewerThunkAlt = null;
  final public ModuleMethod Web_Viewer1$ProgressChanged;
  static final SimpleSymbol SYM_WEB_VIEWER1_PROGRESS_CHANGED = SimpleSymbol.valueOf("Web_Viewer1$ProgressChanged");
  /**
   * These type symbols are the last argument of setAndCoerceProperty$Ex and choose how each value
   * is coerced.
   */
  static final SimpleSymbol SYM_BOOLEAN = SimpleSymbol.valueOf("boolean");
  static final SimpleSymbol SYM_KEEP_SCREEN_ON = SimpleSymbol.valueOf("KeepScreenOn");
  static final SimpleSymbol SYM_APP_NAME = SimpleSymbol.valueOf("AppName");
  static final SimpleSymbol SYM_APP_ID = SimpleSymbol.valueOf("AppId");
  static final SimpleSymbol SYM_NUMBER = SimpleSymbol.valueOf("number");
  static final SimpleSymbol SYM_ACCENT_COLOR = SimpleSymbol.valueOf("AccentColor");
  static final SimpleSymbol SYM_PRIMARY_COLOR_DARK = SimpleSymbol.valueOf("PrimaryColorDark");
  static final SimpleSymbol SYM_RECEIVE_SHARED_TEXT = SimpleSymbol.valueOf("ReceiveSharedText");
  static final SimpleSymbol SYM_SHOW_OPTIONS_MENU = SimpleSymbol.valueOf("ShowOptionsMenu");
  static final SimpleSymbol SYM_SPLASH_ENABLED = SimpleSymbol.valueOf("SplashEnabled");
  static final SimpleSymbol SYM_TITLE = SimpleSymbol.valueOf("Title");
  static final SimpleSymbol SYM_TITLE_VISIBLE = SimpleSymbol.valueOf("TitleVisible");
  static final SimpleSymbol SYM_ON_APP_PAUSE = SimpleSymbol.valueOf("OnAppPause");
  static final SimpleSymbol SYM_ON_APP_RESUME = SimpleSymbol.valueOf("OnAppResume");
  static final SimpleSymbol SYM_TEXT = SimpleSymbol.valueOf("text");
  static final SimpleSymbol SYM_WEB_VIEWER1 = SimpleSymbol.valueOf("Web_Viewer1");
  static final SimpleSymbol SYM_STOP_LOADING = SimpleSymbol.valueOf("StopLoading");
  static final SimpleSymbol SYM_RELOAD = SimpleSymbol.valueOf("Reload");
  static final SimpleSymbol SYM_GO_TO_URL = SimpleSymbol.valueOf("GoToUrl");
  /**
   * Type list for GoToUrl's single argument: that argument is coerced to text, with a source
   * position attached.
   */
  static final PairWithPosition GO_TO_URL_LOCATION = PairWithPosition.make(SYM_TEXT, LList.Empty, "OfferWeb.yail", 98431);
  static final FString WEB_VIEWER_TYPE_NAME = new FString("com.google.appinventor.components.runtime.WebViewer");
  static final SimpleSymbol SYM_IGNORE_SSL_ERRORS = SimpleSymbol.valueOf("IgnoreSslErrors");
  static final SimpleSymbol SYM_USE_EXTERNAL_BROWSER = SimpleSymbol.valueOf("UseExternalBrowser");
  static final SimpleSymbol SYM_ZOOM_DISPLAY = SimpleSymbol.valueOf("ZoomDisplay");
  static final SimpleSymbol SYM_ZOOM_ENABLED = SimpleSymbol.valueOf("ZoomEnabled");
  static final SimpleSymbol SYM_PROGRESS_CHANGED = SimpleSymbol.valueOf("ProgressChanged");
  static final SimpleSymbol SYM_NULL_VALUE = SimpleSymbol.valueOf("*the-null-value*");
  static final SimpleSymbol SYM_GET_MESSAGE = SimpleSymbol.valueOf("getMessage");
  static final SimpleSymbol SYM_INITIALIZE = SimpleSymbol.valueOf("Initialize");
  // Two-word magnitude: low word all ones, high word zero.
  static final IntNum PRIMARY_COLOR_DARK_VALUE = IntNum.make(new int[] { -1, 0 });
  static final IntNum ACCENT_COLOR_VALUE = IntNum.make(16777215);
  static final SimpleSymbol SYM_OFFER_WEB = SimpleSymbol.valueOf("OfferWeb");

  /**
   * Each selector must match a case in OfferWeb$frame. The last argument packs the arity as
   * (max << 12) | min.
   */
  public OfferWeb() {
    ModuleInfo.register(this);
    // The frame is linked to this form through $main before any method is created on it, and every
    // ModuleMethod below shares that one frame.
    OfferWeb$frame offerWeb$frame;
    (offerWeb$frame = new OfferWeb$frame()).$main = this;
    // Packing examples: 4097 is (1 << 12) | 1, exactly one argument; 8193 is (2 << 12) | 1, one or
    // two, matching lookup-in-form-environment's optional default; 16388 takes exactly four; 0
    // takes none.
    this.get$Mnsimple$Mnname = new ModuleMethod(offerWeb$frame, 1, "get-simple-name", 4097);
    this.android$Mnlog$Mnform = new ModuleMethod(offerWeb$frame, 2, "android-log-form", 4097);
    this.add$Mnto$Mnform$Mnenvironment = new ModuleMethod(offerWeb$frame, 3, "add-to-form-environment", 8194);
    this.lookup$Mnin$Mnform$Mnenvironment = new ModuleMethod(offerWeb$frame, 4, "lookup-in-form-environment", 8193);
    this.is$Mnbound$Mnin$Mnform$Mnenvironment = new ModuleMethod(offerWeb$frame, 6, "is-bound-in-form-environment", 4097);
    this.add$Mnto$Mnglobal$Mnvar$Mnenvironment = new ModuleMethod(offerWeb$frame, 7, "add-to-global-var-environment", 8194);
    this.add$Mnto$Mnevents = new ModuleMethod(offerWeb$frame, 8, "add-to-events", 8194);
    this.add$Mnto$Mncomponents = new ModuleMethod(offerWeb$frame, 9, "add-to-components", 16388);
    this.add$Mnto$Mnglobal$Mnvars = new ModuleMethod(offerWeb$frame, 10, "add-to-global-vars", 8194);
    this.add$Mnto$Mnform$Mndo$Mnafter$Mncreation = new ModuleMethod(offerWeb$frame, 11, "add-to-form-do-after-creation", 4097);
    this.send$Mnerror = new ModuleMethod(offerWeb$frame, 12, "send-error", 4097);
    this.process$Mnexception = new ModuleMethod(offerWeb$frame, 13, "process-exception", 4097);
    this.dispatchEvent = new ModuleMethod(offerWeb$frame, 14, "dispatchEvent", 16388);
    this.dispatchGenericEvent = new ModuleMethod(offerWeb$frame, 15, "dispatchGenericEvent", 16388);
    this.lookup$Mnhandler = new ModuleMethod(offerWeb$frame, 16, "lookup-handler", 8194);
    // Selectors 17, 19, 23 and 24 have no name, because they back the static thunk fields rather
    // than named procedures.
    nullValueThunk = new ModuleMethod(offerWeb$frame, 17, null, 0);
    this.$define = new ModuleMethod(offerWeb$frame, 18, "$define", 0);
    formPropertiesThunk = new ModuleMethod(offerWeb$frame, 19, null, 0);
    this.OfferWeb$OnAppPause = new ModuleMethod(offerWeb$frame, 20, SYM_OFFER_WEB_ON_APP_PAUSE, 0);
    this.OfferWeb$OnAppResume = new ModuleMethod(offerWeb$frame, 21, SYM_OFFER_WEB_ON_APP_RESUME, 0);
    this.OfferWeb$Initialize = new ModuleMethod(offerWeb$frame, 22, SYM_OFFER_WEB_INITIALIZE, 0);
    webViewerThunk = new ModuleMethod(offerWeb$frame, 23, null, 0);
    webViewerThunkAlt = new ModuleMethod(offerWeb$frame, 24, null, 0);
    this.Web_Viewer1$ProgressChanged = new ModuleMethod(offerWeb$frame, 25, SYM_WEB_VIEWER1_PROGRESS_CHANGED, 4097);
  }

  public String getSimpleName(final Object component) {
    // Returns the runtime class's simple name, for example WebViewer for Web_Viewer1;
    // dispatchGenericEvent builds its handler symbol from this name.
    return component.getClass().getSimpleName();
  }

  public void androidLogForm(final Object message) {

  }

  public void addToFormEnvironment(final Symbol name, final Object value) {
    androidLogForm(Format.formatToString(0, new Object[] { "Adding ~A to env ~A with value ~A", name, this.form$Mnenvironment, value }));
    // run() must have created form$Mnenvironment first; $define relies on this method to bind the
    // form, each component and each handler symbol.
    this.form$Mnenvironment.put(name, value);
  }

  public Object lookupInFormEnvironment(final Symbol name, final Object default$Mnvalue) {
    // The null check lets a lookup made before run() fall back to the default instead of failing.
    if (this.form$Mnenvironment != null && this.form$Mnenvironment.isBound(name)) {
      return this.form$Mnenvironment.get(name);
    }
    return default$Mnvalue;
  }

  public Object lookupInFormEnvironment(final Symbol name) {
    // Boolean.FALSE is the not-found value that callers compare against, so a symbol bound to
    // FALSE itself looks unbound to them.
    return this.lookupInFormEnvironment(name, Boolean.FALSE);
  }

  public boolean isBoundInFormEnvironment(final Symbol name) {
    return this.form$Mnenvironment.isBound(name);
  }

  public void addToGlobalVarEnvironment(final Symbol name, final Object value) {
    androidLogForm(Format.formatToString(0, new Object[] { "Adding ~A to env ~A with value ~A", name, this.global$Mnvar$Mnenvironment, value }));
    this.global$Mnvar$Mnenvironment.put(name, value);
  }

  public void addToEvents(final Object component$Mnname, final Object event$Mnname) {
    // Stores the pair (component . event); $define reads its car as the component name and its cdr
    // as the event name.
    this.events$Mnto$Mnregister = lists.cons(lists.cons(component$Mnname, event$Mnname), this.events$Mnto$Mnregister);
  }

  /**
   * Descriptor (container, type, name, init thunk), read by car, cadr, caddr and cadddr in $define.
   */
  public void addToComponents(final Object container$Mnname, final Object component$Mntype, final Object component$Mnname, final Object init$Mnthunk) {
    this.components$Mnto$Mncreate = lists.cons(LList.list4(container$Mnname, component$Mntype, component$Mnname, init$Mnthunk), this.components$Mnto$Mncreate);
  }

  public void addToGlobalVars(final Object var, final Object val$Mnthunk) {
    // Stores (var thunk); $define applies the thunk later and binds the result, not the thunk, in
    // the global-variable environment.
    this.global$Mnvars$Mnto$Mncreate = lists.cons(LList.list2(var, val$Mnthunk), this.global$Mnvars$Mnto$Mncreate);
  }

  public void addToFormDoAfterCreation(final Object thunk) {
    // These thunks are forced only in $define; outside the REPL, run() adds the form-property
    // promise here.
    this.form$Mndo$Mnafter$Mncreation = lists.cons(thunk, this.form$Mndo$Mnafter$Mncreation);
  }

  public void sendError(final Object error) {
    // A null error is passed on as null rather than as the text "null".
    RetValManager.sendError((error == null) ? null : error.toString());
  }

  public void processException(final Object ex) {
    try {
      // getMessage is called through Kawa's named-part lookup, so any object that has that method
      // works.
      final Object message = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(ex, SYM_GET_MESSAGE));
      final String messageText = (message == null) ? null : message.toString();
      // Anything other than a YailRuntimeError is labelled Runtime Error.
      final String errorType = (ex instanceof YailRuntimeError) ? ((YailRuntimeError)ex).getErrorType() : "Runtime Error";
      // End Application is the alert's button text.
      RuntimeErrorAlert.alert(this, messageText, errorType, "End Application");
    }
    catch (Throwable t) {
      // A failure while reporting is rethrown unchecked, not swallowed.
      throw rethrow(t);
    }
  }

  /**
   * Runs the handler only if componentName is bound to this exact component; true only when it
   * finished without throwing.
   */
  @Override
  public boolean dispatchEvent(final Component component, final String componentName, final String eventName, final Object[] args) {
    // componentName becomes a symbol such as Web_Viewer1, which $define bound to the created
    // component.
    final SimpleSymbol registeredObject = misc.string$To$Symbol(componentName);
    if (this.isBoundInFormEnvironment(registeredObject)) {
      // The comparison is by identity, so when a different object is bound under the same name the
      // handler does not run.
      if (this.lookupInFormEnvironment(registeredObject) == component) {
        final Object handler = this.lookupHandler(componentName, eventName);
        try {
          // Arguments are passed as a Scheme list; for example, ProgressChanged with {42} applies
          // the handler to (42).
          Scheme.apply.apply2(handler, LList.makeList(args, 0));
          return true;
        }
        catch (PermissionException ex) {
          ex.printStackTrace();
          // A PermissionNeeded event raised by the form itself is reported as an error; any other
          // permission failure goes to PermissionDenied with the permission that is missing.
          if (this == component && IsEqual.apply(eventName, "PermissionNeeded")) {
            this.processException(ex);
          }
          else {
            this.PermissionDenied(component, eventName, ex.getPermissionNeeded());
          }
          return false;
        }
        catch (Throwable t) {
          this.androidLogForm(t.getMessage());
          t.printStackTrace();
          this.processException(t);
          return false;
        }
      }
      // The name is bound to another object: the event is reported as not handled, but the
      // delegation stays in place.
      return false;
    }
    // Not bound on this form: drop the delegation.
    EventDispatcher.unregisterEventForDelegation(this, componentName, eventName);
    return false;
  }

  /**
   * Runs an any$Type$Event handler, if bound, with the component and the handled flag first.
   */
  @Override
  public void dispatchGenericEvent(final Component component, final String eventName, final boolean notAlreadyHandled, final Object[] args) {
    // For example, a WebViewer component with ProgressChanged gives the symbol
    // any$WebViewer$ProgressChanged.
    final SimpleSymbol handlerSymbol = misc.string$To$Symbol(strings.stringAppend(new Object[] { "any$", this.getSimpleName(component), "$", eventName }));
    final Object handler = this.lookupInFormEnvironment(handlerSymbol);
    // FALSE is the lookup default, so when no generic handler exists the event is skipped
    // silently.
    if (handler != Boolean.FALSE) {
      try {
        final Boolean handledFlag = notAlreadyHandled ? Boolean.TRUE : Boolean.FALSE;
        // The handler receives the component, then TRUE or FALSE for notAlreadyHandled, then the
        // event's own arguments, for example (Web_Viewer1 #t 42).
        Scheme.apply.apply2(handler, lists.cons(component, lists.cons(handledFlag, LList.makeList(args, 0))));
      }
      catch (PermissionException ex) {
        ex.printStackTrace();
        if (this == component && IsEqual.apply(eventName, "PermissionNeeded")) {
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

  public Object lookupHandler(final Object componentName, final Object eventName) {
    final String componentNameText = (componentName == null) ? null : componentName.toString();
    final String eventNameText = (eventName == null) ? null : eventName.toString();
    // The full event name must match a symbol that run() bound, such as
    // Web_Viewer1$ProgressChanged, or the lookup yields FALSE.
    return this.lookupInFormEnvironment(misc.string$To$Symbol(EventDispatcher.makeFullEventName(componentNameText, eventNameText)));
  }

  /**
   * run() fills the queues; then the form is bound, events registered, components created, globals
   * evaluated, after-creation thunks forced, property thunks run and components initialized.
   */
  @Override
  public void $define() {
    try {
      // Scheme becomes Kawa's default language before any Scheme procedure runs.
      Language.setDefaults(Scheme.getInstance());
      try {
        // A failure in run() is reported, and $define goes on with whatever was queued before the
        // failure.
        this.run();
      }
      catch (Exception ex) {
        this.androidLogForm(ex.getMessage());
        this.processException(ex);
      }
      // OfferWeb is set only after run(), because run() clears it.
      OfferWeb = this;
      // The form is bound under OfferWeb before components are built, since each descriptor names
      // OfferWeb as its container and the container is looked up here.
      this.addToFormEnvironment(SYM_OFFER_WEB, this);
      Object events = this.events$Mnto$Mnregister;
      // Events are registered newest first, because this list is not reversed.
      while (events != LList.Empty) {
        final Pair pair = (Pair)events;
        final Object eventInfo = pair.getCar();
        final Object componentName = lists.car.apply1(eventInfo);
        final String componentNameText = (componentName == null) ? null : componentName.toString();
        final Object eventName = lists.cdr.apply1(eventInfo);
        final String eventNameText = (eventName == null) ? null : eventName.toString();
        EventDispatcher.registerEventForDelegation(this, componentNameText, eventNameText);
        events = pair.getCdr();
      }
      // Reversing gives creation order, so a container added earlier exists before the components
      // placed in it.
      final LList component$Mndescriptors = lists.reverse(this.components$Mnto$Mncreate);
      try {
        // Queued inside this block, so *the-null-value* is evaluated with the other globals below,
        // and its thunk yields null.
        this.addToGlobalVars(SYM_NULL_VALUE, nullValueThunk);
        Object descriptors = component$Mndescriptors;
        while (descriptors != LList.Empty) {
          final Pair pair = (Pair)descriptors;
          final Object componentInfo = pair.getCar();
          final Object componentName = lists.caddr.apply1(componentInfo);
          final Object container = this.lookupInFormEnvironment((Symbol)lists.car.apply1(componentInfo));
          // Invoke.make builds the type named in cadr with the container as its one constructor
          // argument, for example a WebViewer inside OfferWeb.
          final Object componentObject = Invoke.make.apply2(lists.cadr.apply1(componentInfo), container);
          // The field named after the component (Web_Viewer1) receives it.
          SlotSet.set$Mnfield$Ex.apply3(this, componentName, componentObject);
          // The component is bound both as a field and in the form environment, so dispatchEvent's
          // identity check can match it.
          this.addToFormEnvironment((Symbol)componentName, componentObject);
          descriptors = pair.getCdr();
        }
        Object globalVars = lists.reverse(this.global$Mnvars$Mnto$Mncreate);
        while (globalVars != LList.Empty) {
          final Pair pair = (Pair)globalVars;
          final Object varAndThunk = pair.getCar();
          // Each thunk is applied once, and its result, not the thunk, is bound.
          this.addToGlobalVarEnvironment((Symbol)lists.car.apply1(varAndThunk), Scheme.applyToArgs.apply1(lists.cadr.apply1(varAndThunk)));
          globalVars = pair.getCdr();
        }
        Object afterCreation = lists.reverse(this.form$Mndo$Mnafter$Mncreation);
        while (afterCreation != LList.Empty) {
          final Pair pair = (Pair)afterCreation;
          // Forcing a promise runs its thunk; outside the REPL this applies the form properties
          // once the components exist.
          misc.force(pair.getCar());
          afterCreation = pair.getCdr();
        }
        Object initDescriptors = component$Mndescriptors;
        while (initDescriptors != LList.Empty) {
          final Pair pair = (Pair)initDescriptors;
          final Object initThunk = lists.cadddr.apply1(pair.getCar());
          // FALSE marks a component that has no init thunk.
          if (initThunk != Boolean.FALSE) {
            Scheme.applyToArgs.apply1(initThunk);
          }
          initDescriptors = pair.getCdr();
        }
        Object initializeDescriptors = component$Mndescriptors;
        while (initializeDescriptors != LList.Empty) {
          final Pair pair = (Pair)initializeDescriptors;
          // Initialize comes last, after every component's properties are set, and each component
          // is read back from its field by name.
          this.callInitialize(SlotGet.field.apply2(this, lists.caddr.apply1(pair.getCar())));
          initializeDescriptors = pair.getCdr();
        }
      }
      catch (YailRuntimeError yailRuntimeError) {
        // Only a YailRuntimeError from these steps is reported here; other throwables reach the
        // outer catch and are rethrown unchecked.
        this.processException(yailRuntimeError);
      }
    }
    catch (Throwable t) {
      throw rethrow(t);
    }
  }

  @Override
  public void run() {
    final CallContext instance = CallContext.getInstance();
    // The caller's consumer is saved and replaced by VoidConsumer, so values written during the
    // body are discarded.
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
    // The caught error and the saved consumer both go to runCleanup; the error is not thrown from
    // this method directly.
    ModuleBody.runCleanup(instance, error, consumer);
  }

  /**
   * Resets queues and environments, then applies each setting at once in the REPL or queues it for
   * $define.
   */
  public final void run(final CallContext callContext) {
    final Consumer consumer = callContext.consumer;
    runtime.$instance.run();
    this.$Stdebug$Mnform$St = Boolean.FALSE;
    // Every run() creates fresh environments, so bindings from an earlier run are dropped.
    this.form$Mnenvironment = Environment.make(misc.symbol$To$String(SYM_OFFER_WEB));
    this.global$Mnvar$Mnenvironment = Environment.make(strings.stringAppend(new Object[] { misc.symbol$To$String(SYM_OFFER_WEB), "-global-vars" }).toString());
    OfferWeb = null;
    this.form$Mnname$Mnsymbol = SYM_OFFER_WEB;
    // The queues restart empty, and $define consumes whatever this call adds to them.
    this.events$Mnto$Mnregister = LList.Empty;
    this.components$Mnto$Mncreate = LList.Empty;
    this.global$Mnvars$Mnto$Mncreate = LList.Empty;
    this.form$Mndo$Mnafter$Mncreation = LList.Empty;
    runtime.$instance.run();
    // The REPL flag is read only after the runtime has run a second time, and every branch below
    // depends on it.
    final boolean repl = runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE;
    if (repl) {
      // In the REPL the form properties are applied now, and the result is written to the caller's
      // consumer.
      Values.writeValues(applyFormProperties(), consumer);
    }
    else {
      // Outside the REPL the properties are wrapped in a promise, which $define forces after the
      // components exist.
      this.addToFormDoAfterCreation(new Promise(formPropertiesThunk));
    }
    if (repl) {
      // In the REPL the handler is bound in the runtime's current form and registered on that
      // form, not on this one.
      runtime.addToCurrentFormEnvironment(SYM_OFFER_WEB_ON_APP_PAUSE, this.OfferWeb$OnAppPause);
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching)runtime.$Stthis$Mnform$St, "OfferWeb", "OnAppPause");
    }
    else {
      this.addToFormEnvironment(SYM_OFFER_WEB_ON_APP_PAUSE, this.OfferWeb$OnAppPause);
      this.addToEvents(SYM_OFFER_WEB, SYM_ON_APP_PAUSE);
    }
    if (repl) {
      runtime.addToCurrentFormEnvironment(SYM_OFFER_WEB_ON_APP_RESUME, this.OfferWeb$OnAppResume);
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching)runtime.$Stthis$Mnform$St, "OfferWeb", "OnAppResume");
    }
    else {
      this.addToFormEnvironment(SYM_OFFER_WEB_ON_APP_RESUME, this.OfferWeb$OnAppResume);
      this.addToEvents(SYM_OFFER_WEB, SYM_ON_APP_RESUME);
    }
    if (repl) {
      runtime.addToCurrentFormEnvironment(SYM_OFFER_WEB_INITIALIZE, this.OfferWeb$Initialize);
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching)runtime.$Stthis$Mnform$St, "OfferWeb", "Initialize");
    }
    else {
      this.addToFormEnvironment(SYM_OFFER_WEB_INITIALIZE, this.OfferWeb$Initialize);
      this.addToEvents(SYM_OFFER_WEB, SYM_INITIALIZE);
    }
    // Cleared here; outside the REPL, $define sets it again through the field named Web_Viewer1.
    this.Web_Viewer1 = null;
    if (repl) {
      Values.writeValues(runtime.addComponentWithinRepl(SYM_OFFER_WEB, WEB_VIEWER_TYPE_NAME, SYM_WEB_VIEWER1, webViewerThunk), consumer);
    }
    else {
      // Descriptor: container OfferWeb, WebViewer type name, field Web_Viewer1, init thunk
      // webViewerThunkAlt.
      this.addToComponents(SYM_OFFER_WEB, WEB_VIEWER_TYPE_NAME, SYM_WEB_VIEWER1, webViewerThunkAlt);
    }
    if (repl) {
      runtime.addToCurrentFormEnvironment(SYM_WEB_VIEWER1_PROGRESS_CHANGED, this.Web_Viewer1$ProgressChanged);
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching)runtime.$Stthis$Mnform$St, "Web_Viewer1", "ProgressChanged");
    }
    else {
      this.addToFormEnvironment(SYM_WEB_VIEWER1_PROGRESS_CHANGED, this.Web_Viewer1$ProgressChanged);
      this.addToEvents(SYM_WEB_VIEWER1, SYM_PROGRESS_CHANGED);
    }
    runtime.initRuntime();
  }

  // Form properties, applied through formPropertiesThunk.
  static Object applyFormProperties() {
    runtime.setAndCoerceProperty$Ex(SYM_OFFER_WEB, SYM_ACCENT_COLOR, ACCENT_COLOR_VALUE, SYM_NUMBER);
    runtime.setAndCoerceProperty$Ex(SYM_OFFER_WEB, SYM_APP_ID, "YOUR_APP_ID", SYM_TEXT);
    runtime.setAndCoerceProperty$Ex(SYM_OFFER_WEB, SYM_APP_NAME, "instauppop", SYM_TEXT);
    runtime.setAndCoerceProperty$Ex(SYM_OFFER_WEB, SYM_KEEP_SCREEN_ON, Boolean.TRUE, SYM_BOOLEAN);
    runtime.setAndCoerceProperty$Ex(SYM_OFFER_WEB, SYM_PRIMARY_COLOR_DARK, PRIMARY_COLOR_DARK_VALUE, SYM_NUMBER);
    runtime.setAndCoerceProperty$Ex(SYM_OFFER_WEB, SYM_RECEIVE_SHARED_TEXT, "none", SYM_TEXT);
    runtime.setAndCoerceProperty$Ex(SYM_OFFER_WEB, SYM_SHOW_OPTIONS_MENU, Boolean.FALSE, SYM_BOOLEAN);
    runtime.setAndCoerceProperty$Ex(SYM_OFFER_WEB, SYM_SPLASH_ENABLED, Boolean.FALSE, SYM_BOOLEAN);
    runtime.setAndCoerceProperty$Ex(SYM_OFFER_WEB, SYM_TITLE, "OfferWeb", SYM_TEXT);
    // Only the last setter's result is returned; it becomes the promise's value, or it is written
    // out in the REPL.
    return runtime.setAndCoerceProperty$Ex(SYM_OFFER_WEB, SYM_TITLE_VISIBLE, Boolean.TRUE, SYM_BOOLEAN);
  }

  public Object OfferWeb$OnAppPause() {
    runtime.setThisForm();
    // StopLoading takes no arguments, hence the empty argument and type lists.
    return runtime.callComponentMethod(SYM_WEB_VIEWER1, SYM_STOP_LOADING, LList.Empty, LList.Empty);
  }

  public Object OfferWeb$OnAppResume() {
    runtime.setThisForm();
    return runtime.callComponentMethod(SYM_WEB_VIEWER1, SYM_RELOAD, LList.Empty, LList.Empty);
  }

  // Loads the screen's start value as the URL.
  public Object OfferWeb$Initialize() {
    runtime.setThisForm();
    // callYailPrimitive fetches the start value, which becomes GoToUrl's only argument.
    return runtime.callComponentMethod(SYM_WEB_VIEWER1, SYM_GO_TO_URL, LList.list1(runtime.callYailPrimitive(runtime.get$Mnstart$Mnvalue, LList.Empty, LList.Empty, "get start value")), GO_TO_URL_LOCATION);
  }

  // Web_Viewer1's properties: the first serves the REPL thunk, the Alt one the compiled queue.
  static Object applyWebViewerProperties() {
    runtime.setAndCoerceProperty$Ex(SYM_WEB_VIEWER1, SYM_IGNORE_SSL_ERRORS, Boolean.FALSE, SYM_BOOLEAN);
    runtime.setAndCoerceProperty$Ex(SYM_WEB_VIEWER1, SYM_USE_EXTERNAL_BROWSER, Boolean.TRUE, SYM_BOOLEAN);
    runtime.setAndCoerceProperty$Ex(SYM_WEB_VIEWER1, SYM_ZOOM_DISPLAY, Boolean.FALSE, SYM_BOOLEAN);
    return runtime.setAndCoerceProperty$Ex(SYM_WEB_VIEWER1, SYM_ZOOM_ENABLED, Boolean.FALSE, SYM_BOOLEAN);
  }

  static Object applyWebViewerPropertiesAlt() {
    return applyWebViewerProperties();
  }

  // Shows the progress joined with "%" as the screen's title.
  public Object Web_Viewer1$ProgressChanged(final Object progress) {
    runtime.setThisForm();
    // For example, progress 42 is joined with % as text, and the title becomes 42%.
    return runtime.setAndCoerceProperty$Ex(SYM_OFFER_WEB, SYM_TITLE, runtime.callYailPrimitive(strings.string$Mnappend, LList.list2(progress, "%"), LList.list2(SYM_TEXT, SYM_TEXT), "join"), SYM_TEXT);
  }

  // The value thunk of *the-null-value*.
  static Object nullValue() {
    return null;
  }

  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
    // The cast to T is erased, so nothing is checked at run time and any throwable leaves exactly
    // as thrown; callers write throw rethrow(t) so the compiler sees that path end.
    throw (T) thrown;
  }
}
