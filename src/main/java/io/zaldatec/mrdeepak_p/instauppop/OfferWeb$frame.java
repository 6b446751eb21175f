/*
 * Dispatches calls on Kawa ModuleMethod objects to the OfferWeb form by their numeric selector,
 * for calls with zero, one, two or four arguments. Each arity has a matchN method that checks
 * argument types and stores the arguments, the procedure and an argument count in the CallContext.
 * Each also has an applyN method that casts the arguments and calls the form. Type mismatches
 * surface as WrongType errors naming the hyphenated procedure name and the argument position.
 * Selectors a switch does not handle fall through to the ModuleBody superclass.
 */
package io.zaldatec.mrdeepak_p.instauppop;

import com.google.appinventor.components.runtime.Component;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.CallContext;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;

// Routes Kawa module method calls, by selector, to the OfferWeb form.
public class OfferWeb$frame extends ModuleBody {
  /**
   * Every selector that calls an instance method goes through this form. It must be set before
   * those selectors are dispatched. The static thunk selectors in apply0 do not use it.
   */
  OfferWeb $main;
  /**
   * Calls the one-argument form method for the selector. Methods with no result give back
   * Values.empty, so every call yields an object, and boolean results are boxed as Boolean.TRUE or
   * Boolean.FALSE.
   */
  public Object apply1(ModuleMethod method, Object arg1) {
    try {
      switch (method.selector)
      {
        case 1:  return $main.getSimpleName(arg1);
        case 2:  $main.androidLogForm(arg1);
        return Values.empty;
        case 4:  {
          Symbol symbol;
          try {
            // A failed cast becomes a WrongType naming the procedure and argument position 1,
            // which the outer catch then rethrows as is.
            symbol = (Symbol) arg1;
          } catch (ClassCastException e) {
            throw new WrongType(e, "lookup-in-form-environment", 1, arg1);
          }
          return $main.lookupInFormEnvironment(symbol);
        }
        case 6:  {
          Symbol symbol;
          try {
            symbol = (Symbol) arg1;
          } catch (ClassCastException e) {
            throw new WrongType(e, "is-bound-in-form-environment", 1, arg1);
          }
          return $main.isBoundInFormEnvironment(symbol) ? Boolean.TRUE : Boolean.FALSE;
        }
        case 11:  $main.addToFormDoAfterCreation(arg1);
        return Values.empty;
        case 12:  $main.sendError(arg1);
        return Values.empty;
        case 13:  $main.processException(arg1);
        return Values.empty;
        case 25:  return $main.Web_Viewer1$ProgressChanged(arg1);
        // Selectors not listed here are handed to ModuleBody unchanged.
        default:
        return super.apply1(method, arg1);
      }
    }
    catch (Throwable ex) {
        // Rethrows any throwable, checked ones included, without wrapping, so the caller sees the
        // form method's own exception.
        throw rethrow(ex);
    }
  }

  /**
   * Accepts a one-argument call by storing the argument and procedure in ctx, setting pc to 1 (the
   * number of stored values) and returning 0. Selectors 4 and 6 reject a non-Symbol with a
   * negative code before anything is stored, matching the casts apply1 makes.
   */
  public int match1(ModuleMethod proc, Object arg1, CallContext ctx) {
    switch (proc.selector)
    {
      case 1:  ctx.value1 = arg1;
      ctx.proc = proc;
      ctx.pc = 1;
      return 0;
      case 2:  ctx.value1 = arg1;
      ctx.proc = proc;
      ctx.pc = 1;
      return 0;
      case 4:  if (! (arg1 instanceof Symbol)) return -786431;
      ctx.value1 = arg1;
      ctx.proc = proc;
      ctx.pc = 1;
      return 0;
      case 6:  if (! (arg1 instanceof Symbol)) return -786431;
      ctx.value1 = arg1;
      ctx.proc = proc;
      ctx.pc = 1;
      return 0;
      case 11:  ctx.value1 = arg1;
      ctx.proc = proc;
      ctx.pc = 1;
      return 0;
      case 12:  ctx.value1 = arg1;
      ctx.proc = proc;
      ctx.pc = 1;
      return 0;
      case 13:  ctx.value1 = arg1;
      ctx.proc = proc;
      ctx.pc = 1;
      return 0;
      case 25:  ctx.value1 = arg1;
      ctx.proc = proc;
      ctx.pc = 1;
      return 0;
      default:
      return super.match1(proc, arg1, ctx);
    }
  }

  /**
   * Two-argument dispatch. Selector 4 also appears in apply1; here the second argument is passed
   * on to the two-parameter lookupInFormEnvironment. Selectors 3, 4 and 7 require a Symbol first
   * argument, while 8, 10 and 16 pass both arguments unchecked.
   */
  public Object apply2(ModuleMethod method, Object arg1, Object arg2) {
    try {
      switch (method.selector)
      {
        case 3:  {
          Symbol symbol;
          try {
            symbol = (Symbol) arg1;
          } catch (ClassCastException e) {
            throw new WrongType(e, "add-to-form-environment", 1, arg1);
          }
          $main.addToFormEnvironment(symbol, arg2);
          return Values.empty;
        }
        case 4:  {
          Symbol symbol;
          try {
            symbol = (Symbol) arg1;
          } catch (ClassCastException e) {
            throw new WrongType(e, "lookup-in-form-environment", 1, arg1);
          }
          return $main.lookupInFormEnvironment(symbol, arg2);
        }
        case 7:  {
          Symbol symbol;
          try {
            symbol = (Symbol) arg1;
          } catch (ClassCastException e) {
            throw new WrongType(e, "add-to-global-var-environment", 1, arg1);
          }
          $main.addToGlobalVarEnvironment(symbol, arg2);
          return Values.empty;
        }
        case 8:  $main.addToEvents(arg1, arg2);
        return Values.empty;
        case 10:  $main.addToGlobalVars(arg1, arg2);
        return Values.empty;
        case 16:  return $main.lookupHandler(arg1, arg2);
        default:
        return super.apply2(method, arg1, arg2);
      }
    }
    catch (Throwable ex) {
        throw rethrow(ex);
    }
  }

  /**
   * Follows the match1 pattern with pc set to 2. Only the first argument is type-checked, and only
   * for selectors 3, 4 and 7.
   */
  public int match2(ModuleMethod proc, Object arg1, Object arg2, CallContext ctx)
  {
    switch (proc.selector)
    {
      case 3:  if (! (arg1 instanceof Symbol)) return -786431;
      ctx.value1 = arg1;
      ctx.value2 = arg2;
      ctx.proc = proc;
      ctx.pc = 2;
      return 0;
      case 4:  if (! (arg1 instanceof Symbol)) return -786431;
      ctx.value1 = arg1;
      ctx.value2 = arg2;
      ctx.proc = proc;
      ctx.pc = 2;
      return 0;
      case 7:  if (! (arg1 instanceof Symbol)) return -786431;
      ctx.value1 = arg1;
      ctx.value2 = arg2;
      ctx.proc = proc;
      ctx.pc = 2;
      return 0;
      case 8:  ctx.value1 = arg1;
      ctx.value2 = arg2;
      ctx.proc = proc;
      ctx.pc = 2;
      return 0;
      case 10:  ctx.value1 = arg1;
      ctx.value2 = arg2;
      ctx.proc = proc;
      ctx.pc = 2;
      return 0;
      case 16:  ctx.value1 = arg1;
      ctx.value2 = arg2;
      ctx.proc = proc;
      ctx.pc = 2;
      return 0;
      default:
      return super.match2(proc, arg1, arg2, ctx);
    }
  }

  /**
   * Four-argument dispatch. Selector 9 passes all four arguments unchecked. Selectors 14 and 15
   * cast each typed argument in order, so the first mismatch decides which position the WrongType
   * reports.
   */
  public Object apply4(ModuleMethod method, Object arg1, Object arg2, Object arg3, Object arg4) {
    try {
      switch (method.selector)
      {
        case 9:  $main.addToComponents(arg1, arg2, arg3, arg4);
        return Values.empty;
        case 14:  {
          Component component;
          try {
            component = (Component) arg1;
          } catch (ClassCastException e) {
            throw new WrongType(e, "dispatchEvent", 1, arg1);
          }
          String componentName;
          try {
            componentName = (String) arg2;
          } catch (ClassCastException e) {
            throw new WrongType(e, "dispatchEvent", 2, arg2);
          }
          String eventName;
          try {
            eventName = (String) arg3;
          } catch (ClassCastException e) {
            throw new WrongType(e, "dispatchEvent", 3, arg3);
          }
          Object[] args;
          try {
            args = (Object[]) arg4;
          } catch (ClassCastException e) {
            throw new WrongType(e, "dispatchEvent", 4, arg4);
          }
          return $main.dispatchEvent(component, componentName, eventName, args) ? Boolean.TRUE : Boolean.FALSE;
        }
        case 15:  {
          Component component;
          try {
            component = (Component) arg1;
          } catch (ClassCastException e) {
            throw new WrongType(e, "dispatchGenericEvent", 1, arg1);
          }
          String eventName;
          try {
            eventName = (String) arg2;
          } catch (ClassCastException e) {
            throw new WrongType(e, "dispatchGenericEvent", 2, arg2);
          }
          Object[] args;
          try {
            args = (Object[]) arg4;
          } catch (ClassCastException e) {
            throw new WrongType(e, "dispatchGenericEvent", 4, arg4);
          }
          // The flag is a reference comparison with Boolean.FALSE, so only that exact object
          // counts as false. Null or any other value, such as a string, is passed as true, and
          // arg3 is never cast.
          $main.dispatchGenericEvent(component, eventName, arg3 != Boolean.FALSE, args);
          return Values.empty;
        }
        default:
        return super.apply4(method, arg1, arg2, arg3, arg4);
      }
    }
    catch (Throwable ex) {
        throw rethrow(ex);
    }
  }

  /**
   * Checks the typed arguments one at a time, storing each before checking the next. The returned
   * code grows by one per argument position. For example, a bad second argument to selector 14
   * yields -786430 after value1 is already set in ctx.
   */
  public int match4(ModuleMethod proc, Object arg1, Object arg2, Object arg3, Object arg4, CallContext ctx) {
    switch (proc.selector)
    {
      case 9:  ctx.value1 = arg1;
      ctx.value2 = arg2;
      ctx.value3 = arg3;
      ctx.value4 = arg4;
      ctx.proc = proc;
      ctx.pc = 4;
      return 0;
      case 14:  if (! (arg1 instanceof Component)) return -786431;
      ctx.value1 = arg1;
      if (! (arg2 instanceof String)) return -786430;
      ctx.value2 = arg2;
      if (! (arg3 instanceof String)) return -786429;
      ctx.value3 = arg3;
      if (! (arg4 instanceof Object[])) return -786428;
      ctx.value4 = arg4;
      ctx.proc = proc;
      ctx.pc = 4;
      return 0;
      case 15:  if (! (arg1 instanceof Component)) return -786431;
      ctx.value1 = arg1;
      if (! (arg2 instanceof String)) return -786430;
      ctx.value2 = arg2;
      // Any value is accepted as the boolean argument, and apply4 checks the argument array
      ctx.value3 = arg3;
      ctx.value4 = arg4;
      ctx.proc = proc;
      ctx.pc = 4;
      return 0;
      default:
      return super.match4(proc, arg1, arg2, arg3, arg4, ctx);
    }
  }

  /**
   * Zero-argument entries. Selectors 17, 19, 23 and 24 call static thunks and run even if the
   * form field is unset.
   */
  public Object apply0(ModuleMethod method) throws Throwable
  {
    // Selectors 18, 20, 21 and 22 go through $main. Selector 18 has no result and yields
    // Values.empty.
    switch (method.selector)
    {
      case 17:  return OfferWeb.nullValue();
      case 18:  $main.$define();
      return Values.empty;
      case 19:  return OfferWeb.applyFormProperties();
      case 20:  return $main.OfferWeb$OnAppPause();
      case 21:  return $main.OfferWeb$OnAppResume();
      case 22:  return $main.OfferWeb$Initialize();
      case 23:  return OfferWeb.applyWebViewerProperties();
      case 24:  return OfferWeb.applyWebViewerPropertiesAlt();
      default:
      return super.apply0(method);
    }
  }

  /**
   * Each listed selector takes no arguments, so only the procedure is stored and pc is 0.
   */
  public int match0(ModuleMethod proc, CallContext ctx)
  {
    switch (proc.selector)
    {
      case 17:  ctx.proc = proc;
      ctx.pc = 0;
      return 0;
      case 18:  ctx.proc = proc;
      ctx.pc = 0;
      return 0;
      case 19:  ctx.proc = proc;
      ctx.pc = 0;
      return 0;
      case 20:  ctx.proc = proc;
      ctx.pc = 0;
      return 0;
      case 21:  ctx.proc = proc;
      ctx.pc = 0;
      return 0;
      case 22:  ctx.proc = proc;
      ctx.pc = 0;
      return 0;
      case 23:  ctx.proc = proc;
      ctx.pc = 0;
      return 0;
      case 24:  ctx.proc = proc;
      ctx.pc = 0;
      return 0;
      default:
      return super.match0(proc, ctx);
    }
  }

  /**
   * The cast to T is erased at runtime, so the original throwable is thrown unchanged while the
   * compiler treats it as unchecked. The declared RuntimeException is never actually returned; it
   * only lets callers write throw rethrow(ex) so the compiler sees that branch end.
   */
  private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
    throw (T) t;
  }
}
