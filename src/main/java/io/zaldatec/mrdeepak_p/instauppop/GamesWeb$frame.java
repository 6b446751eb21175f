/*
 * Routes calls on the ModuleMethods that GamesWeb creates to the matching GamesWeb code, choosing
 * the case by each method's selector number. The matchN methods check a call's argument count and
 * types and, on success, store the arguments, the method and a count in the shared CallContext,
 * returning 0. The applyN methods receive the arguments directly, cast them again and run the
 * chosen case. A failed cast becomes a WrongType error. The selector sets in each match and apply
 * pair must agree, and unlisted selectors go to ModuleBody's defaults.
 */
package io.zaldatec.mrdeepak_p.instauppop;

import com.google.appinventor.components.runtime.Component;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.CallContext;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;

/**
 * Dispatches every ModuleMethod of GamesWeb by selector number. Instance cases forward to form.
 */
public class GamesWeb$frame extends ModuleBody
{
  /**
   * Set by the GamesWeb constructor before any ModuleMethod is created, and every instance case
   * dereferences it.
   */
  GamesWeb form;
  
  /**
   * Returns 0 and stores the argument when the call is accepted. A negative code marks a type
   * mismatch, and its low bits give the argument position, so -786431 means the first argument.
   */
  public int match1(final ModuleMethod moduleMethod, final Object value1, final CallContext callContext) {
    // Result code for the caller, where 0 accepts the call and a negative value rejects it.
    int n;
    switch (moduleMethod.selector) {
      // These targets declare an Object parameter, so any single value is accepted without a type
      // check.
      case 1:
      case 2:
      case 11:
      case 12: {
        // The argument, the method and the count 1 are stored together, which is the state a later
        // apply reads.
        callContext.value1 = value1;
        callContext.proc = moduleMethod;
        callContext.pc = 1;
        n = 0;
        break;
      }
      case 4:
      case 6:
      case 13: {
        // Selector 13 takes any exception object, while selectors 4 and 6 require a Symbol.
        final boolean accepted = (moduleMethod.selector == 13) || (value1 instanceof Symbol);
        if (!accepted) {
          // On rejection nothing is written to callContext, so an earlier stored call state is
          // left as it was.
          n = -786431;
          break;
        }
        callContext.value1 = value1;
        callContext.proc = moduleMethod;
        callContext.pc = 1;
        n = 0;
        break;
      }
      default: {
        // Selectors that take no single argument, such as 3 or 17, are handled by ModuleBody.
        n = super.match1(moduleMethod, value1, callContext);
        break;
      }
    }
    return n;
  }
  
  /**
   * Zero-argument thunks and handlers, selectors 17 to 23.
   */
  public Object apply0(final ModuleMethod moduleMethod) throws Throwable {
    // Selectors 17, 19, 22 and 23 call static methods and do not touch form, while 18, 20 and 21
    // require form to be set.
    switch (moduleMethod.selector) {
      default: {
        return super.apply0(moduleMethod);
      }
      case 23: {
        return GamesWeb.applyWebViewerPropertiesAlt();
      }
      case 22: {
        return GamesWeb.applyWebViewerProperties();
      }
      case 21: {
        return this.form.GamesWeb$Initialize();
      }
      case 20: {
        return this.form.GamesWeb$BackPressed();
      }
      case 19: {
        return GamesWeb.applyFormProperties();
      }
      case 18: {
        // $define returns void, so Values.empty stands in as the Scheme result of running it.
        this.form.$define();
        return Values.empty;
      }
      case 17: {
        // The *the-null-value* global is therefore bound to Java null.
        return GamesWeb.nullValue();
      }
    }
  }
  
  /**
   * Accepts only the zero-argument selectors. pc records how many values were stored.
   */
  public int match0(final ModuleMethod moduleMethod, final CallContext callContext) {
    int n;
    switch (moduleMethod.selector) {
      default: {
        n = super.match0(moduleMethod, callContext);
        break;
      }
      case 17:
      case 18:
      case 19:
      case 20:
      case 21:
      case 22:
      case 23: {
        // No argument slots are written, only the method, and pc 0 matches the empty argument
        // list.
        callContext.proc = moduleMethod;
        callContext.pc = 0;
        n = 0;
        break;
      }
    }
    return n;
  }
  
  /**
   * A failed cast becomes WrongType, naming the Scheme procedure and the 1-based argument.
   */
  public Object apply1(final ModuleMethod moduleMethod, final Object value) {
    // Every exception from a case, including the WrongType errors built here, passes through
    // rethrow unchanged.
    try {
      switch (moduleMethod.selector) {
        default: {
          return super.apply1(moduleMethod, value);
        }
        case 13: {
          this.form.processException(value);
          return Values.empty;
        }
        case 12: {
          this.form.sendError(value);
          return Values.empty;
        }
        case 11: {
          this.form.addToFormDoAfterCreation(value);
          return Values.empty;
        }
        case 6: {
          Symbol symbol;
          try {
            // The cast repeats match1's instanceof test, and a failure is reported as argument 1
            // of the named procedure.
            symbol = (Symbol)value;
          }
          catch (ClassCastException ex) {
            throw new WrongType(ex, "is-bound-in-form-environment", 1, value);
          }
          // The Java boolean is boxed as one of the two Boolean constants, so callers can compare
          // the result by identity.
          return this.form.isBoundInFormEnvironment(symbol) ? Boolean.TRUE : Boolean.FALSE;
        }
        case 4: {
          Symbol symbol;
          try {
            symbol = (Symbol)value;
          }
          catch (ClassCastException ex) {
            throw new WrongType(ex, "lookup-in-form-environment", 1, value);
          }
          // The one-argument form returns Boolean.FALSE for an unbound name.
          return this.form.lookupInFormEnvironment(symbol);
        }
        case 2: {
          this.form.androidLogForm(value);
          return Values.empty;
        }
        case 1: {
          return this.form.getSimpleName(value);
        }
      }
    }
    catch (Throwable t) {
      throw rethrow(t);
    }
  }
  
  /**
   * Selectors 3, 4 and 7 need a Symbol first argument, while 8, 10 and 16 accept any values.
   */
  public int match2(final ModuleMethod moduleMethod, final Object value1, final Object value2, final CallContext callContext) {
    int n;
    switch (moduleMethod.selector) {
      case 3:
      case 4:
      case 7: {
        // Only the first argument is checked, because every target here takes its second argument
        // as Object.
        if (!(value1 instanceof Symbol)) {
          n = -786431;
          break;
        }
        callContext.value1 = value1;
        callContext.value2 = value2;
        callContext.proc = moduleMethod;
        // pc 2 records that value1 and value2 both hold arguments.
        callContext.pc = 2;
        n = 0;
        break;
      }
      case 8:
      case 10:
      // Queue and handler-lookup targets take two Objects, so no check is needed.
      case 16: {
        callContext.value1 = value1;
        callContext.value2 = value2;
        callContext.proc = moduleMethod;
        callContext.pc = 2;
        n = 0;
        break;
      }
      default: {
        n = super.match2(moduleMethod, value1, value2, callContext);
        break;
      }
    }
    return n;
  }
  
  /**
   * Selector 4 here is the two-argument lookup that takes an explicit default.
   */
  public Object apply2(final ModuleMethod moduleMethod, final Object value1, final Object value2) {
    try {
      switch (moduleMethod.selector) {
        default: {
          return super.apply2(moduleMethod, value1, value2);
        }
        case 16: {
          // Returns Boolean.FALSE when no handler is bound under the full event name.
          return this.form.lookupHandler(value1, value2);
        }
        case 10: {
          // Queues a (var thunk) pair, and the thunk is not run until $define.
          this.form.addToGlobalVars(value1, value2);
          return Values.empty;
        }
        case 8: {
          this.form.addToEvents(value1, value2);
          return Values.empty;
        }
        case 7: {
          Symbol symbol;
          try {
            symbol = (Symbol)value1;
          }
          catch (ClassCastException ex) {
            throw new WrongType(ex, "add-to-global-var-environment", 1, value1);
          }
          // value2 is bound as given, and put replaces any earlier value for the same symbol.
          this.form.addToGlobalVarEnvironment(symbol, value2);
          return Values.empty;
        }
        case 4: {
          Symbol symbol;
          try {
            symbol = (Symbol)value1;
          }
          catch (ClassCastException ex) {
            throw new WrongType(ex, "lookup-in-form-environment", 1, value1);
          }
          // The given default is returned when the name is unbound, for example value2 = 0 yields
          // 0 for an unknown symbol.
          return this.form.lookupInFormEnvironment(symbol, value2);
        }
        case 3: {
          Symbol symbol;
          try {
            symbol = (Symbol)value1;
          }
          catch (ClassCastException ex) {
            throw new WrongType(ex, "add-to-form-environment", 1, value1);
          }
          this.form.addToFormEnvironment(symbol, value2);
          return Values.empty;
        }
      }
    }
    catch (Throwable t) {
      throw rethrow(t);
    }
  }
  
  /**
   * Four-argument entries: component queueing and both event dispatchers.
   */
  public Object apply4(final ModuleMethod moduleMethod, final Object value1, final Object value2, final Object value3, final Object value4) {
    try {
      switch (moduleMethod.selector) {
        default: {
          return super.apply4(moduleMethod, value1, value2, value3, value4);
        }
        case 15: {
          Component component;
          try {
            // The casts run in argument order, so the first bad argument decides the position in
            // the WrongType error.
            component = (Component)value1;
          }
          catch (ClassCastException ex) {
            throw new WrongType(ex, "dispatchGenericEvent", 1, value1);
          }
          String eventName;
          try {
            eventName = (String)value2;
          }
          catch (ClassCastException ex) {
            throw new WrongType(ex, "dispatchGenericEvent", 2, value2);
          }
          // Any value other than Boolean.FALSE counts as true.
          final boolean notAlreadyHandled = value3 != Boolean.FALSE;
          Object[] args;
          try {
            // match4 stores value4 for selector 15 without checking it, so a non-array is first
            // caught here as argument 4.
            args = (Object[])value4;
          }
          catch (ClassCastException ex) {
            throw new WrongType(ex, "dispatchGenericEvent", 4, value4);
          }
          // dispatchGenericEvent returns nothing, so the call always yields Values.empty.
          this.form.dispatchGenericEvent(component, eventName, notAlreadyHandled, args);
          return Values.empty;
        }
        case 14: {
          Component component;
          try {
            component = (Component)value1;
          }
          catch (ClassCastException ex) {
            throw new WrongType(ex, "dispatchEvent", 1, value1);
          }
          String componentName;
          try {
            componentName = (String)value2;
          }
          catch (ClassCastException ex) {
            throw new WrongType(ex, "dispatchEvent", 2, value2);
          }
          String eventName;
          try {
            eventName = (String)value3;
          }
          catch (ClassCastException ex) {
            throw new WrongType(ex, "dispatchEvent", 3, value3);
          }
          Object[] args;
          try {
            args = (Object[])value4;
          }
          catch (ClassCastException ex) {
            throw new WrongType(ex, "dispatchEvent", 4, value4);
          }
          // True only when the component name was bound to this exact component and the handler
          // ran without throwing.
          return this.form.dispatchEvent(component, componentName, eventName, args) ? Boolean.TRUE : Boolean.FALSE;
        }
        case 9: {
          // All four values are queued as one descriptor in this order, and $define reads them by
          // position.
          this.form.addToComponents(value1, value2, value3, value4);
          return Values.empty;
        }
      }
    }
    catch (Throwable t) {
      throw rethrow(t);
    }
  }
  
  /**
   * Codes -786431 through -786428 mark a mismatch at arguments 1 through 4.
   */
  public int match4(final ModuleMethod moduleMethod, final Object value1, final Object value2, final Object value3, final Object value4, final CallContext callContext) {
    int n;
    switch (moduleMethod.selector) {
      // Selector 9 takes four arbitrary values, because addToComponents declares all four as
      // Object.
      case 9: {
        callContext.value1 = value1;
        callContext.value2 = value2;
        callContext.value3 = value3;
        callContext.value4 = value4;
        callContext.proc = moduleMethod;
        callContext.pc = 4;
        n = 0;
        break;
      }
      case 14: {
        // Arguments are checked in order and each is stored only after it passes, so the first
        // failure decides the code.
        if (!(value1 instanceof Component)) {
          n = -786431;
          break;
        }
        callContext.value1 = value1;
        // value1 has already been stored when a later check fails, so a rejected call can leave
        // partial state in callContext.
        if (!(value2 instanceof String)) {
          n = -786430;
          break;
        }
        callContext.value2 = value2;
        if (!(value3 instanceof String)) {
          n = -786429;
          break;
        }
        callContext.value3 = value3;
        if (!(value4 instanceof Object[])) {
          n = -786428;
          break;
        }
        callContext.value4 = value4;
        callContext.proc = moduleMethod;
        callContext.pc = 4;
        n = 0;
        break;
      }
      case 15: {
        // Only the component and the event name are checked here, and the flag and the array are
        // left unchecked.
        if (!(value1 instanceof Component)) {
          n = -786431;
          break;
        }
        callContext.value1 = value1;
        if (!(value2 instanceof String)) {
          n = -786430;
          break;
        }
        callContext.value2 = value2;
        // Any value is accepted as the flag, and apply4 checks the argument array.
        callContext.value3 = value3;
        callContext.value4 = value4;
        callContext.proc = moduleMethod;
        callContext.pc = 4;
        n = 0;
        break;
      }
      default: {
        // Four-argument calls on other selectors go to ModuleBody's default handling.
        n = super.match4(moduleMethod, value1, value2, value3, value4, callContext);
        break;
      }
    }
    return n;
  }

  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
    // Casting to the type parameter T is unchecked and erased, so the original throwable is thrown
    // as it is, even when checked. The RuntimeException return type lets callers write throw
    // rethrow(t), although the method never returns normally.
    throw (T) thrown;
  }
}
