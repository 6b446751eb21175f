// Stand-in for the YAIL runtime: what compiled screens call to set properties, call methods, switch screens.
package com.google.youngandroid;

import android.content.Intent;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.kawa.reflect.Invoke;
import gnu.kawa.reflect.SlotSet;
import gnu.lists.LList;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import kawa.standard.Scheme;

public class runtime extends ModuleBody {
  public static final runtime $instance = new runtime();
  public static Object $Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.FALSE;
  public static Object $Stthis$Mnform$St;
  public static final ModuleMethod close$Mnscreen = new ModuleMethod($instance, 1, "close-screen", 0);
  public static final ModuleMethod get$Mnstart$Mnvalue = new ModuleMethod($instance, 2, "get-start-value", 0);
  public static final ModuleMethod open$Mnanother$Mnscreen$Mnwith$Mnstart$Mnvalue =
      new ModuleMethod($instance, 3, "open-another-screen-with-start-value", 8194);

  public void run() {
  }

  @Override
  public Object apply0(ModuleMethod method) throws Throwable {
    final Form form = (Form)$Stthis$Mnform$St;
    switch (method.selector) {
      case 1:
        form.finish();
        return Values.empty;
      case 2:
        return form.getStartValue();
      default:
        return super.apply0(method);
    }
  }

  // Opens the screen of that name, a class beside the current one.
  @Override
  public Object apply2(ModuleMethod method, Object screenName, Object startValue) throws Throwable {
    if (method.selector != 3) {
      return super.apply2(method, screenName, startValue);
    }
    final Form form = (Form)$Stthis$Mnform$St;
    final String current = form.getClass().getName();
    form.startActivity(new Intent().setClassName(form, current.substring(0, current.lastIndexOf('.') + 1) + screenName)
        .putExtra(Form.START_VALUE, text(startValue)));
    return Values.empty;
  }

  public static void initRuntime() {
    setThisForm();
  }

  public static void setThisForm() {
    $Stthis$Mnform$St = Form.getActiveForm();
  }

  public static Object lookupInCurrentFormEnvironment(Symbol name) {
    return call($Stthis$Mnform$St, "lookupInFormEnvironment", name);
  }

  public static Object addToCurrentFormEnvironment(Symbol name, Object value) {
    return call($Stthis$Mnform$St, "addToFormEnvironment", name, value);
  }

  // REPL path: makes the component at once, binds it on the form and applies its properties.
  public static Object addComponentWithinRepl(Object containerName, Object typeName, Object componentName, Object initThunk) {
    try {
      final Object component = Invoke.make.apply2(typeName, lookupInCurrentFormEnvironment((Symbol)containerName));
      SlotSet.set$Mnfield$Ex.apply3($Stthis$Mnform$St, componentName, component);
      addToCurrentFormEnvironment((Symbol)componentName, component);
      if (initThunk != Boolean.FALSE) {
        Scheme.applyToArgs.apply1(initThunk);
      }
      ((Form)$Stthis$Mnform$St).callInitialize(component);
      return component;
    } catch (Throwable t) {
      throw rethrow(t);
    }
  }

  public static Object setAndCoerceProperty$Ex(Object component, Object propName, Object value, Object type) {
    // Numbers are fitted to the setter's int or double parameter in call().
    final String kind = type.toString();
    final Object coerced = kind.equals("text") ? text(value) : kind.equals("boolean") ? !Boolean.FALSE.equals(value) : value;
    return call(component(component), propName.toString(), coerced);
  }

  public static Object callComponentMethod(Object componentName, Object methodName, Object args, Object types) {
    // types is not read here; App Inventor's runtime coerces each argument to its listed type
    // first, while call() below only fits int, double, boolean and String parameters.
    return call(component(componentName), methodName.toString(), ((LList)args).toArray());
  }

  // Arguments typed `text` are passed as strings.
  public static Object callYailPrimitive(Object proc, Object args, Object types, Object name) {
    // name is not read, and types other than text pass through unconverted; App Inventor's runtime
    // coerces every argument to its listed type.
    final Object[] values = ((LList)args).toArray();
    final Object[] kinds = ((LList)types).toArray();
    for (int i = 0; i < values.length && i < kinds.length; i++) {
      if ("text".equals(String.valueOf(kinds[i]))) {
        values[i] = text(values[i]);
      }
    }
    try {
      return Scheme.apply.apply2(proc, LList.makeList(values, 0));
    } catch (Throwable t) {
      throw rethrow(t);
    }
  }

  private static Object component(Object component) {
    return component instanceof Symbol ? lookupInCurrentFormEnvironment((Symbol)component) : component;
  }

  // Whole numbers print without ".0".
  private static String text(Object value) {
    return value instanceof Double d && d == Math.rint(d) && !d.isInfinite() ? String.valueOf(d.longValue()) : String.valueOf(value);
  }

  // Calls target's public method of that name and arity, fitting each argument to its parameter.
  private static Object call(Object target, String name, Object... args) {
    for (Method method : target.getClass().getMethods()) {
      if (!method.getName().equals(name) || method.getParameterCount() != args.length) {
        continue;
      }
      final Class<?>[] types = method.getParameterTypes();
      final Object[] fitted = new Object[args.length];
      for (int i = 0; i < args.length; i++) {
        fitted[i] = fit(args[i], types[i]);
      }
      try {
        final Object result = method.invoke(target, fitted);
        return method.getReturnType() == void.class ? Values.empty : result;
      } catch (ReflectiveOperationException e) {
        throw rethrow(e instanceof InvocationTargetException ? e.getCause() : e);
      }
    }
    throw new YailRuntimeError("No " + name + "/" + args.length + " on " + target, "Invalid Method");
  }

  private static Object fit(Object value, Class<?> type) {
    if (type == int.class || type == double.class) {
      final Number n = value instanceof Number ? (Number)value : Double.valueOf(value.toString());
      return type == int.class ? (Object)n.intValue() : (Object)n.doubleValue();
    } else if (type == boolean.class) {
      return !Boolean.FALSE.equals(value);
    } else if (type == String.class) {
      return text(value);
    }
    return value;
  }

  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T)thrown;
  }
}
