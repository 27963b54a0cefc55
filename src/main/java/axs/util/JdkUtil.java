package axs.util;

import axs.interfaces.Debugger;

import java.io.IOException;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.NetworkInterface;
import java.net.Socket;
import java.net.SocketException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;

/**
 * Helpers over the JDK: stack traces, causes, ports, addresses and plain sockets.
 */
public class JdkUtil {

  private static final String CRLF = System.getProperty("line.separator");

  private JdkUtil() {
  }

  /** The frames of t and of its causes, one a line, each line starting with a line break. */
  public static String getStackTrace(Throwable t) {
    java.lang.StringBuilder sb = new java.lang.StringBuilder();
    for (String line : toStackTrace(t, "\t", "", true)) {
      sb.append(CRLF).append(line);
    }
    return sb.toString();
  }

  /**
   * The frames of t, each between prefix and postfix; with causes, each cause follows as a
   * "Caused by: " line and its own frames.
   */
  public static String[] toStackTrace(Throwable t, String prefix, String postfix, boolean causes) {
    List<String> lines = new ArrayList<String>();
    for (Throwable c = t; c != null; c = causes && c.getCause() != c ? c.getCause() : null) {
      if (c != t) {
        lines.add("Caused by: " + c);
      }
      for (StackTraceElement e : c.getStackTrace()) {
        lines.add(prefix + "at " + e + postfix);
      }
    }
    return lines.toArray(new String[lines.size()]);
  }

  /** The innermost cause of e, or null when it has none. */
  public static Throwable getCause(IOException e) {
    Throwable cause = e.getCause();
    while (cause != null && cause.getCause() != null && cause.getCause() != cause) {
      cause = cause.getCause();
    }
    return cause;
  }

  /** The port kept within 0..65535. */
  public static int checkPort(int port) {
    return MathUtils.constraint(0, port, 0xFFFF);
  }

  public static Socket connect(Socket socket, String host, int port) throws IOException {
    return connect(socket, host, port, false);
  }

  /**
   * Connects the socket to host:port and returns it; with bind, the socket is first bound to
   * a free local port.
   */
  public static Socket connect(Socket socket, String host, int port, boolean bind) throws IOException {
    if (bind && !socket.isBound()) {
      socket.bind(new InetSocketAddress(0));
    }
    socket.connect(new InetSocketAddress(host, checkPort(port)));
    return socket;
  }

  /** The address to bind a server to: null (every address) for a null, empty or "*" host. */
  public static InetAddress getServerAddress(String host) throws UnknownHostException {
    return host == null || host.trim().length() == 0 || "*".equals(host.trim()) ? null : InetAddress.getByName(host.trim());
  }

  public static Socket getNewPlainSocket(Debugger debugger, String host, int port, int timeout) throws IOException {
    return getNewPlainSocket(debugger, null, 0, host, port, timeout);
  }

  /** A socket bound to localHost:localPort (when localHost is given) and connected within timeout ms. */
  public static Socket getNewPlainSocket(Debugger debugger, String localHost, int localPort, String host, int port, int timeout) throws IOException {
    Socket socket = new Socket();
    try {
      if (localHost != null) {
        socket.bind(new InetSocketAddress(localHost, checkPort(localPort)));
      }
      socket.connect(new InetSocketAddress(host, checkPort(port)), Math.max(0, timeout));
      if (debugger != null && debugger.isDebug()) {
        debugger.debug("Connected " + socket);
      }
      return socket;
    } catch (IOException e) {
      try {
        socket.close();
      } catch (IOException ignore) {
      }
      if (debugger != null) {
        debugger.error("Connect to " + host + ":" + port + " failed: " + e);
      }
      throw e;
    }
  }

  /** True when host names a loopback address or an address of one of this machine's interfaces. */
  public static boolean isLocalAddress(String host) {
    try {
      InetAddress address = InetAddress.getByName(host);
      return address.isLoopbackAddress() || address.isAnyLocalAddress() || NetworkInterface.getByInetAddress(address) != null;
    } catch (Throwable t) {
      return false;
    }
  }

  /** True when this machine's host name resolves to a loopback address. */
  public static boolean isLoopbackAddress() throws UnknownHostException {
    return InetAddress.getLocalHost().isLoopbackAddress();
  }

  public static int getTrafficClass(DatagramSocket socket) throws SocketException {
    return socket.getTrafficClass();
  }

  public static void setTrafficClass(DatagramSocket socket, int trafficClass) throws SocketException {
    socket.setTrafficClass(trafficClass);
  }
}
