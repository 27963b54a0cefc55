/*
 * Checks CameraServerAddress: its main prints the indexed fields parsed from a sample, getAddress
 * builds an address string that the constructor parses back into host, port, user and password,
 * and missing or bad parts fall back to defaults.
 */
package axs.interfaces.intercom;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;

public class CameraServerAddressTest {

  @Test
  public void mainParsesItsSample() {
    // System.out is swapped for a buffer and restored in finally, so a failing main leaves later
    // output untouched.
    PrintStream old = System.out;
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    System.setOut(new PrintStream(out, true));
    try {
      CameraServerAddress.main(new String[0]);
    } finally {
      System.setOut(old);
    }
    String nl = System.lineSeparator();
    assertEquals("(0) [address]" + nl + "(1) [port]" + nl + "(2) [user]" + nl + "(3) [pass]" + nl + "(4) ['']" + nl,
        out.toString());
  }

  @Test
  public void addressRoundTripAndDefaults() {
    // The password holds a colon, so parsing must not split on it.
    String addr = CameraServerAddress.getAddress("cam.local", 8081, "admin", "s3cr:t");
    CameraServerAddress a = new CameraServerAddress(addr);
    assertEquals("cam.local", a.getIp());
    assertEquals(8081, a.getPort());
    assertEquals("admin", a.getUser());
    assertEquals("s3cr:t", a.getPass());

    // a password without a user is dropped; a bad port takes the default
    assertEquals("cam.local:8081", CameraServerAddress.getAddress("cam.local", 8081, null, "x"));
    CameraServerAddress b = new CameraServerAddress("cam.local:abc");
    assertEquals(new CameraServerAddress("cam.local").getPort(), b.getPort());
    assertEquals("", b.getUser());
  }
}
