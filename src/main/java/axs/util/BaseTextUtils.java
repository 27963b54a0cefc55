package axs.util;

/**
 * Padding and cutting of text to fixed widths. TextUtils extends it.
 */
public class BaseTextUtils {

  protected BaseTextUtils() {
  }

  /**
   * Pads value (null counts as "") with car up to length chars, on the left side when left is
   * set. Longer text is returned as it is.
   */
  public static String addChars(String value, int length, boolean left, char car) {
    if (value == null) {
      value = "";
    }
    int toAdd = length - value.length();
    if (toAdd <= 0) {
      return value;
    }
    java.lang.StringBuilder sb = new java.lang.StringBuilder(length);
    if (!left) {
      sb.append(value);
    }
    for (int i = 0; i < toAdd; i++) {
      sb.append(car);
    }
    if (left) {
      sb.append(value);
    }
    return sb.toString();
  }

  /** Spaces added after value up to length chars. */
  public static String addSpaces(String value, int length) {
    return addSpaces(value, length, false);
  }

  public static String addSpaces(String value, int length, boolean left) {
    return addChars(value, length, left, ' ');
  }

  /** Exactly length chars: padded with spaces after value, or cut. */
  public static String fill(String value, int length) {
    return setMaxChars(addSpaces(value, length), length);
  }

  /** At most max chars; null stays null. */
  public static String setMaxChars(String value, int max) {
    return value == null || value.length() <= max ? value : value.substring(0, max);
  }
}
