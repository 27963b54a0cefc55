/*
 * Holds a fixed key and value whose natural order is that of the keys alone, so sorting pairs
 * sorts them by key.
 */
package axs.util.collection;

/**
 * One key-value pair of a buffer, ordered by its key.
 */
public class KeyValue implements Comparable<KeyValue> {

  private final Comparable key;

  private final Object value;

  public KeyValue(Comparable key, Object value) {
    this.key = key;
    this.value = value;
  }

  public Comparable getKey() {
    return key;
  }

  public Object getValue() {
    return value;
  }

  @Override
  @SuppressWarnings("unchecked")
  public int compareTo(KeyValue other) {
    // The value never takes part, so pairs with equal keys compare as 0; a null key on this side
    // throws NullPointerException.
    return key.compareTo(other.key);
  }

  @Override
  public String toString() {
    return key + "=" + value;
  }
}
