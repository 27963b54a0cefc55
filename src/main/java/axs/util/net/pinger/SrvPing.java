/*
 * Connection-based ping that maps the requested port through the ping server before connecting.
 * After the connection opens, it sends the server's ping payload with waitForReply set, so the
 * ping succeeds only if that write does not throw.
 */
package axs.util.net.pinger;

import axs.util.logger.Logger;

import java.io.IOException;

class SrvPing extends StdPing {

  public SrvPing(IPingServer server) {
    super(server);
  }

  @Override
  public boolean ping(String host, int port, int timeout) {
    return super.ping(host, getServerPort(port), timeout);
  }

  @Override
  protected void commit(ISocket socket) throws IOException {
    // With no socket there is nothing to send, and StdPing still counts the ping as a success.
    if(socket==null) {
      return;
    }
    if(getPingSettings().isPingDebug() && Logger.isDeepVerbose()) {
      Logger.pingReport("COMMITTING TO " + socket.getRemoteAddress() + ":" + socket.getPort());
    }
    socket.write(getPingPayload(), true);
  }

}
