/*
 * Drives a DatagramSocket through the stream-style ISocket interface. The client constructors
 * create a socket, optionally bound to a local host on port 0, and connect it so that writes go to
 * a fixed peer. The wrapping constructor takes an existing socket, as UdpServerSocket does with
 * its unconnected listener. Each read or write checks the buffer range, clears remoteAddress, and
 * then records the address from the packet. The closable flag decides whether close() releases the
 * socket.
 */
package axs.util.net.pinger;

import axs.util.JdkUtil;
import axs.util.TextUtils;
import axs.util.file.IOUtils;
import axs.util.logger.Logger;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.SocketException;

// Please note that some methods silently fail, since we are driving this thing
// as if it was a Serial or TCP socket, when it's not.
public class UdpSocket implements ISocket {

  /**
   * setSocket applies this traffic class to every wrapped socket.
   */
  private static final int TRAFFIC_CLASS = 0;
  private DatagramSocket socket;
  private boolean closable = true;
  /**
   * Null before the first read or write, and after a call that failed, because each call clears it
   * before doing any I/O.
   */
  private InetAddress remoteAddress; // maintained on read or write - not on connect.

  public UdpSocket(DatagramSocket socket) {
    setSocket(socket);
  }

  public UdpSocket(String host, int port, int timeout)
  throws IOException {
    this(null, host, port, timeout);
  }

  public UdpSocket(String localHost, String host, int port, int timeout)
  throws IOException {
    setSocket(newDatagramSocket(localHost));
    // If setting the timeout or connecting fails, the new socket is closed before the exception is
    // rethrown, so it is not left open.
    try {
      setSoTimeout(timeout);
      getSocket().connect(InetAddress.getByName(host), port);
    } catch(IOException | RuntimeException e) {
      IOUtils.closeQuietly(getSocket());
      throw e;
    }
    closable = true;
  }

  private static DatagramSocket newDatagramSocket(String localHost)
  throws IOException {
    // Port 0 in InetSocketAddress lets the operating system pick a free local port.
    return ((localHost==null)||(localHost.length()<=0)) ? new DatagramSocket() : new DatagramSocket(new InetSocketAddress(localHost, 0));
  }

  @Override
  public void setSoTimeout(int timeout)
  throws IOException {
    if(timeout!=getSocket().getSoTimeout()) {
      getSocket().setSoTimeout(timeout);
    }
  }

  public InetAddress getInetAddress() {
    // For a connected socket this is the peer; DatagramSocket returns null when the socket is not
    // connected.
    return getSocket().getInetAddress();
  }

  @Override
  public int getPort() {
    // DatagramSocket returns -1 when the socket is not connected.
    return getSocket().getPort();
  }

  @Override
  public void close()
  throws IOException {
    // When closable is false this does nothing, which is how UdpServerSocket keeps its listener
    // alive.
    close(closable);
  }

  @Override
  protected void finalize()
  throws Throwable {
    IOUtils.closeQuietly(socket);
  }

  public void close(boolean closeSocket)
  throws IOException {
    // An explicit true closes the socket whatever the closable flag says.
    if(closeSocket) {
      getSocket().close();
    }
  }

  /**
   * Precondition check shared by read and write. Example: b.length 10, off 8, len 4 gives 12 > 10
   * and throws. The final test catches off+len overflowing int.
   */
  private DatagramSocket getSocket(byte[] b, int off, int len) {
    setRemoteAddress(null);
    if(b==null) {
      throw new NullPointerException("Buffer null.");
    }
    if((off) < 0 || (off) > b.length || (len) < 0 ||
        (off) + (len) > b.length || (off) + (len) < 0
    ) {
      throw new IndexOutOfBoundsException("Invalid off=" + off + ",len=" + len + " for b.length=" + b.length);
    }
    DatagramSocket socket = getSocket();
    if(socket==null) {
      throw new NullPointerException("DatagramSocket null.");
    }
    return socket;
  }

  public void write(byte[] b, int off, int len, boolean waitForReply)
  throws IOException {
    DatagramSocket socket = getSocket(b, off, len);
    // The destination is the socket's connected peer, so this write expects a socket that connect
    // has set up.
    DatagramPacket sendPacket = new DatagramPacket(b, off, len, getInetAddress(), getPort());
    socket.send(sendPacket);
    // With waitForReply, the reply is read into the same buffer over its full length, overwriting
    // the outgoing bytes. remoteAddress then names the replier and the reply length is discarded.
    // Otherwise remoteAddress records the destination.
    if(waitForReply) {
      read(b, false);
    } else {
      setRemoteAddress(sendPacket);
    }
  }

  @Override
  public int read(byte[] b, int off, int len, boolean echo)
  throws IOException {
    DatagramSocket socket = getSocket(b, off, len);
    DatagramPacket receivePacket = new DatagramPacket(b, off, len);
    // Blocks for up to the socket timeout and throws SocketTimeoutException when it expires.
    socket.receive(receivePacket);
    setRemoteAddress(receivePacket);
    // The datagram's length; anything beyond len is lost.
    int length = receivePacket.getLength();
    if(echo) {
      // After receive, the packet carries the sender's address and port, so this returns the same
      // bytes to the sender.
      socket.send(receivePacket);
    }
    return length;
  }

  @Override
  public void write(byte[] buffer, boolean waitForReply)
  throws IOException {
    write(buffer, 0, buffer.length, waitForReply);
  }

  @Override
  public int read(byte[] b, boolean echo)
  throws IOException {
    return read(b, 0, b.length, echo);
  }

  @Override
  public InetAddress getLocalAddress() {
    return getSocket().getLocalAddress();
  }

  @Override
  public InetAddress getRemoteAddress() {
    return remoteAddress;
  }

  public int getLocalPort() {
    try {
      // Any failure yields 0 instead of an exception, which keeps toString usable.
      return getSocket().getLocalPort();
    } catch(Throwable e) {
      return 0;
    }
  }

  public int getRemotePort() {
    try {
      // DatagramSocket gives -1 when not connected; 0 appears only if the call throws.
      return getSocket().getPort();
    } catch(Throwable e) {
      return 0;
    }
  }

  public boolean isClosable() {
    return closable;
  }

  public void setClosable(boolean closable) {
    this.closable = closable;
  }

  @Override
  public String toString() {
    return TextUtils.getName(this) +
      "[" +
        "remote=" + toString(getRemoteAddress(), getRemotePort()) +
        "," +
        "local=" + toString(getLocalAddress(), getLocalPort()) +
      "]";
  }

  public static String toString(InetAddress address, int port) {
    // A missing address is printed as the text "null", e.g. "null:0".
    String s = (address==null) ? "null" : address.getHostAddress();
    return s + ":" + port;
  }

  public static String toString(DatagramSocket socket) {
    return
      "rAddress=" + socket.getInetAddress() + "," +
      "rPort=" + socket.getPort() + "," +
      "lAddress=" + socket.getLocalAddress() + "," +
      "lPort=" + socket.getLocalPort();
  }

  private void setSocket(DatagramSocket socket) {
    this.socket = socket;
    setTrafficClass(TRAFFIC_CLASS);
  }

  private DatagramSocket getSocket() {
    return socket;
  }

  private void setTrafficClass(int trafficClass) {
    try {
      // The traffic class is changed only when it differs. A failure is logged rather than thrown,
      // so building a UdpSocket never fails on this step.
      if(JdkUtil.getTrafficClass(getSocket())!=trafficClass) {
        JdkUtil.setTrafficClass(getSocket(), trafficClass);
        Logger.pingReport("UDP Traffic class is: (" + JdkUtil.getTrafficClass(getSocket()) + "/" + trafficClass + ")");
      }
    } catch(SocketException e) {
      Logger.pingError("Unable to change UDP traffic class to: " + trafficClass);
    }
  }

  /**
   * A null packet, a packet without an address, or any throwable clears remoteAddress rather than
   * leaving a stale value.
   */
  protected void setRemoteAddress(DatagramPacket packet) {
    try {
      if(packet==null) {
        remoteAddress = null;
        return;
      }
      InetAddress address = packet.getAddress();
      if(address==null) {
        remoteAddress = null;
        return;
      }
      remoteAddress = address;
    } catch(Throwable e) {
      remoteAddress = null;
    }
  }

  public void connect(String host, int port)
  throws SocketException {
    getSocket().connect(new InetSocketAddress(host, port));
  }

  public void disconnect() {
    getSocket().disconnect();
  }

  public void setBroadcast(boolean broadcast)
  throws SocketException {
    // Broadcast must be on before datagrams can go to a broadcast address.
    getSocket().setBroadcast(broadcast);
  }

  public boolean isBroadcast()
  throws SocketException {
    return getSocket().getBroadcast();
  }

}
