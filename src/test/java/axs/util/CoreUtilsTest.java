package axs.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class CoreUtilsTest {

  @Test
  public void hexHelpers() {
    byte[] data = {(byte) 0xAD, 0x01, 0x5B};
    assertEquals("[AD 01 5B]", TextUtils.toHexString(data));
    assertEquals("AD015B", CoreUtils.toHexString(data));
    assertArrayEquals(data, CoreUtils.fromHexString("ad015b"));
    assertEquals("0000ABCD", TextUtils.hex(0xABCD));
    assertEquals("FF", TextUtils.hex((byte) -1));
    assertArrayEquals(new byte[] {0, 4, 0x24, (byte) 0xB4, (byte) 0xCC, (byte) 0xAA}, StringUtils.macToArray("00:04:24:B4:CC:AA"));
  }

  @Test
  public void printableAndPadding() {
    assertFalse(CoreUtils.isPrintable(' '));
    assertTrue(CoreUtils.isPrintable("a b", true));
    assertFalse(CoreUtils.isPrintable("a b", false));
    assertEquals("ab", TextUtils.cleanAllSpaces(" a b "));
    assertEquals("007", TextUtils.dec(7, 3));
    assertEquals("ab  ", BaseTextUtils.addSpaces("ab", 4));
    assertEquals("abc", BaseTextUtils.fill("abcdef", 3));
    assertEquals("TcpLinkSettings", TextUtils.getName(new TcpLinkSettings()));
  }
}
