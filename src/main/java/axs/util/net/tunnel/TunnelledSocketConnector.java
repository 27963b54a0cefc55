package axs.util.net.tunnel;

import java.io.IOException;
import java.net.InetSocketAddress;

/**
 * Factory for instances of {@link TunnelledSocketBinding}.<br/>
 * A TunnelledSocketConnector must be thread-safe.
 * 
 */
public interface TunnelledSocketConnector {
    /**
     * @param localAddress:
     *            the local address to bind to.
     *
     * @return a <code>TunnelledSocketBinding</code> tied to <code>localAddress</code> and having this connector as its creator.
     * @throws IOException: on protocol problems;
     */
    public TunnelledSocketBinding bindTo(InetSocketAddress localAddress) throws IOException;
}
