package axs.util.net.tunnel.http;

import axs.util.net.tunnel.TunnelledSocketConnector;

import java.io.IOException;
import java.net.InetSocketAddress;

/**
 * Factory for instances of {@link HttpBinding}.
 * 
 */
public interface HttpConnector extends TunnelledSocketConnector {
    /**
     * @param localAddress:
     *            the local address to bind to.
     * @return a <code>TunnelledSocketBinding</code> tied to
     *         <code>localAddress</code> and having this connector as its creator.
     * @throws IOException: on protocol problems;
     */
    @Override
    public HttpBinding bindTo(InetSocketAddress localAddress) throws IOException;
    /**
     * The fallback connector built by HttpTunnel always returns false here.
     */
    public boolean isAvailable();
    /**
     * The fallback connector built by HttpTunnel rejects every target.
     */
    public boolean isValidTarget(InetSocketAddress target);
}
