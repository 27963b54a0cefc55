/*
 * Checks that NetOutputStream and NetInputStream pass every byte through unchanged and add each
 * byte once to a static counter per class. Before each test the presence of system.properties and
 * its backup is noted. After the test, any of these files that appeared during the run is deleted,
 * so the working folder is left as it was found.
 */
package axs.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class NetStreamTest {

  /** The socket debugger reads its switch from system.properties of the working folder. */
  private static final File[] SETTINGS = {new File("system.properties"), new File("system.properties.backup")};

  /**
   * existed[i] records whether SETTINGS[i] was present before the test; noteSettings must fill it
   * before removeNewSettings reads it.
   */
  private final boolean[] existed = new boolean[SETTINGS.length];

  @Before
  public void noteSettings() {
    for (int i = 0; i < SETTINGS.length; i++) {
      existed[i] = SETTINGS[i].exists();
    }
  }

  @After
  public void removeNewSettings() {
    for (int i = 0; i < SETTINGS.length; i++) {
      if (!existed[i]) {
        // Only files absent at the start are deleted, so a settings file that was already there is
        // kept.
        SETTINGS[i].delete();
      }
    }
  }

  @Test
  public void debugStreamsPassEveryByteOnAndCountItOnce() throws Exception {
    ByteArrayOutputStream sink = new ByteArrayOutputStream();
    // The counter is static and may already hold bytes from other streams, so the test compares
    // the change rather than the absolute value.
    long sent = NetOutputStream.getCount();
    NetOutputStream out = new NetOutputStream(sink);
    out.write(new byte[] {1, 2, 3});
    // Writes only the bytes at offsets 1 and 2, that is 5 and 6, so 3 + 2 + 1 = 6 bytes reach the
    // sink and the counter.
    out.write(new byte[] {4, 5, 6}, 1, 2);
    out.write(7);
    out.close();
    assertArrayEquals(new byte[] {1, 2, 3, 5, 6, 7}, sink.toByteArray());
    assertEquals(6, NetOutputStream.getCount() - sent);

    long received = NetInputStream.getCount();
    NetInputStream in = new NetInputStream(new ByteArrayInputStream(sink.toByteArray()));
    byte[] buffer = new byte[4];
    // Reads of 4 bytes, then 1, then the last 1; the final -1 adds nothing, so the input counter
    // also rises by 6.
    assertEquals(4, in.read(buffer));
    assertEquals(6, in.read());
    assertEquals(1, in.read(buffer, 0, 4));
    assertEquals(-1, in.read());
    in.close();
    assertEquals(6, NetInputStream.getCount() - received);
  }
}
