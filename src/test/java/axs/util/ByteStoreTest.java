/*
 * Checks ByteStore as a fixed-size byte buffer with a position. The tests write a settings object
 * into it and read it back, check its single-byte string and nibble conversions, and check Java
 * serialization of a store longer than 255 bytes.
 */
package axs.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

import org.junit.Test;

public class ByteStoreTest {

  @Test
  public void tcpLinkSettingsRoundTrip() {
    TcpLinkSettings out = new TcpLinkSettings();
    out.setIp("192.168.1.10");
    out.setPt(65000);
    out.setSsl(true);
    ByteStore store = new ByteStore(TcpLinkSettings.SIZE);
    out.copyTo(store);
    // copyTo advances the position by exactly SIZE bytes.
    assertEquals(TcpLinkSettings.SIZE, store.getPosition());
    TcpLinkSettings in = new TcpLinkSettings();
    // seek returns the store itself, so reading starts at offset 0.
    in.set(store.seek(0));
    assertEquals("192.168.1.10", in.getIp());
    assertEquals(65000, in.getPt());
    assertEquals(true, in.isSsl());
  }

  @Test
  public void byteStringsAreUnsignedAndNibblesSplit() {
    byte[] bytes = ByteStore.toBytes("é1");
    // Each character becomes one byte: é (U+00E9) becomes 0xE9, not a multi-byte UTF-8 sequence.
    assertArrayEquals(new byte[] {(byte) 0xE9, '1'}, bytes);
    // Reading treats 0xE9 as 233, so the same character comes back instead of a negative value.
    assertEquals("é1", new ByteStore(bytes).getByteString(2));
    // The high nibble comes first, each nibble in its own byte.
    assertArrayEquals(new byte[] {0x0E, 0x09}, ByteStore.asNibbles(new byte[] {(byte) 0xE9}));
    assertEquals("E9", new ByteStore(new byte[] {(byte) 0xE9}).getBCD(1));
  }

  @Test
  public void storeLongerThan255BytesSurvivesSerialization() throws Exception {
    ByteStore store = new ByteStore(300);
    store.seek(290).putByte((byte) 7);
    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
      out.writeObject(store);
    }
    ByteStore copy = (ByteStore) new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray())).readObject();
    assertEquals(300, copy.size());
    // putByte at 290 left the position at 291, and serialization keeps that position as well as
    // the size and contents.
    assertEquals(291, copy.getPosition());
    assertArrayEquals(store.array(), copy.array());
  }
}
