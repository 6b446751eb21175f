// Kawa stand-in: a sink for output values.
package gnu.lists;

public interface Consumer {
  void writeObject(Object v);
}
