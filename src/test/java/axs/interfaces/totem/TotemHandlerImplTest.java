package axs.interfaces.totem;

import static org.junit.Assert.assertEquals;

import axs.interfaces.TotemHandler;
import axs.object.beans.BaseBean;
import axs.object.beans.TotemDeviceBean;
import axs.object.status.BaseStatus;
import axs.object.status.ChildJvm;
import axs.object.status.StatusUtils;
import axs.util.rmi.AXSRMIRegistry;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileWriter;
import java.io.InputStreamReader;
import java.io.Writer;
import java.util.Arrays;
import java.util.Map;
import java.util.TreeMap;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * TotemHandlerImpl exports itself; a client of another JVM sets the totem list through its stub
 * and reads the beans back; a status set on the server is what the client then reads.
 */
public class TotemHandlerImplTest {

  /** The host program's part: gets the handler (which exports itself) and sets statuses. */
  public static class Server {
    public static void main(String[] args) throws Exception {
      TotemHandlerImpl handler = TotemHandlerImpl.getInstance();
      System.out.println("READY " + (handler != null) + " " + (TotemHandlerImpl.getInstance() == handler));
      BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
      for (String line; (line = in.readLine()) != null; ) {
        String[] p = line.split(" ");
        handler.setStatus(p[0], Byte.parseByte(p[1]), Boolean.parseBoolean(p[2]));
        System.out.println("SET " + handler.isEnabled(p[0]) + " " + Arrays.toString(handler.getIps()));
      }
      System.exit(0);
    }
  }

  /** The calling program's part: sets the list and reads the beans back on each input line. */
  public static class Client {
    public static void main(String[] args) throws Exception {
      int port = Integer.parseInt(args[0]);
      AXSRMIRegistry.setPort(port);
      TotemHandler handler = (TotemHandler) AXSRMIRegistry.lookup(
          AXSRMIRegistry.getRmiAddress("127.0.0.1", TotemHandler.TOTEM_TAG, port));
      System.out.println("STUB " + handler.getClass().getName());
      TotemDeviceBean[] list = new TotemDeviceBean[args.length - 1];
      for (int i = 1; i < args.length; i++) {
        list[i - 1] = new TotemDeviceBean();
        list[i - 1].getLinkSettings().setIpAddress(args[i]);
        list[i - 1].setId(10 + i);
      }
      handler.setTotemList(list);
      print(handler);
      BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
      for (String line; (line = in.readLine()) != null; ) {
        print(handler);
      }
      System.exit(0);
    }

    private static void print(TotemHandler handler) throws Exception {
      // the beans come back as plain beans: id and status
      Map<Integer, Boolean> m = new TreeMap<Integer, Boolean>();
      for (BaseBean b : handler.getBaseBeans()) {
        m.put(b.getId(), ((BaseStatus) StatusUtils.getVerifiedStatus(b.getStatus())).isDisabled());
      }
      System.out.println("BEANS " + m);
    }
  }

  private File dir;

  @Before
  public void setUp() throws Exception {
    dir = ChildJvm.tempDir("totem");
  }

  @After
  public void tearDown() {
    ChildJvm.delete(dir);
  }

  @Test(timeout = 90000)
  public void clientSetsTheListAndReadsTheStatusSetOnTheServer() throws Exception {
    int port = ChildJvm.freePort();
    // the settings file of the server's working folder names the handler's port
    try (Writer w = new FileWriter(new File(dir, "system.properties"))) {
      w.write("Totem.handler.port=" + port + "\n");
    }
    try (ChildJvm server = new ChildJvm(dir, Server.class)) {
      assertEquals("true true", server.await("READY ", 30));
      try (ChildJvm client = new ChildJvm(dir, Client.class, String.valueOf(port), "127.0.0.11", "127.0.0.12")) {
        assertEquals(TotemHandlerImpl_Stub.class.getName(), client.await("STUB ", 30));
        assertEquals("{11=false, 12=false}", client.await("BEANS ", 10));

        server.send("127.0.0.12 " + BaseStatus.DISABLED + " true");
        server.await("SET ", 10);
        client.send("read");
        assertEquals("{11=false, 12=true}", client.await("BEANS ", 10));
      }
    }
  }
}
