// Kawa stand-in: the Scheme language and its apply procedures.
package kawa.standard;

import gnu.expr.Language;
import gnu.lists.LList;
import gnu.mapping.Procedure;
import java.util.Arrays;

public class Scheme extends Language {
  private static final Scheme instance = new Scheme();

  // (apply proc list)
  public static final Procedure apply = new Procedure() {
    // Only the two-argument form, whereas Scheme's apply also takes leading arguments before the
    // list.
    public Object apply2(Object proc, Object list) throws Throwable {
      return ((Procedure)proc).applyN(((LList)list).toArray());
    }
  };

  // (proc arg ...)
  public static final Procedure applyToArgs = new Procedure() {
    public Object applyN(Object[] args) throws Throwable {
      return ((Procedure)args[0]).applyN(Arrays.copyOfRange(args, 1, args.length));
    }
  };

  public static Scheme getInstance() { return instance; }
}
