package axs.util.net.tunnel.http;

import axs.util.net.tunnel.ServerSocketSettings;
import axs.util.net.tunnel.SocketSettings;
import axs.util.net.tunnel.TunnelledSocketBinding;

import java.io.IOException;
import java.net.InetSocketAddress;

/** A {@link TunnelledSocketBinding} backed by an Http service. */
public interface HttpBinding extends TunnelledSocketBinding {
    /**
     * @return the {@link HttpConnector} that granted this <code>HttpBinding</code>.
     */
    @Override
    public HttpConnector getConnector();
    /**
     * @param remoteAddress:
     *            the address this <code>HttpBinding</code> must connect to.
     * @param connectTimeout:
     *            timeout for the underlying socket-creating syscall.
     * @return a new {@link HttpConnection} connected to the slave.
     * @throws IOException:
     *             on communication errors with the slave side http servlets
     *             required by the http transport. A ConnectException provides
     *             information on problems building the underlying socket
     *             connection with {@link Socket#connect(SocketAddress, int)}.
     */
    @Override
    public HttpConnection connectTo(InetSocketAddress remoteAddress, int connectTimeout, SocketSettings transportDefaults) throws IOException;
    /**
     * @param request
     *            the connect request (that has to be honored by the new
     *            connection).
     * @return a new {@link HttpConnection} built from the data contained into
     *         <code>request</code>.
     * @throws IOException:
     *             on communication by the listener that created
     *             this binding.
     */
    @Override
    public HttpConnection acceptFrom(ConnectRequest request, ServerSocketSettings serverDefaults) throws IOException;
}
