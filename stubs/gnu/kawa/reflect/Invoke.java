// Kawa stand-in: (make class arg) through a one-argument constructor.
package gnu.kawa.reflect;

import gnu.mapping.Procedure;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

public class Invoke {
  public static final Procedure make = new Procedure() {
    public Object apply2(Object type, Object arg) throws Throwable {
      final Class<?> c = type instanceof Class ? (Class<?>)type : Class.forName(type.toString());
      for (Constructor<?> k : c.getConstructors()) {
        // Only one-argument constructors are tried and the first that fits wins, while Kawa's make
        // takes any number of arguments.
        if (k.getParameterCount() == 1 && (arg == null || k.getParameterTypes()[0].isInstance(arg))) {
          try {
            return k.newInstance(arg);
          }
          catch (InvocationTargetException e) {
            throw e.getCause();
          }
        }
      }
      throw new RuntimeException("no constructor " + c + "(" + arg + ")");
    }
  };
}
