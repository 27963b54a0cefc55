/*
 * Pings over UDP. It sends the server's payload to the host on the port mapped by the server, then
 * waits on the same socket for any datagram. A receipt within the timeout returns true, and any
 * exception, timeout included, returns false. Each instance creates one DatagramSocket lazily and
 * reuses it, while host lookups go through an AddressCache shared by all instances.
 */
package axs.util.net.pinger;

import axs.util.ArrayUtils;
import axs.util.ProxyDebugger;
import axs.util.file.IOUtils;
import axs.util.net.IPingSettings;

import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.SocketException;

public class UdpPinger
extends ProxyDebugger
implements IPinger {

  private IPingSettings settings = new DefaultPingSettings();
  private final IPingServer server;
  private static final AddressCache cache = new AddressCache();
  private DatagramSocket socket;

  public UdpPinger(IPingServer server) {
    super("Ping");
    this.server = (server==null) ? DummyPingServer.INSTANCE : server;
  }

  /**
   * Synchronized so that concurrent first calls create only one socket.
   */
  private synchronized DatagramSocket socket()
  throws SocketException {
    if(socket==null) {
      socket = new DatagramSocket();
    }
    return socket;
  }

  @Override
  public boolean ping(String host, int port, int timeout) {
    try {
      // Locking on the shared socket keeps each timeout, send and receive sequence from
      // interleaving with other calls on this instance. The sender of the received datagram is not
      // compared with the target.
      synchronized(socket()) {
        InetAddress address = cache.getByName(host);
        byte[] payload = (byte[]) ArrayUtils.clone(getPingPayload());
        DatagramPacket sendPacket = new DatagramPacket(payload, payload.length, address, getServerPort(port));
        // Set on every call because callers share the socket but may pass different timeouts. A
        // timeout of 0 blocks until a datagram arrives.
        socket.setSoTimeout(timeout);
        socket.send(sendPacket);
        // The payload array doubles as the receive buffer, so a longer reply is truncated to the
        // payload length.
        DatagramPacket receivePacket = new DatagramPacket(payload, payload.length);
        socket.receive(receivePacket);
      }
      return true;
    } catch(Throwable e) {
      return false;
    }
  }

  @Override
  public IPingSettings getPingSettings() {
    return settings;
  }

  @Override
  public void setPingSettings(IPingSettings settings) {
    if(settings!=null) {
      this.settings = settings;
    }
  }

  @Override
  public final boolean isInitComplete() {
    return server.isInitComplete();
  }

  protected final byte[] getPingPayload() {
    return server.getPingPayload();
  }

  public final int getServerPort(int port) {
    return server.getServerPort(port);
  }

  @Override
  protected void finalize()
  throws Throwable {
    IOUtils.closeQuietly(socket);
  }


}
