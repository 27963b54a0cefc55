/*
 * Adapts java.net.Socket to ISocket. The constructors open the connection through JdkUtil with the
 * "Net" debugger and can optionally bind a local host. The waitForReply and echo flags are ignored
 * here, so write only sends and read only reads.
 */
package axs.util.net.pinger;

import axs.util.JdkUtil;
import axs.util.logger.Logger;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;

public class TcpSocket implements ISocket {

  private Socket socket;

  public TcpSocket(Socket socket) {
    this.socket = socket;
  }

  public TcpSocket(String host, int port, int timeout)
  throws IOException {
    this(JdkUtil.getNewPlainSocket(Logger.getDebugger("Net"), host, port, timeout));
  }

  public TcpSocket(String localHost, String host, int port, int timeout)
  throws IOException {
    this(JdkUtil.getNewPlainSocket(Logger.getDebugger("Net"), localHost, 0, host, port, timeout));
  }

  @Override
  public void write(byte[] buffer, boolean waitForReply)
  throws IOException {
    // Flushing sends the payload at once instead of leaving it buffered.
    socket.getOutputStream().write(buffer);
    socket.getOutputStream().flush();
  }

  @Override
  public int read(byte[] buffer, boolean echo)
  throws IOException {
    // Returns the number of bytes read, which can be fewer than the buffer length, or -1 at end of
    // stream, as InputStream defines.
    return socket.getInputStream().read(buffer);
  }

  @Override
  public int read(byte[] buffer, int offset, int length, boolean echo)
  throws IOException {
    return socket.getInputStream().read(buffer, offset, length);
  }

  @Override
  public int getPort() {
    return socket.getPort();
  }

  @Override
  public void close()
  throws IOException {
    socket.close();
  }

  @Override
  public InetAddress getLocalAddress() {
    return socket.getLocalAddress();
  }

  @Override
  public InetAddress getRemoteAddress() {
    // The address of the connected peer.
    return socket.getInetAddress();
  }

  @Override
  public void setSoTimeout(int timeout)
  throws IOException {
    // Skips the system call when the timeout already matches.
    if(timeout!=socket.getSoTimeout()) {
      socket.setSoTimeout(timeout);
    }
  }

}
