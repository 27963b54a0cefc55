/*
 * Runs ThreadUtils.main with System.out captured and checks that it prints 100 lines of one fixed
 * shape. It also checks that a ThreadDeadlockDetector can be started again after shutdown.
 */
package axs.util.thread;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;

public class ThreadUtilsTest {

  static {
    // Reading a setting must not write its default into the working folder.
    System.setProperty("axs.properties.save.defaults", "false");
  }

  @Test(timeout = 20000)
  public void mainMeasuresHundredWaits() {
    PrintStream old = System.out;
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    // Output goes to a buffer, and System.out is restored in finally even if main throws.
    System.setOut(new PrintStream(out, true));
    try {
      ThreadUtils.main(new String[0]);
    } finally {
      System.setOut(old);
    }
    // trim drops the final line break, and the split accepts either \n or \r\n.
    String[] lines = out.toString().trim().split("\\r?\\n");
    assertEquals(100, lines.length);
    for (String line : lines)
      assertTrue(line, line.matches("t1 = \\d+, t2 = \\d+, delta = \\d+, result = .+ dt = .+"));
  }

  @Test(timeout = 20000)
  public void deadlockDetectorStartsAgainAfterShutdown() {
    ThreadDeadlockDetector detector = new ThreadDeadlockDetector();
    detector.startup(50);
    detector.shutdown();
    detector.startup(50);
    // After shutdown and a second startup, the detector must be alive again.
    assertTrue(detector.isAlive());
    detector.shutdown();
  }
}
