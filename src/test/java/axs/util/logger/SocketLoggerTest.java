/*
 * Starts SocketLogger as a child JVM on a free port and collects its merged output on a daemon
 * thread. The test waits until the child reports it is listening, then sends one event through a
 * log4j SocketAppender. It then waits for the message and its category to appear in the child's
 * output. The appender is detached and closed, and the child is stopped, whether the test passes
 * or fails.
 */
package axs.util.logger;

import static org.junit.Assert.assertTrue;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.net.ServerSocket;

import org.apache.log4j.Logger;
import org.apache.log4j.net.SocketAppender;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * SocketLogger runs in its own process and logs the events that a log4j SocketAppender of this
 * process sends to it over loopback.
 */
public class SocketLoggerTest {

  @Rule
  public TemporaryFolder folder = new TemporaryFolder();

  /**
   * Binds port 0 so the system picks a free port, then closes the socket so the child can bind
   * that port.
   */
  private static int freePort() throws Exception {
    try (ServerSocket s = new ServerSocket(0)) {
      return s.getLocalPort();
    }
  }

  /**
   * Polls every 50 ms until the text appears or the time is up, then checks once more, so a match
   * that arrives at the deadline still counts.
   */
  private static boolean waitFor(StringBuffer out, String text, long millis) throws InterruptedException {
    long end = System.currentTimeMillis() + millis;
    while (out.indexOf(text) < 0 && System.currentTimeMillis() < end)
      Thread.sleep(50);
    return out.indexOf(text) >= 0;
  }

  @Test(timeout = 30000)
  public void receivesEventsFromAnotherProcess() throws Exception {
    int port = freePort();
    String java = System.getProperty("java.home") + File.separator + "bin" + File.separator + "java";
    // log4j.defaultInitOverride=true keeps log4j in the child from reading a default configuration
    // of its own.
    ProcessBuilder builder = new ProcessBuilder(java, "-Dlog4j.defaultInitOverride=true", "-cp", System.getProperty("java.class.path"),
        SocketLogger.class.getName(), "-port:" + port);
    builder.directory(folder.getRoot());
    // Error output is merged into standard output, so a single reader sees everything.
    builder.redirectErrorStream(true);
    final Process process = builder.start();
    // StringBuffer is synchronized, so the reader thread can append while the test thread searches
    // it.
    final StringBuffer out = new StringBuffer();
    Thread reader = new Thread(new Runnable() {
      public void run() {
        try (BufferedReader r = new BufferedReader(new InputStreamReader(process.getInputStream()))) {
          for (String line; (line = r.readLine()) != null;)
            out.append(line).append('\n');
        } catch (Exception e) {
          // ends with the process
        }
      }
    });
    // A daemon thread does not keep the JVM running if the stream never closes.
    reader.setDaemon(true);
    reader.start();

    SocketAppender appender = null;
    try {
      assertTrue(out.toString(), waitFor(out, "Waiting to accept", 15000));

      appender = new SocketAppender(InetAddress.getLoopbackAddress(), port);
      Logger client = Logger.getLogger("remote.client");
      // Turning additivity off keeps the event from also reaching this process's root appenders.
      client.setAdditivity(false);
      client.addAppender(appender);
      client.info("hello over the socket");

      assertTrue(out.toString(), waitFor(out, "hello over the socket", 10000));
      assertTrue(out.toString(), out.indexOf("remote.client") >= 0);
    } finally {
      if (appender != null) {
        Logger.getLogger("remote.client").removeAppender(appender);
        appender.close();
      }
      process.destroy();
      // Waits for the child to exit so it does not outlive the test.
      process.waitFor();
    }
  }
}
