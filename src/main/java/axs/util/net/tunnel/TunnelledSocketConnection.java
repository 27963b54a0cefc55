package axs.util.net.tunnel;

import java.io.IOException;
import java.net.InetSocketAddress;

/**
 * A connection to a remote service carried by <code>TunnelledSocketBinding</code>.
 */
public interface TunnelledSocketConnection {

    /** @return the (local) <code>TunnelledSocketBinding</code> of this connection. */
    public TunnelledSocketBinding getBinding();
    /** @return the (remote) address this <code>ServiceConnection</code> is connected to. */
    public InetSocketAddress getConnectedAddress();
    /** @return the transport settings for this <code>TunnelledSocketConnection</code>. */
    public SocketSettings getSettings();
    /** @return an implementation of <code>Sender</code> for this connection. */
    public Sender getSender();
    /** @return an implementation of <code>Receiver</code> for this connection. */
    public Receiver getReceiver();
    /** @return the state of this <code>ServiceConnection</code>. */
    public ElementState getState();
    /** @return an uuid associated to the underlying socket. */
    public String getSocketId();
    /** @return the originator of this <code>ServiceConnection</code>. */
    public ConnectionOrigin getOrigin();
    /** Closes this <code>ServiceConnection</code>. */
    public void close() throws IOException;
}
