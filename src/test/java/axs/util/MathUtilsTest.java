package axs.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class MathUtilsTest {

  @Test
  public void packsAndUnpacksWithTheLeftPartHigh() {
    assertEquals((byte) 0x3A, MathUtils.getByte((byte) 3, (byte) 0x0A));
    assertEquals(0x0F, MathUtils.getLeftNibble((byte) 0xF3));
    assertEquals(0x03, MathUtils.getRightNibble((byte) 0xF3));
    assertEquals((short) 0x80FF, MathUtils.getShort((byte) 0x80, (byte) 0xFF));
    assertEquals((byte) 0x80, MathUtils.getLeftByte((short) 0x80FF));
    assertEquals(0x1234FFFF, MathUtils.getInt((short) 0x1234, (short) -1));
    assertEquals(0x00000001FFFFFFFFL, MathUtils.getLong(1, -1));
    assertEquals(1, MathUtils.getLeftInt(0x00000001FFFFFFFFL));
    assertEquals(-1, MathUtils.getRightInt(0x00000001FFFFFFFFL));
    assertEquals((short) 0x1234, MathUtils.getLeftShort(0x12345678));
  }

  @Test
  public void bitFieldsAreReadUnsigned() {
    // 5 left bits above 3 right bits, as Nibble(.., 3) stores them
    assertEquals(0xFF, MathUtils.getInt(31, 7, 3));
    assertEquals(31, MathUtils.getLeftBits((byte) 0xFF, 5, 8));
    assertEquals(7, MathUtils.getRightBits((byte) 0xFF, 3));
    assertEquals(0x3FF, MathUtils.getLeftBits((short) -1, 10, 16));
  }

  @Test
  public void unsignedAndRounding() {
    assertEquals(255, MathUtils.getUnsignedByte((byte) -1));
    assertEquals(65535, MathUtils.getUnsignedShort((short) -1));
    assertEquals(0xFFFFFFFFL, MathUtils.getUnsignedInt(-1));
    assertEquals(1, MathUtils.unsignedCompare(-1L, 1L));
    assertEquals(3, MathUtils.roundDiv(5, 2));
    assertEquals(1000, MathUtils.round(1499, 1000));
    assertEquals(2000, MathUtils.round(1500, 1000));
    assertEquals((short) 1, MathUtils.constraint((short) 1, (short) 0, (short) 10));
    assertEquals(10, MathUtils.constraint(1, 11, 10));
    assertEquals(0x34, MathUtils.getIndexedByte(0x12345678, 2));
    assertEquals(8, MathUtils.nextHigher(5, false));
    assertEquals(8, MathUtils.nextHigher(8, false));
  }
}
