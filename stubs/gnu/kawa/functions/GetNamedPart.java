// Kawa stand-in: obj:name as a procedure calling that public method.
package gnu.kawa.functions;

import gnu.mapping.Procedure;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class GetNamedPart {
  public static final Procedure getNamedPart = new Procedure() {
    public Object apply2(Object target, Object name) {
      return new Procedure() {
        public Object applyN(Object[] args) throws Throwable {
          for (Method m : target.getClass().getMethods()) {
            // The first public method with this name and argument count wins, with no choice among
            // overloads by argument types as Kawa makes.
            if (m.getName().equals(name.toString()) && m.getParameterCount() == args.length) {
              m.trySetAccessible(); // a public method of a non-public class
              try {
                return m.invoke(target, args);
              }
              catch (InvocationTargetException e) {
                throw e.getCause();
              }
            }
          }
          throw new RuntimeException("no method " + name + "/" + args.length + " in " + target.getClass());
        }
      };
    }
  };
}
