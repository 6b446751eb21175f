// Kawa stand-in: a module whose methods are dispatched by selector.
package gnu.expr;

import gnu.lists.Consumer;
import gnu.mapping.CallContext;
import gnu.mapping.Procedure;

public class ModuleBody extends Procedure {
  // A frame overrides the arities it serves; a variadic module overrides applyN.
  public Object apply0(ModuleMethod m) throws Throwable { return applyN(m, new Object[0]); }
  public Object apply1(ModuleMethod m, Object a) throws Throwable { return applyN(m, new Object[] { a }); }
  public Object apply2(ModuleMethod m, Object a, Object b) throws Throwable { return applyN(m, new Object[] { a, b }); }
  public Object apply3(ModuleMethod m, Object a, Object b, Object c) throws Throwable { return applyN(m, new Object[] { a, b, c }); }
  public Object apply4(ModuleMethod m, Object a, Object b, Object c, Object d) throws Throwable { return applyN(m, new Object[] { a, b, c, d }); }

  public Object applyN(ModuleMethod m, Object[] args) throws Throwable {
    // Kawa throws gnu.mapping.WrongArguments here, while this stub throws a plain RuntimeException
    // naming the selector and the argument count.
    throw new RuntimeException("wrong number of arguments (" + args.length + ") for selector " + m.selector);
  }

  public int match0(ModuleMethod m, CallContext ctx) { return -1; }
  public int match1(ModuleMethod m, Object a, CallContext ctx) { return -1; }
  public int match2(ModuleMethod m, Object a, Object b, CallContext ctx) { return -1; }
  public int match4(ModuleMethod m, Object a, Object b, Object c, Object d, CallContext ctx) { return -1; }

  public static void runCleanup(CallContext ctx, Throwable th, Consumer saved) {
    ctx.consumer = saved;
    if (th != null) {
      ModuleBody.<RuntimeException>rethrow(th);
    }
  }

  @SuppressWarnings("unchecked")
  private static <T extends Throwable> void rethrow(Throwable th) throws T {
    throw (T)th;
  }
}
