/*
 * Listening socket backed by java.net.ServerSocket, bound to the address JdkUtil resolves for the
 * host (null in the short constructor). accept blocks up to the listener's timeout and wraps each
 * connection in a TcpSocket.
 */
package axs.util.net.pinger;

import axs.util.JdkUtil;

import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;

public class TcpServerSocket implements IServerSocket {

  private ServerSocket server;

  public TcpServerSocket(int port, int backlog, int timeout)
  throws IOException {
    this(null, port, backlog, timeout);
  }

  public TcpServerSocket(String host, int port, int backlog, int timeout)
  throws IOException {
    InetAddress serverAddress = JdkUtil.getServerAddress(host);
    server = new ServerSocket(port, backlog, serverAddress);
    // Limits how long accept blocks. ServerSocket throws SocketTimeoutException when it expires,
    // and 0 means wait forever.
    server.setSoTimeout(timeout);
  }

  @Override
  public ISocket accept()
  throws IOException {
    ISocket socket = new TcpSocket(server.accept());
    // Each accepted connection inherits the listener's timeout as its read timeout.
    socket.setSoTimeout(server.getSoTimeout());
    return socket;
  }

  public InetAddress getInetAddress() {
    return server.getInetAddress();
  }

  @Override
  public int getLocalPort() {
    return server.getLocalPort();
  }

  @Override
  public void close()
  throws IOException {
    server.close();
  }

  @Override
  public InetAddress getLocalAddress() {
    return server.getInetAddress();
  }

}
