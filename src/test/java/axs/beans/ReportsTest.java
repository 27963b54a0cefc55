package axs.beans;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import axs.object.status.ChildJvm;

import java.io.File;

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
      assertEquals(main.output(), 0, main.waitFor(40));
      String out = main.output();
      for (String key : new String[] { "address=", "addresses=", "interface[0]=", "mac=", "uid=" }) {
        assertTrue(out, out.contains("\n" + key) || out.startsWith(key));
      }
    }
  }

  @Test(timeout = 60000)
  public void hardwareReportOfThisMachine() throws Exception {
    try (ChildJvm main = new ChildJvm(dir, HardwareReport.class)) {
      String type = main.await("TYPE ", 40);
      main.await("END", 10);
      String out = main.output();
      assertTrue(out, out.contains("hardware=" + type) && out.contains("\ncf=[") && out.contains("\nmount=["));
      if (!new File("/etc/AXS.conf").exists()) {
        assertEquals(AxsHardware.toString(AxsHardware.AxsHwType.HW_UKNOWN), type);
      }
    }
  }
}
