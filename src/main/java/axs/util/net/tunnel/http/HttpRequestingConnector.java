package axs.util.net.tunnel.http;

/** {@link HttpConnector} using the http transport while checking targets on the client side. */
public interface HttpRequestingConnector extends HttpConnector {
    /**
     * Sets the filter to be used when requesting services to
     * bind connections.
     * 
     * @param targetFilter
     *            the {@link TcpFilter} to be used when checking if a binding is
     *            allowed.
     */
    public void setFilter(TcpFilter targetFilter);
}
