package axs.util.net.tunnel.http;

import axs.util.net.tunnel.ServerSocketSettings;
import axs.util.net.tunnel.TunnelledServerSocketAcceptor;

import java.io.IOException;
import java.net.InetSocketAddress;

/**
 * {@link TunnelledServerSocketAcceptor} that binds to local addresses listening for
 * connect requests from the remote Http server and that, once they request to connect,
 * creates links between local and remote TCP ports.
 */
public interface HttpAcceptor extends TunnelledServerSocketAcceptor {

    /**
     * Returns the {@link HttpListenerBinding} corresponding to <code>endPoint</code>.
     * The implementation will have full control over the address eventually
     * returned for <code>endPoint</code>, but it is expected for the returned
     * address to be close to <code>endPoint</code>.
     * 
     * @param endPoint:
     *            the local end-point. In conjunction with the server
     *            <code>socketName</code>,
     *            this address will be translated to a suitable request that is
     *            to be forwarded to the HTTP server. When a connect is coming
     *            from the server this address is used.
     * @param backlog:
     *            the max number of pending connects;
     * @param serverSettings:
     *            the {@link ServerSocketSettings} to be used by the listener internally bound to <code>endPoint</code>;
     * @return an {@link HttpListenerBinding}.
     * @throws IOException: on any syscall failure.
     */
    @Override
    public HttpListenerBinding bindTo(InetSocketAddress endPoint, int backlog, ServerSocketSettings serverSettings) throws IOException;

    /** Returns <code>true</code> if this <code>HttpAcceptor</code> can perform its duties properly, <code>false</code> otherwise. */
    public boolean isAvailable();
}
