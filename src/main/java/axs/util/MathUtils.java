package axs.util;

import java.math.BigDecimal;
import java.util.concurrent.ThreadLocalRandom;

/**
 * Bit and number helpers: packing and unpacking of bytes, shorts, ints, longs and nibbles
 * (the left part is always the most significant one), unsigned conversions and small
 * arithmetic helpers.
 */
public class MathUtils {

  private MathUtils() {
  }

  // ---- bytes and chars --------------------------------------------------------------------

  /** The low 8 bits of value. */
  public static byte getByte(int value) {
    return (byte) value;
  }

  /** Packs two nibbles: the low 4 bits of left become the high nibble. getByte(3, 0x0A) is 0x3A. */
  public static byte getByte(byte leftNibble, byte rightNibble) {
    return (byte) (((leftNibble & 0x0F) << 4) | (rightNibble & 0x0F));
  }

  public static byte getLeftNibble(byte value) {
    return (byte) ((value >>> 4) & 0x0F);
  }

  public static byte getRightNibble(byte value) {
    return (byte) (value & 0x0F);
  }

  public static int getUnsignedByte(byte value) {
    return value & 0xFF;
  }

  public static byte or(byte a, byte b) {
    return (byte) (a | b);
  }

  public static char getCharFromByte(byte value) {
    return (char) (value & 0xFF);
  }

  public static byte getByteFromChar(char value) {
    return (byte) value;
  }

  public static char getChar(int value) {
    return (char) value;
  }

  /** Byte number index (0 is the lowest) of value, as 0..255. */
  public static int getIndexedByte(int value, int index) {
    return (value >>> (index << 3)) & 0xFF;
  }

  // ---- shorts -----------------------------------------------------------------------------

  public static short getShort(int value) {
    return (short) value;
  }

  /** left is the high byte. */
  public static short getShort(byte left, byte right) {
    return (short) (((left & 0xFF) << 8) | (right & 0xFF));
  }

  public static int getUnsignedShort(short value) {
    return value & 0xFFFF;
  }

  public static int getUnsignedShort(byte left, byte right) {
    return ((left & 0xFF) << 8) | (right & 0xFF);
  }

  public static byte getLeftByte(short value) {
    return (byte) (value >>> 8);
  }

  public static byte getRightByte(short value) {
    return (byte) value;
  }

  // ---- ints -------------------------------------------------------------------------------

  /** left is the high short. */
  public static int getInt(short left, short right) {
    return (left << 16) | (right & 0xFFFF);
  }

  /** right keeps its low bitsRight bits, left goes above them. */
  public static int getInt(int left, int right, int bitsRight) {
    return (left << bitsRight) | (right & mask(bitsRight));
  }

  public static long getUnsignedInt(int value) {
    return value & 0xFFFFFFFFL;
  }

  public static short getLeftShort(int value) {
    return (short) (value >>> 16);
  }

  public static short getRightShort(int value) {
    return (short) value;
  }

  /** The low bits of value (unsigned). */
  public static int getRightBits(int value, int bits) {
    return value & mask(bits);
  }

  public static int getRightBits(byte value, int bits) {
    return getRightBits(value & 0xFF, bits);
  }

  public static int getRightBits(short value, int bits) {
    return getRightBits(value & 0xFFFF, bits);
  }

  /** The high bits of a value of totalBits bits, moved down to bit 0. */
  public static int getLeftBits(int value, int bits, int totalBits) {
    return (int) (((value & 0xFFFFFFFFL) >>> (totalBits - bits)) & mask(bits));
  }

  public static int getLeftBits(byte value, int bits, int totalBits) {
    return getLeftBits(value & 0xFF, bits, totalBits);
  }

  public static int getLeftBits(short value, int bits, int totalBits) {
    return getLeftBits(value & 0xFFFF, bits, totalBits);
  }

  private static int mask(int bits) {
    return bits >= 32 ? -1 : (1 << bits) - 1;
  }

  public static boolean hasMask(int value, int mask) {
    return (value & mask) == mask;
  }

  /** Swaps the two halves of value. */
  public static int swap(int value) {
    return (value >>> 16) | (value << 16);
  }

  // ---- longs ------------------------------------------------------------------------------

  /** left is the high int, right the low one (unsigned). */
  public static long getLong(int left, int right) {
    return ((long) left << 32) | (right & 0xFFFFFFFFL);
  }

  public static int getLeftInt(long value) {
    return (int) (value >>> 32);
  }

  public static int getRightInt(long value) {
    return (int) value;
  }

  public static int unsignedCompare(long a, long b) {
    return Long.compareUnsigned(a, b);
  }

  // ---- arrays -----------------------------------------------------------------------------

  /** Reverses the order of the bytes in place; with bits, also the bit order within each byte. */
  public static byte[] reverse(byte[] value, boolean bits) {
    if (value == null) {
      return null;
    }
    for (int i = 0, j = value.length - 1; i < j; i++, j--) {
      byte t = value[i];
      value[i] = value[j];
      value[j] = t;
    }
    if (bits) {
      for (int i = 0; i < value.length; i++) {
        value[i] = (byte) (Integer.reverse(value[i] & 0xFF) >>> 24);
      }
    }
    return value;
  }

  // ---- compare ----------------------------------------------------------------------------

  public static int compareTo(int a, int b) {
    return Integer.compare(a, b);
  }

  public static int compareTo(long a, long b) {
    return Long.compare(a, b);
  }

  public static int compareTo(short a, short b) {
    return Short.compare(a, b);
  }

  public static int compareTo(byte a, byte b) {
    return Byte.compare(a, b);
  }

  public static int compareTo(boolean a, boolean b) {
    return Boolean.compare(a, b);
  }

  /** null comes first. */
  public static int compareTo(Integer a, Integer b) {
    if (a == null || b == null) {
      return a == b ? 0 : a == null ? -1 : 1;
    }
    return a.compareTo(b);
  }

  // ---- arithmetic -------------------------------------------------------------------------

  public static int abs(int value) {
    return value < 0 ? -value : value;
  }

  public static long abs(long value) {
    return value < 0 ? -value : value;
  }

  public static boolean isOdd(int value) {
    return (value & 1) != 0;
  }

  public static boolean isEven(int value) {
    return (value & 1) == 0;
  }

  public static boolean isBetweenInclusive(int value, int min, int max) {
    return value >= min && value <= max;
  }

  public static byte constraint(byte min, byte value, byte max) {
    return value < min ? min : value > max ? max : value;
  }

  public static short constraint(short min, short value, short max) {
    return value < min ? min : value > max ? max : value;
  }

  public static int constraint(int min, int value, int max) {
    return value < min ? min : value > max ? max : value;
  }

  public static BigDecimal constraint(BigDecimal min, BigDecimal value, BigDecimal max) {
    return value.compareTo(min) < 0 ? min : value.compareTo(max) > 0 ? max : value;
  }

  /** value rounded to the nearest multiple of granularity (halves go up). */
  public static long round(long value, long granularity) {
    if (granularity <= 1) {
      return value;
    }
    return Math.floorDiv(value + granularity / 2, granularity) * granularity;
  }

  /** a / b rounded to the nearest integer (halves away from zero). */
  public static long roundDiv(long a, long b) {
    double q = (double) a / b;
    return q < 0 ? -Math.round(-q) : Math.round(q);
  }

  /** b as a percentage of a (0 when a is 0). */
  public static long ratio(long a, long b) {
    return a == 0 ? 0 : Math.round(b * 100.0 / a);
  }

  /** The smallest power of two not below value (above value when strict). */
  public static int nextHigher(int value, boolean strict) {
    if (value <= 0) {
      return 1;
    }
    int high = Integer.highestOneBit(value);
    return high == value && !strict ? value : high << 1;
  }

  /** A random int from 0 (inclusive) to bound (exclusive). */
  public static int randInt(int bound) {
    return ThreadLocalRandom.current().nextInt(bound);
  }
}
