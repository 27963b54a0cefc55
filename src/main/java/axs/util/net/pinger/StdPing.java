/*
 * Base pinger. ping asks the ping server for a source address, opens a socket through the server's
 * factory, and passes it to the commit hook for subclasses. On success it hands the source address
 * back to the server. Any throwable is logged and turns into false, and the socket is closed
 * afterwards in every case. The server defaults to DummyPingServer when null, and settings default
 * to DefaultPingSettings.
 */
package axs.util.net.pinger;

import axs.util.ProxyDebugger;
import axs.util.net.IPingSettings;

import java.io.IOException;

public abstract class StdPing
extends ProxyDebugger
implements IPinger {


  static protected final boolean DEBUG = false;


  private IPingSettings settings = new DefaultPingSettings();
  private final IPingServer server;

  public StdPing() {
    this(null);
  }

  public StdPing(IPingServer server) {
    super("Ping");
    this.server = (server==null) ? DummyPingServer.INSTANCE : server;
  }

  @Override
  public boolean ping(String host, int port, int timeout) {
     int attempts = 0;
     ISocket socket = null;
     boolean result;
     try {
       String sourceAddress = server.getSourceAddress();
       socket = getISocket(sourceAddress, host, port, timeout);
       commit(socket);
       result = true;
       // Reached only after the socket opened and commit returned normally, so only a source
       // address that worked is reported back.
       server.setSourceAddress(sourceAddress);
     } catch(Throwable e) {
       if(getPingSettings().isPingDebug()) {
         error(e);
       } else {
         error("UNABLE TO PERFORM PING ON [" + host + ":" + port + "]: " + e);
       }
       result = false;
     }
     // Runs on both the success and the failure path. A failed close is logged but does not change
     // the returned result.
     if(socket!=null) {
       try {
         socket.close();
       } catch(Throwable e) {
         error(e);
       }
     }
     return result;
  }

  @Override
  public IPingSettings getPingSettings() {
    return settings;
  }

  @Override
  public void setPingSettings(IPingSettings settings) {
    // Null is ignored, so the previous settings stay in effect.
    if(settings!=null) {
      this.settings = settings;
    }
  }

  public final int getServerPort(int port) {
    return server.getServerPort(port);
  }

  @Override
  public final boolean isInitComplete() {
    return server.isInitComplete();
  }

  protected final ISocketFactory getSocketFactory() {
    return server.getSocketFactory();
  }

  protected final byte[] getPingPayload() {
    return server.getPingPayload();
  }

  /**
   * The default does nothing, so a plain subclass reports success as soon as the connection opens.
   */
  protected void commit(ISocket socket)
  throws IOException {
  }

  protected final ISocket getISocket(String localAddress, String host, int port, int timeout)
  throws IOException {
    return getSocketFactory().getISocket(localAddress, host, port, timeout);
  }

}
