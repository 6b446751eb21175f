/*
 * Routes calls for the Privacy_Policy form by selector number, and groups them by argument count.
 * Selectors 1 to 16 take one, two or four arguments and handle form-environment, component, event
 * and error calls. Selectors 17 to 104 take none and run property setters, form setup and event
 * handlers. Each matchN checks types, stores the arguments, the procedure and their count in the
 * CallContext and returns 0, and the applyN for that count then casts and calls. Instance calls go
 * through the shared $main form and static ones go straight to Privacy_Policy.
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
 * Dispatch frame for the Privacy_Policy form. Each ModuleMethod carries a numeric selector. matchN
 * checks and stores N arguments, and applyN runs the form method or thunk for that selector. A
 * selector accepted by a matchN needs a case in the applyN of the same arity. Without one, the
 * call falls through to the superclass.
 */
public class Privacy_Policy$frame extends ModuleBody {
   /**
    * Form instance that every non-static case calls into. This class only reads it, so it must be
    * set before any selector that uses it is applied. A null here surfaces as a
    * NullPointerException from that case.
    */
   Privacy_Policy $main;

   /**
    * Runs one-argument selectors 1, 2, 4, 6, 11, 12 and 13, the same set match1 accepts. Calls to
    * void form methods answer Values.empty instead of null, so callers always get a value back.
    */
   public Object apply1(ModuleMethod method, Object arg1) {
      try {
         switch(method.selector) {
         case 1:
            return this.$main.getSimpleName(arg1);
         case 2:
            this.$main.androidLogForm(arg1);
            // Values.empty is returned for every void call here, giving the caller a no-values
            // result rather than null.
            return Values.empty;
         case 4: {
            Symbol symbol;
            try {
               // A cast lets null through, while match1's instanceof test rejects it. So a direct
               // apply1 call with null reaches lookupInFormEnvironment, but a call routed through
               // match1 does not. A non-Symbol argument becomes a WrongType that names the
               // procedure and argument position 1.
               symbol = (Symbol)arg1;
            } catch (ClassCastException e) {
               throw new WrongType(e, "lookup-in-form-environment", 1, arg1);
            }
            return this.$main.lookupInFormEnvironment(symbol);
         }
         case 6: {
            Symbol symbol;
            try {
               symbol = (Symbol)arg1;
            } catch (ClassCastException e) {
               throw new WrongType(e, "is-bound-in-form-environment", 1, arg1);
            }
            // The primitive boolean is mapped to the shared Boolean constants because apply1 must
            // return an Object.
            return this.$main.isBoundInFormEnvironment(symbol) ? Boolean.TRUE : Boolean.FALSE;
         }
         case 11:
            this.$main.addToFormDoAfterCreation(arg1);
            return Values.empty;
         case 12:
            this.$main.sendError(arg1);
            return Values.empty;
         case 13:
            this.$main.processException(arg1);
            return Values.empty;
         // Selectors 14 and 15 take four arguments and are run by apply4. With one argument they
         // go to the superclass like any unknown selector.
         case 14:
         case 15:
         default:
            return super.apply1(method, arg1);
         }
      } catch (Throwable thrown) {
         // Any throwable, including the WrongType built above, leaves unchanged through rethrow$.
         // It is not wrapped.
         throw rethrow$(thrown);
      }
   }

   /**
    * Accepts one-argument calls before apply1 runs them. Only selectors 4 and 6 test the
    * argument's type; the others store it as given.
    */
   public int match1(ModuleMethod proc, Object value1, CallContext context) {
      switch(proc.selector) {
      case 1:
         // The value, the procedure and a count of 1 are stored so that apply1 can be invoked with
         // them later. Returning 0 signals acceptance.
         context.value1 = value1;
         context.proc = proc;
         context.pc = 1;
         return 0;
      case 2:
         context.value1 = value1;
         context.proc = proc;
         context.pc = 1;
         return 0;
      case 3:
      case 5:
      case 7:
      case 8:
      case 9:
      case 10:
      default:
         // These selectors belong to other arities (3 and 7 to 10 take two or four arguments) or
         // are not handled here. The superclass decides the result.
         return super.match1(proc, value1, context);
      case 4:
         if (!(value1 instanceof Symbol)) {
            // The nonzero code reports a type mismatch at the first argument. Nothing is written
            // to the context, so proc and pc keep their earlier values.
            return -786431;
         } else {
            context.value1 = value1;
            context.proc = proc;
            context.pc = 1;
            return 0;
         }
      case 6:
         if (!(value1 instanceof Symbol)) {
            return -786431;
         } else {
            context.value1 = value1;
            context.proc = proc;
            context.pc = 1;
            return 0;
         }
      case 11:
         context.value1 = value1;
         context.proc = proc;
         context.pc = 1;
         return 0;
      case 12:
         context.value1 = value1;
         context.proc = proc;
         context.pc = 1;
         return 0;
      case 13:
         context.value1 = value1;
         context.proc = proc;
         context.pc = 1;
         return 0;
      }
   }

   /**
    * Runs two-argument selectors 3, 4, 7, 8, 10 and 16, the same set match2 accepts. Only 3, 4 and
    * 7 cast their first argument to Symbol, and the second argument is always passed through as
    * given.
    */
   public Object apply2(ModuleMethod method, Object arg1, Object arg2) {
      try {
         switch(method.selector) {
         case 3: {
            Symbol symbol;
            try {
               symbol = (Symbol)arg1;
            } catch (ClassCastException e) {
               throw new WrongType(e, "add-to-form-environment", 1, arg1);
            }
            // The value in arg2 can be any object and is not checked. Only the name must be a
            // Symbol.
            this.$main.addToFormEnvironment(symbol, arg2);
            return Values.empty;
         }
         case 4: {
            Symbol symbol;
            try {
               symbol = (Symbol)arg1;
            } catch (ClassCastException e) {
               throw new WrongType(e, "lookup-in-form-environment", 1, arg1);
            }
            // Selector 4 is shared with apply1. With two arguments it calls the overload that also
            // takes arg2, and with one it calls the single-argument overload.
            return this.$main.lookupInFormEnvironment(symbol, arg2);
         }
         case 5:
         case 6:
            // Selector 6 is a one-argument call here, and selector 5 has no case in any arity, so
            // both go to the superclass.
            return super.apply2(method, arg1, arg2);
         case 7: {
            Symbol symbol;
            try {
               symbol = (Symbol)arg1;
            } catch (ClassCastException e) {
               throw new WrongType(e, "add-to-global-var-environment", 1, arg1);
            }
            this.$main.addToGlobalVarEnvironment(symbol, arg2);
            return Values.empty;
         }
         case 8:
            // Both arguments go to addToEvents uncast, so any object pair is accepted.
            this.$main.addToEvents(arg1, arg2);
            return Values.empty;
         case 9:
         case 11:
         case 12:
         case 13:
         case 14:
         case 15:
         default:
            return super.apply2(method, arg1, arg2);
         case 10:
            this.$main.addToGlobalVars(arg1, arg2);
            return Values.empty;
         case 16:
            // This is the only two-argument case that returns the form method's result. The others
            // return Values.empty.
            return this.$main.lookupHandler(arg1, arg2);
         }
      } catch (Throwable thrown) {
         throw rethrow$(thrown);
      }
   }

   /**
    * Accepts two-argument calls. Selectors 3, 4 and 7 require the first value to be a Symbol, and
    * the second value is stored for every accepted selector without any check.
    */
   public int match2(ModuleMethod proc, Object value1, Object value2, CallContext context) {
      switch(proc.selector) {
      case 3:
         // Only value1 is tested. A mismatch returns before anything is stored in the context.
         if (!(value1 instanceof Symbol)) {
            return -786431;
         } else {
            context.value1 = value1;
            context.value2 = value2;
            context.proc = proc;
            // A pc of 2 records that value1 and value2 are filled, and apply2 will read those two.
            context.pc = 2;
            return 0;
         }
      case 4:
         if (!(value1 instanceof Symbol)) {
            return -786431;
         } else {
            context.value1 = value1;
            context.value2 = value2;
            context.proc = proc;
            context.pc = 2;
            return 0;
         }
      case 5:
      case 6:
      default:
         return super.match2(proc, value1, value2, context);
      case 7:
         if (!(value1 instanceof Symbol)) {
            return -786431;
         } else {
            context.value1 = value1;
            context.value2 = value2;
            context.proc = proc;
            context.pc = 2;
            return 0;
         }
      case 8:
         context.value1 = value1;
         context.value2 = value2;
         context.proc = proc;
         context.pc = 2;
         return 0;
      case 10:
         context.value1 = value1;
         context.value2 = value2;
         context.proc = proc;
         context.pc = 2;
         return 0;
      case 16:
         context.value1 = value1;
         context.value2 = value2;
         context.proc = proc;
         context.pc = 2;
         return 0;
      }
   }

   /**
    * Runs four-argument selectors 9, 14 and 15. Selector 14 returns a Boolean result, and
    * selectors 9 and 15 return Values.empty.
    */
   public Object apply4(ModuleMethod method, Object arg1, Object arg2, Object arg3, Object arg4) {
      try {
         switch(method.selector) {
         case 9:
            // All four arguments are passed through uncast to addToComponents.
            this.$main.addToComponents(arg1, arg2, arg3, arg4);
            return Values.empty;
         case 10:
         case 11:
         case 12:
         case 13:
         default:
            return super.apply4(method, arg1, arg2, arg3, arg4);
         case 14: {
            Component component;
            try {
               // Arguments are cast in order, so the first bad one raises WrongType with its own
               // position (1 to 4). Later arguments are not examined.
               component = (Component)arg1;
            } catch (ClassCastException e) {
               throw new WrongType(e, "dispatchEvent", 1, arg1);
            }
            String componentName;
            try {
               componentName = (String)arg2;
            } catch (ClassCastException e) {
               throw new WrongType(e, "dispatchEvent", 2, arg2);
            }
            String eventName;
            try {
               eventName = (String)arg3;
            } catch (ClassCastException e) {
               throw new WrongType(e, "dispatchEvent", 3, arg3);
            }
            Object[] args;
            try {
               args = (Object[])arg4;
            } catch (ClassCastException e) {
               throw new WrongType(e, "dispatchEvent", 4, arg4);
            }
            // The arguments are passed in the order component, component name, event name,
            // argument array. The boolean outcome is boxed as a shared Boolean constant.
            return this.$main.dispatchEvent(component, componentName, eventName, args) ? Boolean.TRUE : Boolean.FALSE;
         }
         case 15: {
            Component component;
            try {
               component = (Component)arg1;
            } catch (ClassCastException e) {
               throw new WrongType(e, "dispatchGenericEvent", 1, arg1);
            }
            String eventName;
            try {
               eventName = (String)arg2;
            } catch (ClassCastException e) {
               throw new WrongType(e, "dispatchGenericEvent", 2, arg2);
            }
            boolean notAlreadyHandled;
            // This compares references, so only the Boolean.FALSE instance gives false. Any other
            // value, including null or a separately created false Boolean, gives true. For
            // example, arg3 = Boolean.FALSE gives false, and arg3 = "no" gives true.
            if (arg3 == Boolean.FALSE) {
               notAlreadyHandled = false;
            } else {
               notAlreadyHandled = true;
            }

            Object[] args;
            try {
               args = (Object[])arg4;
            } catch (ClassCastException e) {
               throw new WrongType(e, "dispatchGenericEvent", 4, arg4);
            }

            this.$main.dispatchGenericEvent(component, eventName, notAlreadyHandled, args);
            return Values.empty;
         }
         }
      } catch (Throwable thrown) {
         // As in apply1 and apply2, throwables leave unchanged through rethrow$.
         throw rethrow$(thrown);
      }
   }

   /**
    * Accepts four-argument calls. Selector 9 stores all four unchecked. Selectors 14 and 15 check
    * the component and names in order and stop at the first mismatch.
    */
   public int match4(ModuleMethod proc, Object value1, Object value2, Object value3, Object value4, CallContext context) {
      switch(proc.selector) {
      case 9:
         context.value1 = value1;
         context.value2 = value2;
         context.value3 = value3;
         context.value4 = value4;
         context.proc = proc;
         context.pc = 4;
         return 0;
      case 10:
      case 11:
      case 12:
      case 13:
      default:
         return super.match4(proc, value1, value2, value3, value4, context);
      case 14:
         // Each value is stored as soon as it passes its test. If value3 then fails, value1 and
         // value2 are already in the context, but proc and pc are left unset.
         if (!(value1 instanceof Component)) {
            return -786431;
         } else {
            context.value1 = value1;
            if (!(value2 instanceof String)) {
               // The mismatch codes increase by one per argument position: -786431 for the first
               // argument, -786430 for the second, -786429 for the third and -786428 for the
               // fourth.
               return -786430;
            } else {
               context.value2 = value2;
               if (!(value3 instanceof String)) {
                  return -786429;
               } else {
                  context.value3 = value3;
                  if (!(value4 instanceof Object[])) {
                     return -786428;
                  } else {
                     context.value4 = value4;
                     context.proc = proc;
                     context.pc = 4;
                     return 0;
                  }
               }
            }
         }
      case 15:
         if (!(value1 instanceof Component)) {
            return -786431;
         } else {
            context.value1 = value1;
            if (!(value2 instanceof String)) {
               return -786430;
            } else {
               context.value2 = value2;
               // Any value is accepted as the flag.
               context.value3 = value3;
               context.value4 = value4;
               context.proc = proc;
               context.pc = 4;
               return 0;
            }
         }
      }
   }

   /**
    * Runs zero-argument procedures: form setup, event handlers and thunks. Unlike the other apply
    * methods, it declares Throwable and lets exceptions pass without going through rethrow$.
    */
   public Object apply0(ModuleMethod method) throws Throwable {
      // Selectors 17 to 104 are dispatched in one contiguous run. Most call static Privacy_Policy
      // methods that do not touch $main. Only 18, 20, 21, 46, 85 and 104 call through $main.
      switch(method.selector) {
      case 17:
         // Static call, so it works even before $main is set.
         return Privacy_Policy.nullValue();
      case 18:
         // Setup for the form instance itself. The result is discarded in favour of Values.empty.
         this.$main.$define();
         return Values.empty;
      case 19:
         return Privacy_Policy.applyFormProperties();
      case 20:
         // From here, the static property methods come in pairs with consecutive selectors, a
         // Properties one and a PropertiesAlt one for the same component, for example 22 and 23.
         // Event handlers such as this one and 21 instead go through $main and return its result.
         return this.$main.Privacy_Policy$BackPressed();
      case 21:
         return this.$main.Privacy_Policy$Initialize();
      case 22:
         return Privacy_Policy.applyVerticalArrangement1Properties();
      case 23:
         return Privacy_Policy.applyVerticalArrangement1PropertiesAlt();
      case 24:
         return Privacy_Policy.applyLabel1Properties();
      case 25:
         return Privacy_Policy.applyLabel1PropertiesAlt();
      case 26:
         return Privacy_Policy.applyLabel2Properties();
      case 27:
         return Privacy_Policy.applyLabel2PropertiesAlt();
      case 28:
         return Privacy_Policy.applyLabel3Properties();
      case 29:
         return Privacy_Policy.applyLabel3PropertiesAlt();
      case 30:
         return Privacy_Policy.applyLabel4Properties();
      case 31:
         return Privacy_Policy.applyLabel4PropertiesAlt();
      case 32:
         return Privacy_Policy.applyLabel5Properties();
      case 33:
         return Privacy_Policy.applyLabel5PropertiesAlt();
      case 34:
         return Privacy_Policy.applyLabel6Properties();
      case 35:
         return Privacy_Policy.applyLabel6PropertiesAlt();
      case 36:
         return Privacy_Policy.applyLabel7Properties();
      case 37:
         return Privacy_Policy.applyLabel7PropertiesAlt();
      case 38:
         return Privacy_Policy.applyLabel8Properties();
      case 39:
         return Privacy_Policy.applyLabel8PropertiesAlt();
      case 40:
         return Privacy_Policy.applyLabel9Properties();
      case 41:
         return Privacy_Policy.applyLabel9PropertiesAlt();
      case 42:
         return Privacy_Policy.applyHorizontalArrangement1Properties();
      case 43:
         return Privacy_Policy.applyHorizontalArrangement1PropertiesAlt();
      case 44:
         return Privacy_Policy.applyCard_View1Properties();
      case 45:
         return Privacy_Policy.applyCard_View1PropertiesAlt();
      case 46:
         // Click handler on the form instance. It sits between the Card_View1 property pair (44,
         // 45) and the next label.
         return this.$main.Card_View1$Click();
      case 47:
         return Privacy_Policy.applyLabel10Properties();
      case 48:
         return Privacy_Policy.applyLabel10PropertiesAlt();
      case 49:
         return Privacy_Policy.applyVerticalArrangement2Properties();
      case 50:
         return Privacy_Policy.applyVerticalArrangement2PropertiesAlt();
      case 51:
         return Privacy_Policy.applyLabel11Properties();
      case 52:
         return Privacy_Policy.applyLabel11PropertiesAlt();
      case 53:
         return Privacy_Policy.applyLabel12Properties();
      case 54:
         return Privacy_Policy.applyLabel12PropertiesAlt();
      case 55:
         return Privacy_Policy.applyLabel13Properties();
      case 56:
         return Privacy_Policy.applyLabel13PropertiesAlt();
      case 57:
         return Privacy_Policy.applyLabel14Properties();
      case 58:
         return Privacy_Policy.applyLabel14PropertiesAlt();
      case 59:
         return Privacy_Policy.applyLabel15Properties();
      case 60:
         return Privacy_Policy.applyLabel15PropertiesAlt();
      case 61:
         return Privacy_Policy.applyLabel16Properties();
      case 62:
         return Privacy_Policy.applyLabel16PropertiesAlt();
      case 63:
         return Privacy_Policy.applyLabel17Properties();
      case 64:
         return Privacy_Policy.applyLabel17PropertiesAlt();
      case 65:
         return Privacy_Policy.applyLabel18Properties();
      case 66:
         return Privacy_Policy.applyLabel18PropertiesAlt();
      case 67:
         return Privacy_Policy.applyLabel19Properties();
      case 68:
         return Privacy_Policy.applyLabel19PropertiesAlt();
      case 69:
         return Privacy_Policy.applyLabel20Properties();
      case 70:
         return Privacy_Policy.applyLabel20PropertiesAlt();
      case 71:
         return Privacy_Policy.applyLabel21Properties();
      case 72:
         return Privacy_Policy.applyLabel21PropertiesAlt();
      case 73:
         return Privacy_Policy.applyLabel22Properties();
      case 74:
         return Privacy_Policy.applyLabel22PropertiesAlt();
      case 75:
         return Privacy_Policy.applyLabel23Properties();
      case 76:
         return Privacy_Policy.applyLabel23PropertiesAlt();
      case 77:
         return Privacy_Policy.applyLabel24Properties();
      case 78:
         return Privacy_Policy.applyLabel24PropertiesAlt();
      case 79:
         return Privacy_Policy.applyLabel25Properties();
      case 80:
         return Privacy_Policy.applyLabel25PropertiesAlt();
      case 81:
         return Privacy_Policy.applyHorizontalArrangement2Properties();
      case 82:
         return Privacy_Policy.applyHorizontalArrangement2PropertiesAlt();
      case 83:
         return Privacy_Policy.applyCard_View1_copyProperties();
      case 84:
         return Privacy_Policy.applyCard_View1_copyPropertiesAlt();
      case 85:
         return this.$main.Card_View1_copy$Click();
      case 86:
         return Privacy_Policy.applyLabel26Properties();
      case 87:
         return Privacy_Policy.applyLabel26PropertiesAlt();
      case 88:
         return Privacy_Policy.applyVerticalArrangement3Properties();
      case 89:
         return Privacy_Policy.applyVerticalArrangement3PropertiesAlt();
      case 90:
         return Privacy_Policy.applyLabel27Properties();
      case 91:
         return Privacy_Policy.applyLabel27PropertiesAlt();
      case 92:
         return Privacy_Policy.applyLabel28Properties();
      case 93:
         return Privacy_Policy.applyLabel28PropertiesAlt();
      case 94:
         return Privacy_Policy.applyHorizontalArrangement3Properties();
      case 95:
         return Privacy_Policy.applyHorizontalArrangement3PropertiesAlt();
      case 96:
         return Privacy_Policy.applyLabel29Properties();
      case 97:
         return Privacy_Policy.applyLabel29PropertiesAlt();
      case 98:
         return Privacy_Policy.applyLabel30Properties();
      case 99:
         return Privacy_Policy.applyLabel30PropertiesAlt();
      case 100:
         return Privacy_Policy.applyLabel31Properties();
      case 101:
         return Privacy_Policy.applyLabel31PropertiesAlt();
      case 102:
         return Privacy_Policy.applyClock1Properties();
      case 103:
         return Privacy_Policy.applyClock1PropertiesAlt();
      case 104:
         // Timer handler on the form instance. It is the highest selector handled; anything above
         // it falls to the superclass.
         return this.$main.Clock1$Timer();
      default:
         // Any selector outside 17 to 104 is handed to the superclass.
         return super.apply0(method);
      }
   }

   /**
    * Accepts exactly selectors 17 through 104, checked case by case against apply0, and stores no
    * values. It cannot fail on type because there are no arguments.
    */
   public int match0(ModuleMethod proc, CallContext context) {
      switch(proc.selector) {
      case 17:
         context.proc = proc;
         // A pc of 0 records that no argument slots were filled before apply0 runs.
         context.pc = 0;
         return 0;
      case 18:
         context.proc = proc;
         context.pc = 0;
         return 0;
      case 19:
         context.proc = proc;
         context.pc = 0;
         return 0;
      case 20:
         context.proc = proc;
         context.pc = 0;
         return 0;
      case 21:
         context.proc = proc;
         context.pc = 0;
         return 0;
      case 22:
         context.proc = proc;
         context.pc = 0;
         return 0;
      case 23:
         context.proc = proc;
         context.pc = 0;
         return 0;
      case 24:
         context.proc = proc;
         context.pc = 0;
         return 0;
      case 25:
         context.proc = proc;
         context.pc = 0;
         return 0;
      case 26:
         context.proc = proc;
         context.pc = 0;
         return 0;
      case 27:
         context.proc = proc;
         context.pc = 0;
         return 0;
      case 28:
         context.proc = proc;
         context.pc = 0;
         return 0;
      case 29:
         context.proc = proc;
         context.pc = 0;
         return 0;
      case 30:
         context.proc = proc;
         context.pc = 0;
         return 0;
      case 31:
         context.proc = proc;
         context.pc = 0;
         return 0;
      case 32:
         context.proc = proc;
         context.pc = 0;
         return 0;
      case 33:
         context.proc = proc;
         context.pc = 0;
         return 0;
      case 34:
         context.proc = proc;
         context.pc = 0;
         return 0;
      case 35:
         context.proc = proc;
         context.pc = 0;
         return 0;
      case 36:
         context.proc = proc;
         context.pc = 0;
         return 0;
      case 37:
         context.proc = proc;
         context.pc = 0;
         return 0;
      case 38:
         context.proc = proc;
         context.pc = 0;
         return 0;
      case 39:
         context.proc = proc;
         context.pc = 0;
         return 0;
      case 40:
         context.proc = proc;
         context.pc = 0;
         return 0;
      case 41:
         context.proc = proc;
         context.pc = 0;
         return 0;
      case 42:
         context.proc = proc;
         context.pc = 0;
         return 0;
      case 43:
         context.proc = proc;
         context.pc = 0;
         return 0;
      case 44:
         context.proc = proc;
         context.pc = 0;
         return 0;
      case 45:
         context.proc = proc;
         context.pc = 0;
         return 0;
      case 46:
         context.proc = proc;
         context.pc = 0;
         return 0;
      case 47:
         context.proc = proc;
         context.pc = 0;
         return 0;
      case 48:
         context.proc = proc;
         context.pc = 0;
         return 0;
      case 49:
         context.proc = proc;
         context.pc = 0;
         return 0;
      case 50:
         context.proc = proc;
         context.pc = 0;
         return 0;
      case 51:
         context.proc = proc;
         context.pc = 0;
         return 0;
      case 52:
         context.proc = proc;
         context.pc = 0;
         return 0;
      case 53:
         context.proc = proc;
         context.pc = 0;
         return 0;
      case 54:
         context.proc = proc;
         context.pc = 0;
         return 0;
      case 55:
         context.proc = proc;
         context.pc = 0;
         return 0;
      case 56:
         context.proc = proc;
         context.pc = 0;
         return 0;
      case 57:
         context.proc = proc;
         context.pc = 0;
         return 0;
      case 58:
         context.proc = proc;
         context.pc = 0;
         return 0;
      case 59:
         context.proc = proc;
         context.pc = 0;
         return 0;
      case 60:
         context.proc = proc;
         context.pc = 0;
         return 0;
      case 61:
         context.proc = proc;
         context.pc = 0;
         return 0;
      case 62:
         context.proc = proc;
         context.pc = 0;
         return 0;
      case 63:
         context.proc = proc;
         context.pc = 0;
         return 0;
      case 64:
         context.proc = proc;
         context.pc = 0;
         return 0;
      case 65:
         context.proc = proc;
         context.pc = 0;
         return 0;
      case 66:
         context.proc = proc;
         context.pc = 0;
         return 0;
      case 67:
         context.proc = proc;
         context.pc = 0;
         return 0;
      case 68:
         context.proc = proc;
         context.pc = 0;
         return 0;
      case 69:
         context.proc = proc;
         context.pc = 0;
         return 0;
      case 70:
         context.proc = proc;
         context.pc = 0;
         return 0;
      case 71:
         context.proc = proc;
         context.pc = 0;
         return 0;
      case 72:
         context.proc = proc;
         context.pc = 0;
         return 0;
      case 73:
         context.proc = proc;
         context.pc = 0;
         return 0;
      case 74:
         context.proc = proc;
         context.pc = 0;
         return 0;
      case 75:
         context.proc = proc;
         context.pc = 0;
         return 0;
      case 76:
         context.proc = proc;
         context.pc = 0;
         return 0;
      case 77:
         context.proc = proc;
         context.pc = 0;
         return 0;
      case 78:
         context.proc = proc;
         context.pc = 0;
         return 0;
      case 79:
         context.proc = proc;
         context.pc = 0;
         return 0;
      case 80:
         context.proc = proc;
         context.pc = 0;
         return 0;
      case 81:
         context.proc = proc;
         context.pc = 0;
         return 0;
      case 82:
         context.proc = proc;
         context.pc = 0;
         return 0;
      case 83:
         context.proc = proc;
         context.pc = 0;
         return 0;
      case 84:
         context.proc = proc;
         context.pc = 0;
         return 0;
      case 85:
         context.proc = proc;
         context.pc = 0;
         return 0;
      case 86:
         context.proc = proc;
         context.pc = 0;
         return 0;
      case 87:
         context.proc = proc;
         context.pc = 0;
         return 0;
      case 88:
         context.proc = proc;
         context.pc = 0;
         return 0;
      case 89:
         context.proc = proc;
         context.pc = 0;
         return 0;
      case 90:
         context.proc = proc;
         context.pc = 0;
         return 0;
      case 91:
         context.proc = proc;
         context.pc = 0;
         return 0;
      case 92:
         context.proc = proc;
         context.pc = 0;
         return 0;
      case 93:
         context.proc = proc;
         context.pc = 0;
         return 0;
      case 94:
         context.proc = proc;
         context.pc = 0;
         return 0;
      case 95:
         context.proc = proc;
         context.pc = 0;
         return 0;
      case 96:
         context.proc = proc;
         context.pc = 0;
         return 0;
      case 97:
         context.proc = proc;
         context.pc = 0;
         return 0;
      case 98:
         context.proc = proc;
         context.pc = 0;
         return 0;
      case 99:
         context.proc = proc;
         context.pc = 0;
         return 0;
      case 100:
         context.proc = proc;
         context.pc = 0;
         return 0;
      case 101:
         context.proc = proc;
         context.pc = 0;
         return 0;
      case 102:
         context.proc = proc;
         context.pc = 0;
         return 0;
      case 103:
         context.proc = proc;
         context.pc = 0;
         return 0;
      case 104:
         context.proc = proc;
         context.pc = 0;
         return 0;
      default:
         // Selectors below 17 or above 104 are left for the superclass to accept or reject.
         return super.match0(proc, context);
      }
   }

   // Rethrows any throwable unchanged without having to declare it.
   private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
      // The cast to T is erased, so the throwable is thrown as is and checked exceptions need no
      // declaration. The RuntimeException return type lets callers write throw rethrow$(...), but
      // the method does not return normally.
      throw (T) thrown;
   }
}
