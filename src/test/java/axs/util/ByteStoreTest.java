package axs.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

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
    assertEquals(TcpLinkSettings.SIZE, store.getPosition());
    TcpLinkSettings in = new TcpLinkSettings();
    in.set(store.seek(0));
    assertEquals("192.168.1.10", in.getIp());
    assertEquals(65000, in.getPt());
    assertEquals(true, in.isSsl());
  }

  @Test
  public void byteStringsAreUnsignedAndNibblesSplit() {
    byte[] bytes = ByteStore.toBytes("é1");
    assertArrayEquals(new byte[] {(byte) 0xE9, '1'}, bytes);
    assertEquals("é1", new ByteStore(bytes).getByteString(2));
    assertArrayEquals(new byte[] {0x0E, 0x09}, ByteStore.asNibbles(new byte[] {(byte) 0xE9}));
    assertEquals("E9", new ByteStore(new byte[] {(byte) 0xE9}).getBCD(1));
  }
}
