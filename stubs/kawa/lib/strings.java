// Kawa stand-in: string-append.
package kawa.lib;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.lists.FString;

public class strings extends ModuleBody {
  // -4096: any number of arguments; every arity reaches applyN.
  public static final ModuleMethod string$Mnappend = new ModuleMethod(new strings(), 1, "string-append", -4096);

  public static FString stringAppend(Object[] parts) {
    final StringBuilder b = new StringBuilder();
    for (Object part : parts) {
      // Non-string parts are appended as text, whereas Kawa rejects them.
      b.append(part);
    }
    return new FString(b);
  }

  public Object applyN(ModuleMethod m, Object[] args) { return stringAppend(args); }
}
