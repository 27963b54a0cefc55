package axs.object.status;

import static org.junit.Assert.assertEquals;

import axs.interfaces.getter.InputStatusGetter;
import axs.interfaces.getter.ReaderGetter;
import axs.interfaces.setter.InputStatusSetter;
import axs.interfaces.setter.ReaderSetter;
import axs.util.rmi.AXSRMIRegistry;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.rmi.Remote;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * Device status objects exported through AXSRMIRegistry in one JVM are read and changed from
 * another JVM through their hand-written stubs.
 */
public class StatusRmiTest {

  /** The host program's part: exports the status objects, then reports their state on demand. */
  public static class Server {
    public static void main(String[] args) throws Exception {
      AXSRMIRegistry.setPort(Integer.parseInt(args[0]));
      ReaderStatus reader = new ReaderStatus();
      InputStatus input = new InputStatus();
      if (!AXSRMIRegistry.exportObject("ReaderStatus", reader) || !AXSRMIRegistry.exportObject("InputStatus", input)) {
        System.out.println("FAILED");
        return;
      }
      System.out.println("READY");
      BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
      for (String line; (line = in.readLine()) != null; ) {
        System.out.println("STATE " + reader.isDisabled() + " " + reader.isSwipeAccepted() + " " + input.isAlarm());
      }
      System.exit(0);
    }
  }

  /** The calling program's part: looks the objects up and drives them through their stubs. */
  public static class Client {
    public static void main(String[] args) throws Exception {
      AXSRMIRegistry.setPort(Integer.parseInt(args[0]));
      Remote r = AXSRMIRegistry.lookup(AXSRMIRegistry.getRmiAddress("127.0.0.1", "ReaderStatus"));
      Remote i = AXSRMIRegistry.lookup(AXSRMIRegistry.getRmiAddress("127.0.0.1", "InputStatus"));
      System.out.println("STUBS " + r.getClass().getName() + " " + i.getClass().getName());
      ReaderGetter rg = (ReaderGetter) r;
      InputStatusGetter ig = (InputStatusGetter) i;
      System.out.println("BEFORE " + rg.isDisabled() + " " + rg.isSwipeAccepted() + " " + ig.isAlarm());
      ((ReaderSetter) r).setDisabled(true);
      ((ReaderSetter) r).setSwipeAccepted(true);
      ((InputStatusSetter) i).setAlarm(true);
      rg.ping();
      System.out.println("AFTER " + rg.isDisabled() + " " + rg.isSwipeAccepted() + " " + ig.isAlarm() + " " + rg.isNormal());
      System.exit(0);
    }
  }

  private File dir;

  @Before
  public void setUp() throws Exception {
    dir = ChildJvm.tempDir("status-rmi");
  }

  @After
  public void tearDown() {
    ChildJvm.delete(dir);
  }

  @Test(timeout = 60000)
  public void statusIsReadAndChangedFromAnotherJvm() throws Exception {
    String port = String.valueOf(ChildJvm.freePort());
    try (ChildJvm server = new ChildJvm(dir, Server.class, port)) {
      server.await("READY", 30);
      try (ChildJvm client = new ChildJvm(dir, Client.class, port)) {
        assertEquals(ReaderStatus_Stub.class.getName() + " " + InputStatus_Stub.class.getName(), client.await("STUBS ", 30));
        assertEquals("false false false", client.await("BEFORE ", 10));
        assertEquals("true true true false", client.await("AFTER ", 10));
        assertEquals(client.output(), 0, client.waitFor(10));
      }
      server.send("state");
      assertEquals("true true true", server.await("STATE ", 10));
    }
  }
}
