/*
 * Builds an App Inventor screen that shows a privacy notice as stacked labels, keeps two card
 * views hidden until a clock has fired, and opens the GamesWeb or OfferWeb screen when a card is
 * tapped. run() resets the form's environments. It then either applies each component and handler
 * at once, when the runtime reports a REPL, or queues them on list fields. $define() drains those
 * queues in a fixed order to create components, bind globals and apply properties. Events arrive
 * through dispatchEvent, which applies the handler bound under the component and event name and
 * turns failures into a runtime error alert. Initialize starts Clock1, and its Timer handler
 * reveals the cards.
 */
package io.zaldatec.mrdeepak_p.instauppop;

import com.google.appinventor.components.runtime.CardView;
import com.google.appinventor.components.runtime.Clock;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.HandlesEventDispatching;
import com.google.appinventor.components.runtime.HorizontalArrangement;
import com.google.appinventor.components.runtime.Label;
import com.google.appinventor.components.runtime.VerticalArrangement;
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
 * The launcher screen: a short privacy notice, and two cards, hidden until Clock1 fires, that open
 * GamesWeb and OfferWeb. Built like GamesWeb: run() queues, $define() creates.
 */
public class Privacy_Policy extends Form implements Runnable {
  /**
   * Static handle to the live screen. run() clears it to null, and $define() sets it to this only
   * after run() has returned, so it is null while the queues are being filled.
   */
  public static Privacy_Policy Privacy_Policy;
  /**
   * Reset to FALSE on every run().
   */
  public Boolean $Stdebug$Mnform$St;
  /**
   * Named "Privacy_Policy" by run(). Maps the form, each component name and handler names such as
   * Card_View1$Click to their objects, and is the table that dispatchEvent and lookupHandler
   * consult.
   */
  public Environment form$Mnenvironment;
  /**
   * Named "Privacy_Policy-global-vars"; $define() binds each queued global here to the value its
   * thunk returns.
   */
  public Environment global$Mnvar$Mnenvironment;
  public Symbol form$Mnname$Mnsymbol;
  /**
   * The four queue lists are built by cons, so each holds its newest entry first; $define()
   * reverses all but events$Mnto$Mnregister before walking them.
   */
  public LList form$Mndo$Mnafter$Mncreation;
  public LList global$Mnvars$Mnto$Mncreate;
  /**
   * Each entry is (container type name thunk), as built by addToComponents.
   */
  public LList components$Mnto$Mncreate;
  /**
   * Each entry is a (component . event) pair, for example (Card_View1 . Click).
   */
  public LList events$Mnto$Mnregister;
  /**
   * $define() sets these fields by name through SlotSet, using the name symbols below, so each
   * field must keep exactly the name of its queued component; queueComponent sets each back to
   * null first.
   */
  public VerticalArrangement VerticalArrangement1;
  public Label Label1;
  public Label Label2;
  public Label Label3;
  public Label Label4;
  public Label Label5;
  public Label Label6;
  public Label Label7;
  public Label Label8;
  public Label Label9;
  public HorizontalArrangement HorizontalArrangement1;
  public CardView Card_View1;
  public Label Label10;
  public VerticalArrangement VerticalArrangement2;
  public Label Label11;
  public Label Label12;
  public Label Label13;
  public Label Label14;
  public Label Label15;
  public Label Label16;
  public Label Label17;
  public Label Label18;
  public Label Label19;
  public Label Label20;
  public Label Label21;
  public Label Label22;
  public Label Label23;
  public Label Label24;
  public Label Label25;
  public HorizontalArrangement HorizontalArrangement2;
  public CardView Card_View1_copy;
  public Label Label26;
  public VerticalArrangement VerticalArrangement3;
  public Label Label27;
  public Label Label28;
  public HorizontalArrangement HorizontalArrangement3;
  public Label Label29;
  public Label Label30;
  public Label Label31;
  public Clock Clock1;
  /**
   * Each ModuleMethod field pairs a selector of Privacy_Policy$frame with the procedure name held
   * in the symbol declared beside it.
   */
  final public ModuleMethod get$Mnsimple$Mnname;
  static final SimpleSymbol SYM_GET_SIMPLE_NAME = SimpleSymbol.valueOf("get-simple-name");
  final public ModuleMethod android$Mnlog$Mnform;
  static final SimpleSymbol SYM_ANDROID_LOG_FORM = SimpleSymbol.valueOf("android-log-form");
  final public ModuleMethod add$Mnto$Mnform$Mnenvironment;
  static final SimpleSymbol SYM_ADD_TO_FORM_ENVIRONMENT = SimpleSymbol.valueOf("add-to-form-environment");
  final public ModuleMethod lookup$Mnin$Mnform$Mnenvironment;
  static final SimpleSymbol SYM_LOOKUP_IN_FORM_ENVIRONMENT = SimpleSymbol.valueOf("lookup-in-form-environment");
  final public ModuleMethod is$Mnbound$Mnin$Mnform$Mnenvironment;
  static final SimpleSymbol SYM_IS_BOUND_IN_FORM_ENVIRONMENT = SimpleSymbol.valueOf("is-bound-in-form-environment");
  final public ModuleMethod add$Mnto$Mnglobal$Mnvar$Mnenvironment;
  static final SimpleSymbol SYM_ADD_TO_GLOBAL_VAR_ENVIRONMENT = SimpleSymbol.valueOf("add-to-global-var-environment");
  final public ModuleMethod add$Mnto$Mnevents;
  static final SimpleSymbol SYM_ADD_TO_EVENTS = SimpleSymbol.valueOf("add-to-events");
  final public ModuleMethod add$Mnto$Mncomponents;
  static final SimpleSymbol SYM_ADD_TO_COMPONENTS = SimpleSymbol.valueOf("add-to-components");
  final public ModuleMethod add$Mnto$Mnglobal$Mnvars;
  static final SimpleSymbol SYM_ADD_TO_GLOBAL_VARS = SimpleSymbol.valueOf("add-to-global-vars");
  final public ModuleMethod add$Mnto$Mnform$Mndo$Mnafter$Mncreation;
  static final SimpleSymbol SYM_ADD_TO_FORM_DO_AFTER_CREATION = SimpleSymbol.valueOf("add-to-form-do-after-creation");
  final public ModuleMethod send$Mnerror;
  static final SimpleSymbol SYM_SEND_ERROR = SimpleSymbol.valueOf("send-error");
  final public ModuleMethod process$Mnexception;
  public final ModuleMethod dispatchEvent;
  static final SimpleSymbol SYM_DISPATCH_EVENT = SimpleSymbol.valueOf("dispatchEvent");
  public final ModuleMethod dispatchGenericEvent;
  static final SimpleSymbol SYM_DISPATCH_GENERIC_EVENT = SimpleSymbol.valueOf("dispatchGenericEvent");
  final public ModuleMethod lookup$Mnhandler;
  static final SimpleSymbol SYM_LOOKUP_HANDLER = SimpleSymbol.valueOf("lookup-handler");
  /**
   * Thunk for the *the-null-value* global. It is static and set anew by each constructor, and
   * $define() queues it with the globals.
   */
  static ModuleMethod nullValueThunk = null;
  final public ModuleMethod $define;
  /**
   * Outside the REPL, run() wraps this thunk in a Promise, so the form properties are applied when
   * $define() forces the after-creation queue.
   */
  static ModuleMethod formPropertiesThunk = null;
  final public ModuleMethod Privacy_Policy$BackPressed;
  static final SimpleSymbol SYM_PRIVACY_POLICY_BACK_PRESSED = SimpleSymbol.valueOf("Privacy_Policy$BackPressed");
  final public ModuleMethod Privacy_Policy$Initialize;
  static final SimpleSymbol SYM_PRIVACY_POLICY_INITIALIZE = SimpleSymbol.valueOf("Privacy_Policy$Initialize");
  final public ModuleMethod Card_View1$Click;
  static final SimpleSymbol SYM_CARD_VIEW1_CLICK = SimpleSymbol.valueOf("Card_View1$Click");
  final public ModuleMethod Card_View1_copy$Click;
  static final SimpleSymbol SYM_CARD_VIEW1_COPY_CLICK = SimpleSymbol.valueOf("Card_View1_copy$Click");
  final public ModuleMethod Clock1$Timer;
  static final SimpleSymbol SYM_CLOCK1_TIMER = SimpleSymbol.valueOf("Clock1$Timer");
  // Component thunks by selector: the REPL thunk at a component's selector, the compiled one next.
  static final ModuleMethod[] componentThunks = new ModuleMethod[104];
  /**
   * Fully qualified class names: in $define() Invoke.make instantiates the named class with the
   * container as argument, and in the REPL addComponentWithinRepl receives them.
   */
  static final FString VERTICAL_ARRANGEMENT_TYPE = new FString("com.google.appinventor.components.runtime.VerticalArrangement");
  static final FString HORIZONTAL_ARRANGEMENT_TYPE = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
  static final FString LABEL_TYPE = new FString("com.google.appinventor.components.runtime.Label");
  static final FString CARD_VIEW_TYPE = new FString("com.google.appinventor.components.runtime.CardView");
  static final FString CLOCK_TYPE = new FString("com.google.appinventor.components.runtime.Clock");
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
  static final SimpleSymbol SYM_BACK_PRESSED = SimpleSymbol.valueOf("BackPressed");
  static final SimpleSymbol SYM_INITIALIZE = SimpleSymbol.valueOf("Initialize");
  static final SimpleSymbol SYM_CLICK = SimpleSymbol.valueOf("Click");
  static final SimpleSymbol SYM_TIMER = SimpleSymbol.valueOf("Timer");
  static final SimpleSymbol SYM_TEXT = SimpleSymbol.valueOf("text");
  static final SimpleSymbol SYM_ANY = SimpleSymbol.valueOf("any");
  static final SimpleSymbol SYM_TEXT_PROPERTY = SimpleSymbol.valueOf("Text");
  static final SimpleSymbol SYM_ALIGN_HORIZONTAL = SimpleSymbol.valueOf("AlignHorizontal");
  static final SimpleSymbol SYM_VISIBLE = SimpleSymbol.valueOf("Visible");
  static final SimpleSymbol SYM_TIMER_ENABLED = SimpleSymbol.valueOf("TimerEnabled");
  static final SimpleSymbol SYM_TIMER_INTERVAL = SimpleSymbol.valueOf("TimerInterval");
  // Component names, as symbols.
  static final SimpleSymbol SYM_VERTICAL_ARRANGEMENT1 = SimpleSymbol.valueOf("VerticalArrangement1");
  static final SimpleSymbol SYM_LABEL1 = SimpleSymbol.valueOf("Label1");
  static final SimpleSymbol SYM_LABEL2 = SimpleSymbol.valueOf("Label2");
  static final SimpleSymbol SYM_LABEL3 = SimpleSymbol.valueOf("Label3");
  static final SimpleSymbol SYM_LABEL4 = SimpleSymbol.valueOf("Label4");
  static final SimpleSymbol SYM_LABEL5 = SimpleSymbol.valueOf("Label5");
  static final SimpleSymbol SYM_LABEL6 = SimpleSymbol.valueOf("Label6");
  static final SimpleSymbol SYM_LABEL7 = SimpleSymbol.valueOf("Label7");
  static final SimpleSymbol SYM_LABEL8 = SimpleSymbol.valueOf("Label8");
  static final SimpleSymbol SYM_LABEL9 = SimpleSymbol.valueOf("Label9");
  static final SimpleSymbol SYM_HORIZONTAL_ARRANGEMENT1 = SimpleSymbol.valueOf("HorizontalArrangement1");
  static final SimpleSymbol SYM_CARD_VIEW1 = SimpleSymbol.valueOf("Card_View1");
  static final SimpleSymbol SYM_LABEL10 = SimpleSymbol.valueOf("Label10");
  static final SimpleSymbol SYM_VERTICAL_ARRANGEMENT2 = SimpleSymbol.valueOf("VerticalArrangement2");
  static final SimpleSymbol SYM_LABEL11 = SimpleSymbol.valueOf("Label11");
  static final SimpleSymbol SYM_LABEL12 = SimpleSymbol.valueOf("Label12");
  static final SimpleSymbol SYM_LABEL13 = SimpleSymbol.valueOf("Label13");
  static final SimpleSymbol SYM_LABEL14 = SimpleSymbol.valueOf("Label14");
  static final SimpleSymbol SYM_LABEL15 = SimpleSymbol.valueOf("Label15");
  static final SimpleSymbol SYM_LABEL16 = SimpleSymbol.valueOf("Label16");
  static final SimpleSymbol SYM_LABEL17 = SimpleSymbol.valueOf("Label17");
  static final SimpleSymbol SYM_LABEL18 = SimpleSymbol.valueOf("Label18");
  static final SimpleSymbol SYM_LABEL19 = SimpleSymbol.valueOf("Label19");
  static final SimpleSymbol SYM_LABEL20 = SimpleSymbol.valueOf("Label20");
  static final SimpleSymbol SYM_LABEL21 = SimpleSymbol.valueOf("Label21");
  static final SimpleSymbol SYM_LABEL22 = SimpleSymbol.valueOf("Label22");
  static final SimpleSymbol SYM_LABEL23 = SimpleSymbol.valueOf("Label23");
  static final SimpleSymbol SYM_LABEL24 = SimpleSymbol.valueOf("Label24");
  static final SimpleSymbol SYM_LABEL25 = SimpleSymbol.valueOf("Label25");
  static final SimpleSymbol SYM_HORIZONTAL_ARRANGEMENT2 = SimpleSymbol.valueOf("HorizontalArrangement2");
  static final SimpleSymbol SYM_CARD_VIEW1_COPY = SimpleSymbol.valueOf("Card_View1_copy");
  static final SimpleSymbol SYM_LABEL26 = SimpleSymbol.valueOf("Label26");
  static final SimpleSymbol SYM_VERTICAL_ARRANGEMENT3 = SimpleSymbol.valueOf("VerticalArrangement3");
  static final SimpleSymbol SYM_LABEL27 = SimpleSymbol.valueOf("Label27");
  static final SimpleSymbol SYM_LABEL28 = SimpleSymbol.valueOf("Label28");
  static final SimpleSymbol SYM_HORIZONTAL_ARRANGEMENT3 = SimpleSymbol.valueOf("HorizontalArrangement3");
  static final SimpleSymbol SYM_LABEL29 = SimpleSymbol.valueOf("Label29");
  static final SimpleSymbol SYM_LABEL30 = SimpleSymbol.valueOf("Label30");
  static final SimpleSymbol SYM_LABEL31 = SimpleSymbol.valueOf("Label31");
  static final SimpleSymbol SYM_CLOCK1 = SimpleSymbol.valueOf("Clock1");
  /**
   * Name of the global that $define() queues itself after run() returns.
   */
  static final SimpleSymbol SYM_NULL_VALUE = SimpleSymbol.valueOf("*the-null-value*");
  /**
   * Method name that processException looks up on an exception to read its message.
   */
  static final SimpleSymbol SYM_GET_MESSAGE = SimpleSymbol.valueOf("getMessage");
  // Two words, low one all ones: 0xFFFFFFFF.
  static final IntNum PRIMARY_COLOR_DARK_VALUE = IntNum.make(new int[] { -1, 0 });
  static final IntNum ACCENT_COLOR_VALUE = IntNum.make(16777215);
  static final IntNum ALIGN_LEFT = IntNum.make(1);
  static final IntNum ALIGN_CENTER = IntNum.make(3);
  /**
   * Clock1's TimerInterval, which App Inventor's Clock reads in milliseconds. Because Initialize
   * enables the timer, the cards appear about 3000 ms after the screen initializes.
   */
  static final IntNum TIMER_INTERVAL_VALUE = IntNum.make(3000);
  /**
   * Symbol of the form itself. It names both environments, is the container of every top-level
   * component and is the first argument to every form property setter.
   */
  static final SimpleSymbol SYM_PRIVACY_POLICY = SimpleSymbol.valueOf("Privacy_Policy");

  /**
   * Selectors match the cases of Privacy_Policy$frame; the arity is packed as (max << 12) | min.
   */
  public Privacy_Policy() {
    ModuleInfo.register(this);
    Privacy_Policy$frame frame;
    (frame = new Privacy_Policy$frame()).$main = this;
    // Worked arities: 4097 = (1 << 12) | 1 takes exactly one argument, 8194 exactly two, 16388
    // exactly four, and 0 none.
    this.get$Mnsimple$Mnname = new ModuleMethod(frame, 1, SYM_GET_SIMPLE_NAME, 4097);
    this.android$Mnlog$Mnform = new ModuleMethod(frame, 2, SYM_ANDROID_LOG_FORM, 4097);
    this.add$Mnto$Mnform$Mnenvironment = new ModuleMethod(frame, 3, SYM_ADD_TO_FORM_ENVIRONMENT, 8194);
    // 8193 = (2 << 12) | 1 accepts one or two arguments, matching the two overloads of
    // lookupInFormEnvironment.
    this.lookup$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 4, SYM_LOOKUP_IN_FORM_ENVIRONMENT, 8193);
    this.is$Mnbound$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 6, SYM_IS_BOUND_IN_FORM_ENVIRONMENT, 4097);
    this.add$Mnto$Mnglobal$Mnvar$Mnenvironment = new ModuleMethod(frame, 7, SYM_ADD_TO_GLOBAL_VAR_ENVIRONMENT, 8194);
    this.add$Mnto$Mnevents = new ModuleMethod(frame, 8, SYM_ADD_TO_EVENTS, 8194);
    this.add$Mnto$Mncomponents = new ModuleMethod(frame, 9, SYM_ADD_TO_COMPONENTS, 16388);
    this.add$Mnto$Mnglobal$Mnvars = new ModuleMethod(frame, 10, SYM_ADD_TO_GLOBAL_VARS, 8194);
    this.add$Mnto$Mnform$Mndo$Mnafter$Mncreation = new ModuleMethod(frame, 11, SYM_ADD_TO_FORM_DO_AFTER_CREATION, 4097);
    this.send$Mnerror = new ModuleMethod(frame, 12, SYM_SEND_ERROR, 4097);
    this.process$Mnexception = new ModuleMethod(frame, 13, "process-exception", 4097);
    this.dispatchEvent = new ModuleMethod(frame, 14, SYM_DISPATCH_EVENT, 16388);
    this.dispatchGenericEvent = new ModuleMethod(frame, 15, SYM_DISPATCH_GENERIC_EVENT, 16388);
    this.lookup$Mnhandler = new ModuleMethod(frame, 16, SYM_LOOKUP_HANDLER, 8194);
    ModuleMethod moduleMethod;
    (moduleMethod = new ModuleMethod(frame, 17, null, 0)).setProperty("source-location", "/tmp/runtime6055800026090070065.scm:615");
    // Kept statically so $define() can queue it as the null-value global's thunk.
    nullValueThunk = moduleMethod;
    this.$define = new ModuleMethod(frame, 18, "$define", 0);
    formPropertiesThunk = new ModuleMethod(frame, 19, null, 0);
    this.Privacy_Policy$BackPressed = new ModuleMethod(frame, 20, SYM_PRIVACY_POLICY_BACK_PRESSED, 0);
    this.Privacy_Policy$Initialize = new ModuleMethod(frame, 21, SYM_PRIVACY_POLICY_INITIALIZE, 0);
    // Selectors 22-103 are the 40 components' thunk pairs, except the two Click handlers.
    for (int selector = 22; selector < 104; selector++) {
      // Slots 46 and 85 stay null. queueComponent never reads them, since the cards' thunks sit at
      // 44/45 and 83/84 and the next labels start at 47 and 86.
      if (selector != 46 && selector != 85) {
        componentThunks[selector] = new ModuleMethod(frame, selector, null, 0);
      }
    }
    this.Card_View1$Click = new ModuleMethod(frame, 46, SYM_CARD_VIEW1_CLICK, 0);
    this.Card_View1_copy$Click = new ModuleMethod(frame, 85, SYM_CARD_VIEW1_COPY_CLICK, 0);
    // Selector 104 lies past componentThunks, whose last slot, 103, holds Clock1's compiled thunk.
    this.Clock1$Timer = new ModuleMethod(frame, 104, SYM_CLOCK1_TIMER, 0);
  }

  /**
   * Used by dispatchGenericEvent to build handler names; a CardView component yields "CardView".
   * The component must be non-null.
   */
  public String getSimpleName(final Object component) {
    return component.getClass().getSimpleName();
  }

  public void androidLogForm(final Object message) {
  }

  /**
   * Environment.put replaces an existing binding, so binding the same name twice keeps only the
   * later value.
   */
  public void addToFormEnvironment(final Symbol name, final Object value) {
    androidLogForm(Format.formatToString(0, new Object[] { "Adding ~A to env ~A with value ~A", name, this.form$Mnenvironment, value }));
    this.form$Mnenvironment.put(name, value);
  }

  /**
   * Returns default$Mnvalue both when the environment has not been made yet and when the name is
   * unbound, so callers cannot tell those two cases apart.
   */
  public Object lookupInFormEnvironment(final Symbol name, final Object default$Mnvalue) {
    if (this.form$Mnenvironment != null && this.form$Mnenvironment.isBound(name)) {
      return this.form$Mnenvironment.get(name);
    }
    return default$Mnvalue;
  }

  public Object lookupInFormEnvironment(final Symbol name) {
    // FALSE is the not-found marker that dispatchGenericEvent and the init-thunk loop in $define()
    // test for.
    return this.lookupInFormEnvironment(name, Boolean.FALSE);
  }

  public boolean isBoundInFormEnvironment(final Symbol name) {
    // Unlike lookupInFormEnvironment, there is no null check here, so run() must have made
    // form$Mnenvironment first.
    return this.form$Mnenvironment.isBound(name);
  }

  public void addToGlobalVarEnvironment(final Symbol name, final Object value) {
    androidLogForm(Format.formatToString(0, new Object[] { "Adding ~A to env ~A with value ~A", name, this.global$Mnvar$Mnenvironment, value }));
    this.global$Mnvar$Mnenvironment.put(name, value);
  }

  public void addToEvents(final Object component$Mnname, final Object event$Mnname) {
    // Prepends, so the latest pair comes first, and $define() registers the pairs in that order.
    this.events$Mnto$Mnregister = lists.cons(lists.cons(component$Mnname, event$Mnname), this.events$Mnto$Mnregister);
  }

  public void addToComponents(final Object container$Mnname, final Object component$Mntype, final Object component$Mnname, final Object init$Mnthunk) {
    // The descriptor's element order is fixed, because $define() reads it with car (container),
    // cadr (type), caddr (name) and cadddr (thunk).
    this.components$Mnto$Mncreate = lists.cons(LList.list4(container$Mnname, component$Mntype, component$Mnname, init$Mnthunk), this.components$Mnto$Mncreate);
  }

  public void addToGlobalVars(final Object var, final Object val$Mnthunk) {
    // Prepends (var thunk); $define() reverses the list so that globals are evaluated in the order
    // they were queued.
    this.global$Mnvars$Mnto$Mncreate = lists.cons(LList.list2(var, val$Mnthunk), this.global$Mnvars$Mnto$Mncreate);
  }

  public void addToFormDoAfterCreation(final Object thunk) {
    // Prepends; $define() reverses the list and forces each entry, like the Promise that run()
    // queues for the form properties.
    this.form$Mndo$Mnafter$Mncreation = lists.cons(thunk, this.form$Mndo$Mnafter$Mncreation);
  }

  public void sendError(final Object error) {
    // Sends the error's text through RetValManager, or null for a null error.
    RetValManager.sendError((error == null) ? null : error.toString());
  }

  public void processException(final Object ex) {
    try {
      // Reads the message by looking up getMessage on ex and applying it with no arguments. The
      // alert's error type is YailRuntimeError's own or else "Runtime Error", and its button reads
      // "End Application".
      final Object getMessage = GetNamedPart.getNamedPart.apply2(ex, SYM_GET_MESSAGE);
      final Object message = Scheme.applyToArgs.apply1(getMessage);
      final String messageText = (message == null) ? null : message.toString();
      final String errorType = (ex instanceof YailRuntimeError) ? ((YailRuntimeError)ex).getErrorType() : "Runtime Error";
      RuntimeErrorAlert.alert(this, messageText, errorType, "End Application");
    }
    catch (Throwable t) {
      // Any failure while building the alert leaves unchanged through rethrow, checked or not.
      throw rethrow(t);
    }
  }

  @Override
  public boolean dispatchEvent(final Component component, final String componentName, final String eventName, final Object[] args) {
    // A handler runs only if the name is bound in the form environment to this very object; for
    // example, "Card_View1" must map to the CardView that raised the event.
    final SimpleSymbol registeredObject = misc.string$To$Symbol(componentName);
    if (this.isBoundInFormEnvironment(registeredObject)) {
      if (this.lookupInFormEnvironment(registeredObject) == component) {
        final Object handler = this.lookupHandler(componentName, eventName);
        try {
          // The event arguments become a Scheme list that is applied to the handler; true tells
          // the caller the event was handled.
          Scheme.apply.apply2(handler, LList.makeList(args, 0));
          return true;
        }
        catch (PermissionException ex) {
          ex.printStackTrace();
          // A PermissionNeeded event on the form itself goes straight to the error alert. Any
          // other permission failure goes to PermissionDenied with the permission the exception
          // names.
          if (this == component && IsEqual.apply(eventName, "PermissionNeeded")) {
            this.processException(ex);
          }
          else {
            this.PermissionDenied(component, eventName, ex.getPermissionNeeded());
          }
          return false;
        }
        catch (Throwable t) {
          // Any other failure is logged, printed and shown as an error alert, and the event counts
          // as not handled.
          this.androidLogForm(t.getMessage());
          t.printStackTrace();
          this.processException(t);
          return false;
        }
      }
      // A name bound to some other object stays registered and simply reports false.
      return false;
    }
    // A name that is not bound at all is unregistered, so later events for it stop reaching this
    // form.
    EventDispatcher.unregisterEventForDelegation(this, componentName, eventName);
    return false;
  }

  @Override
  public void dispatchGenericEvent(final Component component, final String eventName, final boolean notAlreadyHandled, final Object[] args) {
    // Joins "any$", the class name and the event; for example, a Timer event from a Clock gives
    // any$Clock$Timer.
    final SimpleSymbol handlerSymbol = misc.string$To$Symbol(strings.stringAppend(new Object[] { "any$", this.getSimpleName(component), "$", eventName }));
    final Object handler = this.lookupInFormEnvironment(handlerSymbol);
    // FALSE means nothing is bound under that name, and the event is then dropped without any
    // call.
    if (handler != Boolean.FALSE) {
      try {
        final Boolean handledFlag = notAlreadyHandled ? Boolean.TRUE : Boolean.FALSE;
        // The handler receives the component, then notAlreadyHandled as a Scheme boolean, then the
        // event arguments. Failures are handled as in dispatchEvent, but nothing is returned.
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
    // run() binds handlers under names like Card_View1$Click, so the name built by
    // makeFullEventName has to match that form for the lookup to succeed; a missing handler comes
    // back as FALSE.
    return this.lookupInFormEnvironment(misc.string$To$Symbol(EventDispatcher.makeFullEventName(componentNameText, eventNameText)));
  }

  /**
   * As in GamesWeb: run() fills the queues; then the form is bound, events registered, components
   * created, globals evaluated, after-creation thunks forced, property thunks run and components
   * initialized.
   */
  @Override
  public void $define() {
    try {
      // Makes Scheme the current Kawa language for everything that follows, including the thunks
      // applied later in this method.
      Language.setDefaults(Scheme.getInstance());
      try {
        // A failure in run() is reported but does not stop the method, so whatever run() queued
        // before failing is still processed.
        this.run();
      }
      catch (Exception ex) {
        this.androidLogForm(ex.getMessage());
        this.processException(ex);
      }
      // Binding the form name before the component loop lets top-level components, whose container
      // is Privacy_Policy, find the form.
      Privacy_Policy = this;
      this.addToFormEnvironment(SYM_PRIVACY_POLICY, this);
      Object events = this.events$Mnto$Mnregister;
      // Pairs are registered newest first. The Pair casts here and in the loops below turn an
      // improper list into a WrongType error.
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
        final String componentNameText = (componentName == null) ? null : componentName.toString();
        final Object eventName = lists.cdr.apply1(eventInfo);
        final String eventNameText = (eventName == null) ? null : eventName.toString();
        EventDispatcher.registerEventForDelegation(this, componentNameText, eventNameText);
        events = pair.getCdr();
      }
      // Reversed once and walked three times, so components are created, given properties and
      // initialized in queue order. The order matters because each container must already be
      // bound, for example VerticalArrangement1 before Label1.
      final LList component$Mndescriptors = lists.reverse(this.components$Mnto$Mncreate);
      try {
        // Prepended after run() returns, so after the reversal below it comes after any globals
        // run() queued. run() here queues none, so it is the only one.
        this.addToGlobalVars(SYM_NULL_VALUE, nullValueThunk);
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
          // Returns the form, or a component bound earlier in this loop. An unbound container name
          // comes back as FALSE.
          final Object container = this.lookupInFormEnvironment(containerSymbol);
          // Builds an instance of the class named by the type string, with the container as
          // constructor argument, then stores it in the same-named field and binds it in the form
          // environment.
          final Object componentObject = Invoke.make.apply2(componentType, container);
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
          // Each thunk is called once, and its result, not the thunk, is bound.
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
          // Forcing the Promise queued by run() applies the form properties now, after every
          // component exists but before any component property thunk runs.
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
          // The fourth descriptor element is the compiled property thunk; an entry holding FALSE
          // is skipped.
          final Object initThunk = lists.cadddr.apply1(componentInfo);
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
          // Each component is read back from its field by name and handed to callInitialize, only
          // after every property thunk has run.
          this.callInitialize(SlotGet.field.apply2(this, componentName));
          initializeDescriptors = pair.getCdr();
        }
      }
      catch (YailRuntimeError yailRuntimeError) {
        // Only a YailRuntimeError from component creation onward becomes an alert here; anything
        // else leaves through the outer rethrow.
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
    final Consumer consumer = instance.consumer;
    // The module body's output goes to VoidConsumer instead of the caller's consumer. The saved
    // consumer and any error are then passed to ModuleBody.runCleanup.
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

  /**
   * Resets queues and environments, then applies at once in the REPL or queues for $define: the
   * form properties, then handlers and components in the frame's selector order.
   */
  public final void run(final CallContext callContext) {
    // The consumer captured here receives the REPL results of the form properties.
    final Consumer consumer = callContext.consumer;
    runtime.$instance.run();
    this.$Stdebug$Mnform$St = Boolean.FALSE;
    // Fresh environments on every run, so bindings from an earlier pass do not carry over.
    this.form$Mnenvironment = Environment.make(misc.symbol$To$String(SYM_PRIVACY_POLICY));
    this.global$Mnvar$Mnenvironment = Environment.make(strings.stringAppend(new Object[] { misc.symbol$To$String(SYM_PRIVACY_POLICY), "-global-vars" }).toString());
    Privacy_Policy = null;
    this.form$Mnname$Mnsymbol = SYM_PRIVACY_POLICY;
    // The queues must be empty before anything below appends to them.
    this.events$Mnto$Mnregister = LList.Empty;
    this.components$Mnto$Mncreate = LList.Empty;
    this.global$Mnvars$Mnto$Mncreate = LList.Empty;
    this.form$Mndo$Mnafter$Mncreation = LList.Empty;
    runtime.$instance.run();
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // In the REPL the form properties are applied now and the result is written out; otherwise
      // they wait in a Promise for $define().
      Values.writeValues(applyFormProperties(), consumer);
    }
    else {
      this.addToFormDoAfterCreation(new Promise(formPropertiesThunk));
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // In the REPL each handler is bound in the runtime's current form and registered there at
      // once. Otherwise it is bound here, and its event waits in events$Mnto$Mnregister.
      runtime.addToCurrentFormEnvironment(SYM_PRIVACY_POLICY_BACK_PRESSED, this.Privacy_Policy$BackPressed);
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching)runtime.$Stthis$Mnform$St, "Privacy_Policy", "BackPressed");
    }
    else {
      this.addToFormEnvironment(SYM_PRIVACY_POLICY_BACK_PRESSED, this.Privacy_Policy$BackPressed);
      this.addToEvents(SYM_PRIVACY_POLICY, SYM_BACK_PRESSED);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(SYM_PRIVACY_POLICY_INITIALIZE, this.Privacy_Policy$Initialize);
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching)runtime.$Stthis$Mnform$St, "Privacy_Policy", "Initialize");
    }
    else {
      this.addToFormEnvironment(SYM_PRIVACY_POLICY_INITIALIZE, this.Privacy_Policy$Initialize);
      this.addToEvents(SYM_PRIVACY_POLICY, SYM_INITIALIZE);
    }
    // Containers are queued before their children because $define() looks up each container while
    // creating components in this order. A child queued first would get FALSE as its container.
    queueComponent(SYM_PRIVACY_POLICY, VERTICAL_ARRANGEMENT_TYPE, SYM_VERTICAL_ARRANGEMENT1, 22);
    queueComponent(SYM_VERTICAL_ARRANGEMENT1, LABEL_TYPE, SYM_LABEL1, 24);
    queueComponent(SYM_VERTICAL_ARRANGEMENT1, LABEL_TYPE, SYM_LABEL2, 26);
    queueComponent(SYM_VERTICAL_ARRANGEMENT1, LABEL_TYPE, SYM_LABEL3, 28);
    queueComponent(SYM_VERTICAL_ARRANGEMENT1, LABEL_TYPE, SYM_LABEL4, 30);
    queueComponent(SYM_VERTICAL_ARRANGEMENT1, LABEL_TYPE, SYM_LABEL5, 32);
    queueComponent(SYM_VERTICAL_ARRANGEMENT1, LABEL_TYPE, SYM_LABEL6, 34);
    queueComponent(SYM_VERTICAL_ARRANGEMENT1, LABEL_TYPE, SYM_LABEL7, 36);
    queueComponent(SYM_VERTICAL_ARRANGEMENT1, LABEL_TYPE, SYM_LABEL8, 38);
    queueComponent(SYM_VERTICAL_ARRANGEMENT1, LABEL_TYPE, SYM_LABEL9, 40);
    queueComponent(SYM_PRIVACY_POLICY, HORIZONTAL_ARRANGEMENT_TYPE, SYM_HORIZONTAL_ARRANGEMENT1, 42);
    queueComponent(SYM_HORIZONTAL_ARRANGEMENT1, CARD_VIEW_TYPE, SYM_CARD_VIEW1, 44);
    // The Click handler is bound right after its card is queued. Its selector, 46, sits between
    // Card_View1's thunks at 44/45 and Label10's at 47.
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(SYM_CARD_VIEW1_CLICK, this.Card_View1$Click);
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching)runtime.$Stthis$Mnform$St, "Card_View1", "Click");
    }
    else {
      this.addToFormEnvironment(SYM_CARD_VIEW1_CLICK, this.Card_View1$Click);
      this.addToEvents(SYM_CARD_VIEW1, SYM_CLICK);
    }
    queueComponent(SYM_CARD_VIEW1, LABEL_TYPE, SYM_LABEL10, 47);
    queueComponent(SYM_PRIVACY_POLICY, VERTICAL_ARRANGEMENT_TYPE, SYM_VERTICAL_ARRANGEMENT2, 49);
    queueComponent(SYM_VERTICAL_ARRANGEMENT2, LABEL_TYPE, SYM_LABEL11, 51);
    queueComponent(SYM_VERTICAL_ARRANGEMENT2, LABEL_TYPE, SYM_LABEL12, 53);
    queueComponent(SYM_VERTICAL_ARRANGEMENT2, LABEL_TYPE, SYM_LABEL13, 55);
    queueComponent(SYM_VERTICAL_ARRANGEMENT2, LABEL_TYPE, SYM_LABEL14, 57);
    queueComponent(SYM_VERTICAL_ARRANGEMENT2, LABEL_TYPE, SYM_LABEL15, 59);
    queueComponent(SYM_VERTICAL_ARRANGEMENT2, LABEL_TYPE, SYM_LABEL16, 61);
    queueComponent(SYM_VERTICAL_ARRANGEMENT2, LABEL_TYPE, SYM_LABEL17, 63);
    queueComponent(SYM_VERTICAL_ARRANGEMENT2, LABEL_TYPE, SYM_LABEL18, 65);
    queueComponent(SYM_VERTICAL_ARRANGEMENT2, LABEL_TYPE, SYM_LABEL19, 67);
    queueComponent(SYM_VERTICAL_ARRANGEMENT2, LABEL_TYPE, SYM_LABEL20, 69);
    queueComponent(SYM_VERTICAL_ARRANGEMENT2, LABEL_TYPE, SYM_LABEL21, 71);
    queueComponent(SYM_VERTICAL_ARRANGEMENT2, LABEL_TYPE, SYM_LABEL22, 73);
    queueComponent(SYM_VERTICAL_ARRANGEMENT2, LABEL_TYPE, SYM_LABEL23, 75);
    queueComponent(SYM_VERTICAL_ARRANGEMENT2, LABEL_TYPE, SYM_LABEL24, 77);
    queueComponent(SYM_VERTICAL_ARRANGEMENT2, LABEL_TYPE, SYM_LABEL25, 79);
    queueComponent(SYM_PRIVACY_POLICY, HORIZONTAL_ARRANGEMENT_TYPE, SYM_HORIZONTAL_ARRANGEMENT2, 81);
    queueComponent(SYM_HORIZONTAL_ARRANGEMENT2, CARD_VIEW_TYPE, SYM_CARD_VIEW1_COPY, 83);
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(SYM_CARD_VIEW1_COPY_CLICK, this.Card_View1_copy$Click);
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching)runtime.$Stthis$Mnform$St, "Card_View1_copy", "Click");
    }
    else {
      this.addToFormEnvironment(SYM_CARD_VIEW1_COPY_CLICK, this.Card_View1_copy$Click);
      this.addToEvents(SYM_CARD_VIEW1_COPY, SYM_CLICK);
    }
    queueComponent(SYM_CARD_VIEW1_COPY, LABEL_TYPE, SYM_LABEL26, 86);
    queueComponent(SYM_PRIVACY_POLICY, VERTICAL_ARRANGEMENT_TYPE, SYM_VERTICAL_ARRANGEMENT3, 88);
    queueComponent(SYM_VERTICAL_ARRANGEMENT3, LABEL_TYPE, SYM_LABEL27, 90);
    queueComponent(SYM_VERTICAL_ARRANGEMENT3, LABEL_TYPE, SYM_LABEL28, 92);
    queueComponent(SYM_PRIVACY_POLICY, HORIZONTAL_ARRANGEMENT_TYPE, SYM_HORIZONTAL_ARRANGEMENT3, 94);
    queueComponent(SYM_HORIZONTAL_ARRANGEMENT3, LABEL_TYPE, SYM_LABEL29, 96);
    queueComponent(SYM_HORIZONTAL_ARRANGEMENT3, LABEL_TYPE, SYM_LABEL30, 98);
    queueComponent(SYM_PRIVACY_POLICY, LABEL_TYPE, SYM_LABEL31, 100);
    queueComponent(SYM_PRIVACY_POLICY, CLOCK_TYPE, SYM_CLOCK1, 102);
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(SYM_CLOCK1_TIMER, this.Clock1$Timer);
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching)runtime.$Stthis$Mnform$St, "Clock1", "Timer");
    }
    else {
      this.addToFormEnvironment(SYM_CLOCK1_TIMER, this.Clock1$Timer);
      this.addToEvents(SYM_CLOCK1, SYM_TIMER);
    }
    // Called last, after every component and handler has been queued or applied.
    runtime.initRuntime();
  }

  // Clears one component's field and queues the component: its REPL thunk is at the given
  // selector, its compiled thunk at the next.
  private void queueComponent(final Symbol container, final FString type, final Symbol name, final int selector) {
    try {
      // Clearing the field first means no component from an earlier run stays reachable through it
      // until $define() sets the new one.
      SlotSet.set$Mnfield$Ex.apply3(this, name, null);
    }
    catch (Throwable t) {
      throw rethrow(t);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // In the REPL the component is added at once with the thunk at selector. Otherwise it is
      // queued with the thunk at selector + 1; for example, Label1 uses 24 in the REPL and 25 when
      // compiled.
      Values.writeValues(runtime.addComponentWithinRepl(container, type, name, componentThunks[selector]), CallContext.getInstance().consumer);
    }
    else {
      this.addToComponents(container, type, name, componentThunks[selector + 1]);
    }
  }

  /**
   * Form properties, applied through formPropertiesThunk: GamesWeb's, with this screen's title shown.
   */
  static Object applyFormProperties() {
    // Each setter names its value's type (number, text or boolean) so the runtime coerces it
    // before setting. The last setter's result is what the REPL writes.
    runtime.setAndCoerceProperty$Ex(SYM_PRIVACY_POLICY, SYM_ACCENT_COLOR, ACCENT_COLOR_VALUE, SYM_NUMBER);
    runtime.setAndCoerceProperty$Ex(SYM_PRIVACY_POLICY, SYM_APP_ID, "YOUR_APP_ID", SYM_TEXT);
    runtime.setAndCoerceProperty$Ex(SYM_PRIVACY_POLICY, SYM_APP_NAME, "instauppop", SYM_TEXT);
    runtime.setAndCoerceProperty$Ex(SYM_PRIVACY_POLICY, SYM_KEEP_SCREEN_ON, Boolean.TRUE, SYM_BOOLEAN);
    runtime.setAndCoerceProperty$Ex(SYM_PRIVACY_POLICY, SYM_PRIMARY_COLOR_DARK, PRIMARY_COLOR_DARK_VALUE, SYM_NUMBER);
    runtime.setAndCoerceProperty$Ex(SYM_PRIVACY_POLICY, SYM_RECEIVE_SHARED_TEXT, "none", SYM_TEXT);
    runtime.setAndCoerceProperty$Ex(SYM_PRIVACY_POLICY, SYM_SHOW_OPTIONS_MENU, Boolean.FALSE, SYM_BOOLEAN);
    runtime.setAndCoerceProperty$Ex(SYM_PRIVACY_POLICY, SYM_SPLASH_ENABLED, Boolean.FALSE, SYM_BOOLEAN);
    runtime.setAndCoerceProperty$Ex(SYM_PRIVACY_POLICY, SYM_TITLE, "Privacy_Policy", SYM_TEXT);
    return runtime.setAndCoerceProperty$Ex(SYM_PRIVACY_POLICY, SYM_TITLE_VISIBLE, Boolean.TRUE, SYM_BOOLEAN);
  }

  public Object Privacy_Policy$BackPressed() {
    runtime.setThisForm();
    // close-screen takes no arguments, so both the argument list and the type list are empty.
    return runtime.callYailPrimitive(runtime.close$Mnscreen, LList.Empty, LList.Empty, "close screen");
  }

  // Starts Clock1, which shows the cards when it fires.
  public Object Privacy_Policy$Initialize() {
    runtime.setThisForm();
    // Clock1's property thunk leaves the timer disabled, so the TimerInterval countdown starts
    // only here, once the screen has initialized.
    return runtime.setAndCoerceProperty$Ex(SYM_CLOCK1, SYM_TIMER_ENABLED, Boolean.TRUE, SYM_BOOLEAN);
  }

  // Component property thunks: a REPL thunk, then its compiled twin with the same settings.
  static Object applyVerticalArrangement1Properties() {
    // ALIGN_LEFT keeps the notice labels at the left edge, while the horizontal arrangements and
    // cards use ALIGN_CENTER.
    return runtime.setAndCoerceProperty$Ex(SYM_VERTICAL_ARRANGEMENT1, SYM_ALIGN_HORIZONTAL, ALIGN_LEFT, SYM_NUMBER);
  }

  static Object applyVerticalArrangement1PropertiesAlt() {
    return applyVerticalArrangement1Properties();
  }

  static Object applyLabel1Properties() {
    return runtime.setAndCoerceProperty$Ex(SYM_LABEL1, SYM_TEXT_PROPERTY, "Privacy Policy", SYM_TEXT);
  }

  static Object applyLabel1PropertiesAlt() {
    return applyLabel1Properties();
  }

  static Object applyLabel2Properties() {
    return runtime.setAndCoerceProperty$Ex(SYM_LABEL2, SYM_TEXT_PROPERTY, "Please read this before you go on.", SYM_TEXT);
  }

  static Object applyLabel2PropertiesAlt() {
    return applyLabel2Properties();
  }

  static Object applyLabel3Properties() {
    return runtime.setAndCoerceProperty$Ex(SYM_LABEL3, SYM_TEXT_PROPERTY, "1. Your data", SYM_TEXT);
  }

  static Object applyLabel3PropertiesAlt() {
    return applyLabel3Properties();
  }

  static Object applyLabel4Properties() {
    return runtime.setAndCoerceProperty$Ex(SYM_LABEL4, SYM_TEXT_PROPERTY, "We do not ask for your name or email.", SYM_TEXT);
  }

  static Object applyLabel4PropertiesAlt() {
    return applyLabel4Properties();
  }

  static Object applyLabel5Properties() {
    return runtime.setAndCoerceProperty$Ex(SYM_LABEL5, SYM_TEXT_PROPERTY, "We keep no account for you.", SYM_TEXT);
  }

  static Object applyLabel5PropertiesAlt() {
    return applyLabel5Properties();
  }

  static Object applyLabel6Properties() {
    return runtime.setAndCoerceProperty$Ex(SYM_LABEL6, SYM_TEXT_PROPERTY, "2. Games and offers", SYM_TEXT);
  }

  static Object applyLabel6PropertiesAlt() {
    return applyLabel6Properties();
  }

  static Object applyLabel7Properties() {
    return runtime.setAndCoerceProperty$Ex(SYM_LABEL7, SYM_TEXT_PROPERTY, "They load from example.com.", SYM_TEXT);
  }

  static Object applyLabel7PropertiesAlt() {
    return applyLabel7Properties();
  }

  static Object applyLabel8Properties() {
    return runtime.setAndCoerceProperty$Ex(SYM_LABEL8, SYM_TEXT_PROPERTY, "Those pages may keep their own data.", SYM_TEXT);
  }

  static Object applyLabel8PropertiesAlt() {
    return applyLabel8Properties();
  }

  static Object applyLabel9Properties() {
    return runtime.setAndCoerceProperty$Ex(SYM_LABEL9, SYM_TEXT_PROPERTY, "Games and offers are free.", SYM_TEXT);
  }

  static Object applyLabel9PropertiesAlt() {
    return applyLabel9Properties();
  }

  static Object applyHorizontalArrangement1Properties() {
    return runtime.setAndCoerceProperty$Ex(SYM_HORIZONTAL_ARRANGEMENT1, SYM_ALIGN_HORIZONTAL, ALIGN_CENTER, SYM_NUMBER);
  }

  static Object applyHorizontalArrangement1PropertiesAlt() {
    return applyHorizontalArrangement1Properties();
  }

  static Object applyCard_View1Properties() {
    runtime.setAndCoerceProperty$Ex(SYM_CARD_VIEW1, SYM_ALIGN_HORIZONTAL, ALIGN_CENTER, SYM_NUMBER);
    // Hidden from creation; Clock1$Timer is the only code here that makes it visible, so taps
    // cannot reach it before the timer fires.
    return runtime.setAndCoerceProperty$Ex(SYM_CARD_VIEW1, SYM_VISIBLE, Boolean.FALSE, SYM_BOOLEAN);
  }

  static Object applyCard_View1PropertiesAlt() {
    return applyCard_View1Properties();
  }

  public Object Card_View1$Click() {
    runtime.setThisForm();
    // Opens the GamesWeb screen with a start value. The type list (text any) coerces the screen
    // name to text and passes the start value as any.
    return runtime.callYailPrimitive(runtime.open$Mnanother$Mnscreen$Mnwith$Mnstart$Mnvalue, LList.list2("GamesWeb", "https://example.com/games"), LList.list2(SYM_TEXT, SYM_ANY), "open another screen with start value");
  }

  static Object applyLabel10Properties() {
    return runtime.setAndCoerceProperty$Ex(SYM_LABEL10, SYM_TEXT_PROPERTY, "Games", SYM_TEXT);
  }

  static Object applyLabel10PropertiesAlt() {
    return applyLabel10Properties();
  }

  static Object applyVerticalArrangement2Properties() {
    return runtime.setAndCoerceProperty$Ex(SYM_VERTICAL_ARRANGEMENT2, SYM_ALIGN_HORIZONTAL, ALIGN_LEFT, SYM_NUMBER);
  }

  static Object applyVerticalArrangement2PropertiesAlt() {
    return applyVerticalArrangement2Properties();
  }

  static Object applyLabel11Properties() {
    return runtime.setAndCoerceProperty$Ex(SYM_LABEL11, SYM_TEXT_PROPERTY, "3. Internet", SYM_TEXT);
  }

  static Object applyLabel11PropertiesAlt() {
    return applyLabel11Properties();
  }

  static Object applyLabel12Properties() {
    return runtime.setAndCoerceProperty$Ex(SYM_LABEL12, SYM_TEXT_PROPERTY, "The app needs the internet to load pages.", SYM_TEXT);
  }

  static Object applyLabel12PropertiesAlt() {
    return applyLabel12Properties();
  }

  static Object applyLabel13Properties() {
    return runtime.setAndCoerceProperty$Ex(SYM_LABEL13, SYM_TEXT_PROPERTY, "It keeps the screen on while open.", SYM_TEXT);
  }

  static Object applyLabel13PropertiesAlt() {
    return applyLabel13Properties();
  }

  static Object applyLabel14Properties() {
    return runtime.setAndCoerceProperty$Ex(SYM_LABEL14, SYM_TEXT_PROPERTY, "4. Children", SYM_TEXT);
  }

  static Object applyLabel14PropertiesAlt() {
    return applyLabel14Properties();
  }

  static Object applyLabel15Properties() {
    return runtime.setAndCoerceProperty$Ex(SYM_LABEL15, SYM_TEXT_PROPERTY, "This app is not meant for children under 13.", SYM_TEXT);
  }

  static Object applyLabel15PropertiesAlt() {
    return applyLabel15Properties();
  }

  static Object applyLabel16Properties() {
    return runtime.setAndCoerceProperty$Ex(SYM_LABEL16, SYM_TEXT_PROPERTY, "5. Your choices", SYM_TEXT);
  }

  static Object applyLabel16PropertiesAlt() {
    return applyLabel16Properties();
  }

  static Object applyLabel17Properties() {
    return runtime.setAndCoerceProperty$Ex(SYM_LABEL17, SYM_TEXT_PROPERTY, "You may leave at any time.", SYM_TEXT);
  }

  static Object applyLabel17PropertiesAlt() {
    return applyLabel17Properties();
  }

  static Object applyLabel18Properties() {
    return runtime.setAndCoerceProperty$Ex(SYM_LABEL18, SYM_TEXT_PROPERTY, "Press Back to close this screen.", SYM_TEXT);
  }

  static Object applyLabel18PropertiesAlt() {
    return applyLabel18Properties();
  }

  static Object applyLabel19Properties() {
    return runtime.setAndCoerceProperty$Ex(SYM_LABEL19, SYM_TEXT_PROPERTY, "6. Changes", SYM_TEXT);
  }

  static Object applyLabel19PropertiesAlt() {
    return applyLabel19Properties();
  }

  static Object applyLabel20Properties() {
    return runtime.setAndCoerceProperty$Ex(SYM_LABEL20, SYM_TEXT_PROPERTY, "We may update this notice.", SYM_TEXT);
  }

  static Object applyLabel20PropertiesAlt() {
    return applyLabel20Properties();
  }

  static Object applyLabel21Properties() {
    return runtime.setAndCoerceProperty$Ex(SYM_LABEL21, SYM_TEXT_PROPERTY, "Changes show on this screen.", SYM_TEXT);
  }

  static Object applyLabel21PropertiesAlt() {
    return applyLabel21Properties();
  }

  static Object applyLabel22Properties() {
    return runtime.setAndCoerceProperty$Ex(SYM_LABEL22, SYM_TEXT_PROPERTY, "7. Contact", SYM_TEXT);
  }

  static Object applyLabel22PropertiesAlt() {
    return applyLabel22Properties();
  }

  static Object applyLabel23Properties() {
    return runtime.setAndCoerceProperty$Ex(SYM_LABEL23, SYM_TEXT_PROPERTY, "Write to us through example.com.", SYM_TEXT);
  }

  static Object applyLabel23PropertiesAlt() {
    return applyLabel23Properties();
  }

  static Object applyLabel24Properties() {
    return runtime.setAndCoerceProperty$Ex(SYM_LABEL24, SYM_TEXT_PROPERTY, "Cards show in a few seconds.", SYM_TEXT);
  }

  static Object applyLabel24PropertiesAlt() {
    return applyLabel24Properties();
  }

  static Object applyLabel25Properties() {
    return runtime.setAndCoerceProperty$Ex(SYM_LABEL25, SYM_TEXT_PROPERTY, "Tap one to go on.", SYM_TEXT);
  }

  static Object applyLabel25PropertiesAlt() {
    return applyLabel25Properties();
  }

  static Object applyHorizontalArrangement2Properties() {
    return runtime.setAndCoerceProperty$Ex(SYM_HORIZONTAL_ARRANGEMENT2, SYM_ALIGN_HORIZONTAL, ALIGN_CENTER, SYM_NUMBER);
  }

  static Object applyHorizontalArrangement2PropertiesAlt() {
    return applyHorizontalArrangement2Properties();
  }

  static Object applyCard_View1_copyProperties() {
    runtime.setAndCoerceProperty$Ex(SYM_CARD_VIEW1_COPY, SYM_ALIGN_HORIZONTAL, ALIGN_CENTER, SYM_NUMBER);
    // Hidden like Card_View1 until Clock1$Timer shows it.
    return runtime.setAndCoerceProperty$Ex(SYM_CARD_VIEW1_COPY, SYM_VISIBLE, Boolean.FALSE, SYM_BOOLEAN);
  }

  static Object applyCard_View1_copyPropertiesAlt() {
    return applyCard_View1_copyProperties();
  }

  public Object Card_View1_copy$Click() {
    runtime.setThisForm();
    // Same call as Card_View1$Click, but opens the OfferWeb screen with its own start value.
    return runtime.callYailPrimitive(runtime.open$Mnanother$Mnscreen$Mnwith$Mnstart$Mnvalue, LList.list2("OfferWeb", "https://example.com/offers"), LList.list2(SYM_TEXT, SYM_ANY), "open another screen with start value");
  }

  static Object applyLabel26Properties() {
    return runtime.setAndCoerceProperty$Ex(SYM_LABEL26, SYM_TEXT_PROPERTY, "Offers", SYM_TEXT);
  }

  static Object applyLabel26PropertiesAlt() {
    return applyLabel26Properties();
  }

  static Object applyVerticalArrangement3Properties() {
    return runtime.setAndCoerceProperty$Ex(SYM_VERTICAL_ARRANGEMENT3, SYM_ALIGN_HORIZONTAL, ALIGN_LEFT, SYM_NUMBER);
  }

  static Object applyVerticalArrangement3PropertiesAlt() {
    return applyVerticalArrangement3Properties();
  }

  static Object applyLabel27Properties() {
    return runtime.setAndCoerceProperty$Ex(SYM_LABEL27, SYM_TEXT_PROPERTY, "Version 1.0", SYM_TEXT);
  }

  static Object applyLabel27PropertiesAlt() {
    return applyLabel27Properties();
  }

  static Object applyLabel28Properties() {
    return runtime.setAndCoerceProperty$Ex(SYM_LABEL28, SYM_TEXT_PROPERTY, "Last updated in 2021.", SYM_TEXT);
  }

  static Object applyLabel28PropertiesAlt() {
    return applyLabel28Properties();
  }

  static Object applyHorizontalArrangement3Properties() {
    return runtime.setAndCoerceProperty$Ex(SYM_HORIZONTAL_ARRANGEMENT3, SYM_ALIGN_HORIZONTAL, ALIGN_CENTER, SYM_NUMBER);
  }

  static Object applyHorizontalArrangement3PropertiesAlt() {
    return applyHorizontalArrangement3Properties();
  }

  static Object applyLabel29Properties() {
    return runtime.setAndCoerceProperty$Ex(SYM_LABEL29, SYM_TEXT_PROPERTY, "App:", SYM_TEXT);
  }

  static Object applyLabel29PropertiesAlt() {
    return applyLabel29Properties();
  }

  static Object applyLabel30Properties() {
    return runtime.setAndCoerceProperty$Ex(SYM_LABEL30, SYM_TEXT_PROPERTY, "instauppop", SYM_TEXT);
  }

  static Object applyLabel30PropertiesAlt() {
    return applyLabel30Properties();
  }

  static Object applyLabel31Properties() {
    return runtime.setAndCoerceProperty$Ex(SYM_LABEL31, SYM_TEXT_PROPERTY, "Have fun!", SYM_TEXT);
  }

  static Object applyLabel31PropertiesAlt() {
    return applyLabel31Properties();
  }

  static Object applyClock1Properties() {
    // Disabled here so that Clock1 cannot fire before Privacy_Policy$Initialize enables it.
    runtime.setAndCoerceProperty$Ex(SYM_CLOCK1, SYM_TIMER_ENABLED, Boolean.FALSE, SYM_BOOLEAN);
    return runtime.setAndCoerceProperty$Ex(SYM_CLOCK1, SYM_TIMER_INTERVAL, TIMER_INTERVAL_VALUE, SYM_NUMBER);
  }

  static Object applyClock1PropertiesAlt() {
    return applyClock1Properties();
  }

  // Fires once: stops itself and shows both cards.
  public Object Clock1$Timer() {
    runtime.setThisForm();
    // Disabling the timer before showing the cards stops further ticks, so this body runs once for
    // each time Initialize enables the clock.
    runtime.setAndCoerceProperty$Ex(SYM_CLOCK1, SYM_TIMER_ENABLED, Boolean.FALSE, SYM_BOOLEAN);
    runtime.setAndCoerceProperty$Ex(SYM_CARD_VIEW1, SYM_VISIBLE, Boolean.TRUE, SYM_BOOLEAN);
    return runtime.setAndCoerceProperty$Ex(SYM_CARD_VIEW1_COPY, SYM_VISIBLE, Boolean.TRUE, SYM_BOOLEAN);
  }

  static Object nullValue() {
    return null;
  }

  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
    // The cast to T is unchecked and erased, so the throwable leaves exactly as given, even if
    // checked. The RuntimeException return type only lets callers write throw rethrow(t) so that
    // Java treats that path as ending.
    throw (T) thrown;
  }
}
