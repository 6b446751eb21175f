// Kawa stand-in: Scheme list procedures.
package kawa.lib;

import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.mapping.Procedure;

public class lists {
  public static final Procedure car = new Part(0, true);
  public static final Procedure cdr = new Part(1, false);
  public static final Procedure cadr = new Part(1, true);
  public static final Procedure caddr = new Part(2, true);
  public static final Procedure cadddr = new Part(3, true);

  public static Pair cons(Object car, Object cdr) { return new Pair(car, cdr); }

  public static LList reverse(LList list) {
    LList reversed = LList.Empty;
    for (Object l = list; l != LList.Empty; l = ((Pair)l).getCdr()) {
      reversed = new Pair(((Pair)l).getCar(), reversed);
    }
    return reversed;
  }

  // Drops that many pairs, then takes the car or the rest.
  private static final class Part extends Procedure {
    private final int drops;
    private final boolean takeCar;

    Part(int drops, boolean takeCar) {
      this.drops = drops;
      this.takeCar = takeCar;
    }

    public Object apply1(Object list) {
      for (int i = 0; i < drops; i++) {
        list = ((Pair)list).getCdr();
      }
      return takeCar ? ((Pair)list).getCar() : list;
    }
  }
}
