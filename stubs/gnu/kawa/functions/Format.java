// Kawa stand-in: format with ~A, ~% and ~~.
package gnu.kawa.functions;

public class Format {
  public static String formatToString(int dummy, Object[] fmtAndArgs) {
    // "~~" is held as \0 while the other directives are replaced.
    final String[] parts = fmtAndArgs[0].toString().replace("~~", "\0").replace("~%", "\n").split("~[Aa]", -1);
    final StringBuilder b = new StringBuilder(parts[0]);
    for (int i = 1; i < parts.length; i++) {
      b.append(fmtAndArgs[i]).append(parts[i]);
    }
    return b.toString().replace('\0', '~');
  }
}
