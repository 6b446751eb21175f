// Kawa stand-in: a delayed value computed at most once.
package kawa.lang;

import gnu.mapping.Procedure;

public class Promise {
  private Procedure thunk;
  private Object value;

  public Promise(Procedure thunk) { this.thunk = thunk; }

  public Object force() {
    if (thunk != null) {
      try {
        value = thunk.apply0();
      }
      catch (Throwable t) {
        throw Promise.<RuntimeException>rethrow(t);
      }
      thunk = null;
    }
    return value;
  }

  @SuppressWarnings("unchecked")
  private static <T extends Throwable> T rethrow(Throwable t) throws T {
    throw (T)t;
  }
}
