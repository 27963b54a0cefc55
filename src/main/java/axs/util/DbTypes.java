package axs.util;

/**
 * A value with a fixed binary layout: copyTo writes it into a ByteStore and set reads it back
 * in the same order.
 */
public interface DbTypes {

  void copyTo(ByteStore store);

  void set(ByteStore store);
}
