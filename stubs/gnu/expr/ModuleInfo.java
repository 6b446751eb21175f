// Kawa stand-in: the module registry.
package gnu.expr;

public class ModuleInfo {
  // Nothing looks modules up, so nothing is kept.
  public static void register(Object module) {}
}
