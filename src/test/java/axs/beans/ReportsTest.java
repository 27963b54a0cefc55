/*
 * Runs NetUtils and the small HardwareReport main in child JVMs and checks the reports they print;
 * a temporary directory is made before each test and deleted after it. HardwareReport prints a
 * TYPE line and an END marker, so the test can wait for each before reading the whole output.
 */
package axs.beans;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import axs.object.status.ChildJvm;
import axs.util.net.Mac;

import java.io.File;
import java.net.NetworkInterface;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * NetUtils' main and AxsHardware print their reports of this machine.
 */
public class ReportsTest {

  /** Prints the hardware report, as a host program does. */
  public static class HardwareReport {
    public static void main(String[] args) {
      AxsHardware hw = AxsHardware.readHardwareInformation();
      System.out.println("TYPE " + hw.getHwTypeName());
      System.out.println(hw);
      System.out.println("END");
      System.exit(0);
    }
  }

  private File dir;

  @Before
  public void setUp() throws Exception {
    dir = ChildJvm.tempDir("reports");
  }

  @After
  public void tearDown() {
    ChildJvm.delete(dir);
  }

  @Test(timeout = 60000)
  public void netUtilsMainPrintsTheNetworkReport() throws Exception {
    try (ChildJvm main = new ChildJvm(dir, NetUtils.class)) {
      // waitFor gives the exit code, and the output is the failure message, so a failure shows
      // what the child printed.
      assertEquals(main.output(), 0, main.waitFor(40));
      String out = main.output();
      for (String key : new String[] { "address=", "addresses=", "interface[0]=", "mac=", "uid=" }) {
        // A key counts only when it starts a line: after a newline, or at the very start of the
        // output.
        assertTrue(out, out.contains("\n" + key) || out.startsWith(key));
      }
      // the MAC and UID are those of an interface that is up and has a hardware address, when
      // this machine has one, even if the local host name resolves to the loopback address
      List<String> macs = new ArrayList<String>();
      for (NetworkInterface ni : Collections.list(NetworkInterface.getNetworkInterfaces())) {
        byte[] hw = ni.getHardwareAddress();
        if (ni.isUp() && !ni.isLoopback() && hw != null && hw.length > 0) {
          macs.add(new Mac(hw).getString());
        }
      }
      // With no such interface the MAC check is skipped, so the test passes on machines without
      // network hardware.
      if (!macs.isEmpty()) {
        // (?m) makes ^ and $ match at each line, so mac= and uid= are found on their own lines.
        Matcher mac = Pattern.compile("(?m)^mac=(.*)$").matcher(out);
        Matcher uid = Pattern.compile("(?m)^uid=(.*)$").matcher(out);
        assertTrue(out, mac.find() && uid.find());
        assertTrue(macs + "\n" + out, macs.contains(mac.group(1)));
        // The UID must be the same text as the MAC.
        assertEquals(out, mac.group(1), uid.group(1));
      }
    }
  }

  @Test(timeout = 60000)
  public void hardwareReportOfThisMachine() throws Exception {
    try (ChildJvm main = new ChildJvm(dir, HardwareReport.class)) {
      String type = main.await("TYPE ", 40);
      main.await("END", 10);
      String out = main.output();
      assertTrue(out, out.contains("hardware=" + type) && out.contains("\ncf=[") && out.contains("\ndf=[")
          && out.contains("\nmount=["));
      // Only a machine without /etc/AXS.conf must report the unknown type; others may report any
      // type.
      if (!new File("/etc/AXS.conf").exists()) {
        assertEquals(AxsHardware.toString(AxsHardware.AxsHwType.HW_UKNOWN), type);
      }
    }
  }
}
