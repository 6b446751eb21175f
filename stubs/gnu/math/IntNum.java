// Kawa stand-in: an exact integer (up to 64 bits here).
package gnu.math;

public class IntNum extends Number {
  private final long value;

  private IntNum(long value) { this.value = value; }
  public static IntNum make(int value) { return new IntNum(value); }

  // Two's-complement 32-bit words, least significant first.
  public static IntNum make(int[] words) {
    long v = words[words.length - 1];
    for (int i = words.length - 2; i >= 0; i--) {
      v = (v << 32) | (words[i] & 0xffffffffL);
    }
    return new IntNum(v);
  }

  public int intValue() { return (int)value; }
  public long longValue() { return value; }
  public float floatValue() { return value; }
  public double doubleValue() { return value; }
  public String toString() { return Long.toString(value); }
}
