package axs.util.net.tunnel.http;

import java.net.InetSocketAddress;

/**
 * Used for checking the validity of addresses when given as a binding target to
 * {@link HttpRequestingConnector}s. This plug-able interface is intended for
 * checking target addresses against a database of reachable/managed services
 * carried by the http tunnel.
 */
public interface TcpFilter {
    /**
     * This filter manages nothing. isManaged returns false for every address, null included, so
     * any check against it refuses all targets.
     */
    public static final TcpFilter EMPTY_FILTER = new TcpFilter() {
        @Override public boolean isManaged(InetSocketAddress address) {
            return false;
        }
        @Override public String toString() {
            return "EMPTY FILTER";
        }
    };
    /**
     * @return <code>true</code> if <code>address</code> corresponds to a service
     *         managed by this <code>TcpFilter</code>, <code>false</code> otherwise.
     */
    public boolean isManaged(InetSocketAddress address);
}
