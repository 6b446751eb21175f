// Kawa stand-in: the current language.
package gnu.expr;

public class Language {
  private static Language current;

  public static void setDefaults(Language lang) { current = lang; }
  public static Language getDefaultLanguage() { return current; }
}
