/*
 * A bound tunnelled server endpoint that accepts TunnelledSocket connections, reports its address
 * and settings, and closes.
 */
package axs.util.net.tunnel;

import java.io.IOException;
import java.net.InetSocketAddress;

public interface TunnelledServerSocketBinding
{
    TunnelledServerSocketAcceptor getAcceptor();

    InetSocketAddress getBoundAddress();

    ServerSocketSettings getSettings();

    TunnelledSocket accept() throws IOException;

    void close() throws IOException;
}
