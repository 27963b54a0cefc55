package axs.util.net.tunnel.http;

import axs.util.net.tunnel.TunnelledSocketConnection;

/**
 * A HTTP tunnelling connection piggy-backing its transport on HTTP GET and POST
 * calls returning and accepting application/octet-stream. All <code>HttpConnection</code>s
 * must be thread safe.
 * 
 */
public interface HttpConnection extends TunnelledSocketConnection {
    /**
     * This narrows the return type to HttpBinding, so callers need no cast.
     */
    @Override
    public HttpBinding getBinding();
}
