package axs.util.net.tunnel.http;

import axs.util.net.tunnel.TunnelledServerSocketBinding;

import java.io.IOException;

/** Models a service probing its listener for incoming {@link ConnectRequest}s. */
public interface HttpListenerBinding extends TunnelledServerSocketBinding {
    /**
     * @param connectRequest
     *            the data regarding the {@link Socket} that the slave-side of
     *            <code>HttpListenerBinding</code> has to get ready.
     * @return <code>true</code> if the request has been properly processed,
     *         <code>false</code> otherwise.
     */
    public boolean request(ConnectRequest connectRequest) throws IOException;
    /**
     * This narrows the return type to HttpAcceptor, the acceptor that produced this binding.
     */
    @Override
    public HttpAcceptor getAcceptor();
}
