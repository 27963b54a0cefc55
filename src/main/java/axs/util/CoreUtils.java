package axs.util;

import java.lang.reflect.Array;
import java.util.StringTokenizer;

/**
 * The lowest level text helpers: hex digits (upper case, most significant nibble first),
 * printable checks and array printing. TextUtils, ByteStore and ArrayUtils build on them.
 */
public class CoreUtils {

  private static final char[] HEX = "0123456789ABCDEF".toCharArray();

  private CoreUtils() {
  }

  /** The hex digit of the low nibble of value. */
  public static char toHex(int value) {
    return HEX[value & 0x0F];
  }

  /** Two hex digits. */
  public static String hex(byte value) {
    return new String(new char[] {toHex(value >>> 4), toHex(value)});
  }

  /** Four hex digits. */
  public static String hex(char value) {
    return new String(new char[] {toHex(value >>> 12), toHex(value >>> 8), toHex(value >>> 4), toHex(value)});
  }

  public static void hex(byte value, StringBuffer buffer) {
    buffer.append(toHex(value >>> 4)).append(toHex(value));
  }

  public static void hex(byte value, java.lang.StringBuilder buffer) {
    buffer.append(toHex(value >>> 4)).append(toHex(value));
  }

  /** A printable char as itself, anything else as '.'. */
  public static void chr(char value, StringBuffer buffer) {
    buffer.append(value == ' ' || isPrintable(value) ? value : '.');
  }

  /** Two hex digits per byte, nothing between them. */
  public static String toHexString(byte[] value) {
    return value == null ? "null" : toHexString(value, 0, value.length, "", "", "");
  }

  /** "[AD 91 5B]": two hex digits per byte; the range is cut to the array. */
  public static String toHexString(byte[] value, int offset, int length) {
    return toHexString(value, offset, length, "[", " ", "]");
  }

  public static String toHexString(byte[] value, int offset, int length, String prefix, String separator, String postfix) {
    if (value == null) {
      return "null";
    }
    int end = (int) Math.min((long) offset + length, value.length);
    java.lang.StringBuilder sb = new java.lang.StringBuilder(prefix);
    for (int i = offset; i < end; i++) {
      if (i > offset) {
        sb.append(separator);
      }
      hex(value[i], sb);
    }
    return sb.append(postfix).toString();
  }

  /** Two hex digits per byte; an odd last digit is ignored. */
  public static byte[] fromHexString(String value) {
    byte[] toRet = new byte[value.length() / 2];
    for (int i = 0; i < toRet.length; i++) {
      toRet[i] = (byte) ((Character.digit(value.charAt(2 * i), 16) << 4) | Character.digit(value.charAt(2 * i + 1), 16));
    }
    return toRet;
  }

  /** "[ab.c]": the bytes as chars; not printable ones as '.'. */
  public static String toCharString(byte[] value, int offset, int length) {
    if (value == null) {
      return "null";
    }
    int end = (int) Math.min((long) offset + length, value.length);
    StringBuffer sb = new StringBuffer(Math.max(0, end - offset) + 2).append('[');
    for (int i = offset; i < end; i++) {
      chr((char) (value[i] & 0xFF), sb);
    }
    return sb.append(']').toString();
  }

  /** From '!' to '~': the space is not printable. */
  public static boolean isPrintable(char c) {
    return c > ' ' && c < 127;
  }

  /** Every char printable, spaces allowed only with spaces. */
  public static boolean isPrintable(String value, boolean spaces) {
    for (int i = 0; i < value.length(); i++) {
      char c = value.charAt(i);
      if (!isPrintable(c) && !(spaces && c == ' ')) {
        return false;
      }
    }
    return true;
  }

  /** The elements of any array from offset, at most length of them. */
  public static String toString(Object array, String prefix, String separator, String postfix, int offset, int length) {
    if (array == null) {
      return "null";
    }
    int end = (int) Math.min((long) offset + length, Array.getLength(array));
    java.lang.StringBuilder sb = new java.lang.StringBuilder(prefix);
    for (int i = offset; i < end; i++) {
      if (i > offset) {
        sb.append(separator);
      }
      sb.append(Array.get(array, i));
    }
    return sb.append(postfix).toString();
  }

  /** "[1,2,3]"; without signed the bytes print as 0..255. */
  public static String toString(byte[] values, int offset, int length, boolean signed) {
    if (values == null) {
      return "null";
    }
    int end = (int) Math.min((long) offset + length, values.length);
    java.lang.StringBuilder sb = new java.lang.StringBuilder("[");
    for (int i = offset; i < end; i++) {
      if (i > offset) {
        sb.append(',');
      }
      sb.append(signed ? values[i] : values[i] & 0xFF);
    }
    return sb.append(']').toString();
  }

  public static int[] getIntArray(StringTokenizer values, int count) {
    return getIntArray(values, count, 10);
  }

  /** At most count tokens, each parsed in radix. */
  public static int[] getIntArray(StringTokenizer values, int count, int radix) {
    int[] toRet = new int[count];
    int n = 0;
    while (n < count && values.hasMoreTokens()) {
      toRet[n++] = Integer.parseInt(values.nextToken().trim(), radix);
    }
    return n == count ? toRet : java.util.Arrays.copyOf(toRet, n);
  }

  /** The class name without its package; without enclosing, also without the outer classes. */
  public static String getClassName(String type, boolean enclosing) {
    if (type == null) {
      return null;
    }
    String toRet = type.substring(type.lastIndexOf('.') + 1);
    return enclosing ? toRet : toRet.substring(toRet.lastIndexOf('$') + 1);
  }
}
