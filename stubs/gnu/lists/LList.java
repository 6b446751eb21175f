// Kawa stand-in: a Scheme list; Empty is the empty list, Pair the rest.
package gnu.lists;

public class LList {
  public static final LList Empty = new LList();

  public static LList list1(Object a) { return new Pair(a, Empty); }
  public static LList list2(Object a, Object b) { return new Pair(a, list1(b)); }
  public static LList list3(Object a, Object b, Object c) { return new Pair(a, list2(b, c)); }
  public static LList list4(Object a, Object b, Object c, Object d) { return new Pair(a, list3(b, c, d)); }

  public static LList makeList(Object[] arr, int start) {
    LList list = Empty;
    for (int i = arr.length - 1; i >= start; i--) {
      list = new Pair(arr[i], list);
    }
    return list;
  }

  public static LList reverseInPlace(Object list) {
    LList reversed = Empty;
    while (list != Empty) {
      final Pair pair = (Pair)list;
      list = pair.getCdr();
      pair.setCdr(reversed);
      reversed = pair;
    }
    return reversed;
  }

  public int size() { return toArray().length; }

  public Object[] toArray() {
    final java.util.ArrayList<Object> items = new java.util.ArrayList<>();
    for (Object l = this; l != Empty; l = ((Pair)l).getCdr()) {
      items.add(((Pair)l).getCar());
    }
    return items.toArray();
  }

  /**
   * A dotted list, whose last cdr is not Empty, throws ClassCastException here, while Kawa prints
   * it with a dot.
   */
  public String toString() {
    return java.util.Arrays.stream(toArray()).map(String::valueOf).collect(java.util.stream.Collectors.joining(" ", "(", ")"));
  }
}
