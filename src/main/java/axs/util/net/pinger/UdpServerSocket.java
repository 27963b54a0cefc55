/*
 * Presents a bound DatagramSocket as an IServerSocket. UDP has no connections, so accept returns
 * the same UdpSocket every time. That socket is marked not closable, so callers closing what
 * accept gave them leave the listener open, and only close here shuts it. A null or empty host
 * binds the wildcard address.
 */
package axs.util.net.pinger;

import axs.util.TextUtils;

import java.io.IOException;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.SocketException;
import java.net.UnknownHostException;

public class UdpServerSocket
implements IServerSocket {

  private final int sPort;
  private final InetAddress sAddress;
  private final UdpSocket socket;

  public UdpServerSocket(int port, int backlog, int timeout)
  throws IOException {
    this(null, port, backlog, timeout);
  }

  public UdpServerSocket(String host, int port, int backlog, int timeout)
  throws IOException {
    DatagramSocket dSocket = newDatagramSocket(host, port);
    dSocket.setSoTimeout(timeout);
    socket = newUdpSocket(dSocket);
    // With closable false, UdpSocket.close() does nothing. This class's close calls close(true) to
    // force it.
    socket.setClosable(false);
    // The address and port are captured once here, so the getters return them without touching the
    // socket again.
    sAddress = socket.getLocalAddress();
    sPort = dSocket.getLocalPort();
  }

  protected UdpSocket newUdpSocket(DatagramSocket socket) {
    return new UdpSocket(socket);
  }

  private DatagramSocket newDatagramSocket(String serverAddress, int port)
  throws SocketException, UnknownHostException {
    if((serverAddress==null)||(serverAddress.length()<=0)) {
      return new DatagramSocket(port);
    }
    InetAddress inetAddress = InetAddress.getByName(serverAddress);
    return new DatagramSocket(port, inetAddress);
  }

  @Override
  public ISocket accept()
  throws IOException {
    // Does not block. Waiting happens in the socket's read, limited by the timeout set above.
    return socket;
  }

  @Override
  public int getLocalPort() {
    return sPort;
  }

  @Override
  public void close()
  throws IOException {
    socket.close(true);
  }

  @Override
  public InetAddress getLocalAddress() {
    return sAddress;
  }

  @Override
  public String toString() {
    return TextUtils.getName(this) +
      "[" +
        socket +
      "]";
  }

}
