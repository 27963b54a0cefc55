/*
 * Binds a TunnelledServerSocket's address, backlog and settings, returning the binding it
 * delegates to.
 */
package axs.util.net.tunnel;

import java.io.IOException;
import java.net.InetSocketAddress;

public interface TunnelledServerSocketAcceptor
{
    TunnelledServerSocketBinding bindTo(InetSocketAddress address, int backlog, ServerSocketSettings settings) throws IOException;
}
