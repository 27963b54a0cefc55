package axs.util.logger;

import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.Test;

public class QRadarSinkTest {

  static {
    // Reading a setting must not write its default into the working folder.
    System.setProperty("axs.properties.save.defaults", "false");
  }

  /** The sink's host comes from a setting; the try points it at a listener on this machine. */
  private static final String HOST = System.getProperty("qradar.test.host", "127.0.0.1");

  @Test(timeout = 10000)
  public void sendsLeefEventOverUdpSyslog() throws Exception {
    try (DatagramSocket listener = new DatagramSocket(0, InetAddress.getByName(HOST))) {
      listener.setSoTimeout(5000);
      QRadarSink sink = new QRadarSink(HOST, String.valueOf(listener.getLocalPort()));

      Map<String, String> values = new LinkedHashMap<String, String>();
      values.put("src", "src-host");
      values.put("sev", "3");
      sink.pushEventToQradar(new QRadarSink.LeefEvent("1.0", "Vendor", "Product", "2.0", "TEST_EVENT", values));

      DatagramPacket packet = new DatagramPacket(new byte[4096], 4096);
      listener.receive(packet);
      String received = new String(packet.getData(), 0, packet.getLength(), "UTF-8");
      assertTrue(received, received.contains("LEEF:1.0|Vendor|Product|2.0|TEST_EVENT|src=src-host\tsev=3\t"));
      // Syslog priority of an ERROR event on the default USER facility.
      assertTrue(received, received.startsWith("<11>"));
    }
  }

  @Test
  public void mainPrintsTheSampleEvent() throws Exception {
    PrintStream old = System.out;
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    System.setOut(new PrintStream(out, true));
    try {
      QRadarSink.main(new String[0]);
    } finally {
      System.setOut(old);
    }
    assertTrue(out.toString().startsWith("LEEF:1.0|InfoSphereStreams|PedictiveBlacklisting|1.0|NEW_EVENT_DISCOVERD|src="));
  }
}
