package axs.util.net.tunnel;

import axs.util.net.tunnel.http.ConnectRequest;

import java.io.IOException;
import java.net.InetSocketAddress;

/**
 * Defines a service internally bound to a (local) generic address.<br/>
 * Once acquired by a {@link TunnelledSocketConnector} a <code>TunnelledSocketBinding</code>
 * will establish connections to an external address according to the protocol
 * appropriate binding semantics and will accept connection attempts from an
 * external server from the same external address.
 * 
 */
public interface TunnelledSocketBinding {
    /** @return the <code>TunnelledSocketConnector</code> that created this binding. */
    public TunnelledSocketConnector getConnector();
    /** @return the local end-point address this <code>TunnelledSocketBinding</code>. */
    public InetSocketAddress getBoundAddress();
    /**
     * @param remoteAddress:
     *            the target address for the connection;
     * @param connectTimeout:
     *            timeout for the underlying {@link Socket#connect(SocketAddress,
     *            int)} call.
     * 
     * @return a <code>TunnelledSocketConnection</code> properly configured and initialised.
     * @throws IOException: on communication by the underlying carrier service, ex.: an http service layer.
     */
    public TunnelledSocketConnection connectTo(InetSocketAddress remoteAddress, int connectTimeout, SocketSettings transportDefaults) throws IOException;
    /**
     * @param request
     *            the connect request that the <code>TunnelledSocketBinding</code>
     *            must honor.
     * 
     * @return a <code>TunnelledSocketConnection</code> properly configured
     *         and initialised.
     * @throws IOException: on communication by the underlying carrier service, ex.: an http service layer.
     */
    public TunnelledSocketConnection acceptFrom(ConnectRequest request, ServerSocketSettings serverDefaults) throws IOException;
}
