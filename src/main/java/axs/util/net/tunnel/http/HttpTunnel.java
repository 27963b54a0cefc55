package axs.util.net.tunnel.http;

import axs.util.classloader.ClassUtils;
import axs.util.net.tunnel.ServerSocketSettings;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** Common facility class defining static elements used by both server and client service layers. */
public class HttpTunnel {
    /** The http header to be used to flush sender's out of band data on stream end. */
    public static final String OOB_DATA_HEADER = "OOB-Data";
    /** The http header to be used to signal the end of a stream on a connection. */
    public static final String EOF_MARK_HEADER   = "End-Of-File";
    /** The http header specifying a timeout for the underlying socket connect. */
    public static final String TIMEOUT_HEADER    = "Request-Timeout";
    /** The http header used to specify the id of the {@link Socket} to apply to. */
    public static final String SOCKET_ID_HEADER  = "Socket-ID";
    /** The http header to be added to GET calls when polling from tunnel. */
    public static final String POLL_MARK_HEADER  = "Request-Poller"; 
    
    private HttpTunnel() {}
    /**
     * Listeners fire from a snapshot taken at the start of the loop. A listener may add or remove
     * listeners during a notification without a ConcurrentModificationException, and the change
     * applies from the next fire.
     */
    private static final List<TargetListener> targetListeners = new CopyOnWriteArrayList<TargetListener>();
    
    
    /**
     * Duplicates are kept, so a listener added twice is notified twice per event.
     */
    public static void addTargetListener(TargetListener targetListener) {
        if(targetListener == null)
            throw new NullPointerException();
        targetListeners.add(targetListener);
    }
    /**
     * This removes one occurrence only. An unknown listener is ignored.
     */
    public static void removeTargetListener(TargetListener targetListener) {
        if(targetListener == null)
            throw new NullPointerException();
        targetListeners.remove(targetListener);
    }
    /**
     * Listeners run synchronously on the caller's thread. If one throws, the exception reaches the
     * caller and later listeners miss this event.
     */
    public static void fireTargetAdded(InetSocketAddress destination) {
        for(TargetListener targetListener : targetListeners)
            targetListener.targetAdded(destination);
    }
    public static void fireTargetRemoved(InetSocketAddress destination) {
        for(TargetListener targetListener : targetListeners)
            targetListener.targetRemoved(destination);
    }
    
    
    /**
     * Yields the base HTTP URI corresponding to <code>destination</code>.<br/>
     * For plain addresses port 8080 is used, whereas for secure addresses port 8443 is used.
     * 
     * @param destination:
     *            the {@link InetSocketAddress} to be translated to a proper HTTP <code>URI</code>.
     * @param secure:
     *            <code>true</code> to create a secure <code>URI</code> WRT <code>destination</code>, <code>false</code> otherwise.
     * @return the base Http URI corresponding to <code>destination</code> of the type requested via <code>secure</code>.
     * @throws URISyntaxException: on problems translating the string representation of <code>destination</code>. 
     */
    public static URI translateToDefault(InetSocketAddress destination, boolean secure) throws URISyntaxException {
        // The TCP port of destination does not affect the URI, only this fixed HTTP port does.
        int port = secure ? 8443 : 8080;
        String host = destination.isUnresolved() ? destination.getHostName() : destination.getAddress().getHostAddress();
        return translateToDefault(host, destination.getPort(), secure, port);
    }
    /**
     * Yields the base HTTP URI corresponding to <code>host</code> and <code>httpPort</code>.<br/>
     * The TCP <code>port</code> does not take part in the resulting URI.
     * 
     * @param host
     *             the hostname of the target for the Http {@link URI}.
     * @param port
     *             the port number of the TCP connection.
     * @param secure
     *            <code>true</code> to use a secure Http connection, <code>false</code>
     *            otherwise.
     * @param httpPort
     *            the http port of the server.
     * @throws URISyntaxException
     **/
    public static URI translateToDefault(String host, int port, boolean secure, int httpPort) throws URISyntaxException {
        // This multi-argument URI constructor quotes illegal characters, so the host string is not
        // pre-escaped.
        return new URI(
            secure ? "https" : "http",
            null,
            host,
            httpPort,
            "/httpTunnel/",
            null,
            null
        );
    }

    /**
     * Connectors are built from the class named by the system property
     * <code>axs.util.net.tunnel.http.HttpTunnel.client.connector</code> (default: <code>axs.tunnel.http.client.HttpClientConnector</code>)<br/>
     * or, if that fails, from the class named by <code>axs.util.net.tunnel.http.HttpTunnel.server.connector</code>
     * (default: <code>axs.tunnel.http.server.HttpSlaveConnector</code>).
     * 
     * @return the default {@link HttpConnector} to be used for performing (TCP) bind requests.
     */
    public static HttpConnector getDefaultConnector() {
        // The holder class is initialised by the JVM once, on first call, which makes the lookup
        // lazy and thread-safe without locking. The result is never null.
        return ConnectorHolder.CONNECTOR;
    }
    /**
     * @return the default {@link HttpAcceptor} for generating <code>TunnelledSocketConnections</code> from (TCP)
     *         connect requests.
     */
    public static HttpAcceptor getDefaultAcceptor() {
        return AcceptorHolder.ACCEPTOR;
    }
    
    private static final class UnavailableHttpAcceptor implements HttpTranslatingAcceptor {
        private final String message;
        UnavailableHttpAcceptor(String message) {
            this.message = message;
        }
        
        @Override public boolean isAvailable() {
            return false;
        }
        @Override public HttpListenerBinding bindTo(InetSocketAddress endPoint, int backlog, ServerSocketSettings serverSettings) throws IOException {
            throw new IOException(this.message);
        }
        @Override public void setTranslator(TcpHttpTranslator httpTranslator) {}
        @Override public String toString() {
            return "TunnelledServerSocketAcceptor[HTTP,unavailable]";
        }
    }
    private static class AcceptorHolder {
        static HttpAcceptor ACCEPTOR;
        static {
            HttpAcceptor httpAcceptor = null;
            // Try to load client acceptor class:
            String acceptorClassName = System.getProperty(HttpTunnel.class.getName() + ".client.acceptor", "axs.tunnel.http.client.HttpClientAcceptor");
            // This keeps the client-side failure so it can be prefixed to the server-side one if
            // the fallback also fails.
            String message = "";
            try {
                httpAcceptor = (HttpAcceptor)ClassUtils.newInstance(acceptorClassName);
            } catch(ClassNotFoundException cnfe) {
                message = "Class " + acceptorClassName + " not found.";
            } catch(Exception e) {
                message = "Failed to instantiate " + acceptorClassName + ". " + e.getMessage() + ".";
            }
            // The server-side class is tried only when the client-side one could not be created. A
            // ClassCastException from a non-HttpAcceptor class counts as a failure too.
            if(httpAcceptor != null) {
                ACCEPTOR = httpAcceptor;
            } else {
                // Fall back to the server acceptor class:
                acceptorClassName = System.getProperty(HttpTunnel.class.getName() + ".server.acceptor", "axs.tunnel.http.server.HttpSlaveAcceptor");
                try {
                    httpAcceptor = (HttpAcceptor)ClassUtils.newInstance(acceptorClassName);
                } catch(ClassNotFoundException cnfe) {
                    httpAcceptor = new UnavailableHttpAcceptor("HttpTunnel: "+message + " Class " + acceptorClassName + " not found.");
                } catch(Exception e) {
                    httpAcceptor = new UnavailableHttpAcceptor("HttpTunnel: "+message + " Failed to instantiate " + acceptorClassName + ". " + e.getMessage() + ".");
                }
                ACCEPTOR = httpAcceptor;
            }
        }
    }
    /**
     * This implements both configurable interfaces, so code setting a filter or translator on the
     * default connector runs unchanged when nothing was loaded.
     */
    private static final class UnavailableHttpConnector implements HttpTranslatingConnector, HttpRequestingConnector {
        private final String message;
        UnavailableHttpConnector(String message) {
            this.message = message;
        }
        
        public HttpBinding bindTo(InetSocketAddress localAddress) throws IOException {
            throw new IOException(this.message);
        }
        public boolean isValidTarget(InetSocketAddress target) {
            return false;
        }
        public void setFilter(TcpFilter targetFilter) {
            return;
        }
        public void setTranslator(TcpHttpTranslator httpTranslator) {
            return;
        }
        public boolean isAvailable() {
            return false;
        }
        public String toString() {
            return "TunnelledSocketConnector[HTTP,unavailable]";
        }
    }
    private static class ConnectorHolder {
        static HttpConnector CONNECTOR;
        static {
            HttpConnector httpConnector = null;
            // Try to load client connector class:
            String connectorClassName = System.getProperty(HttpTunnel.class.getName() + ".client.connector", "axs.tunnel.http.client.HttpClientConnector");
            // This carries the client-side failure into the combined message if the server-side
            // class also fails.
            String message = "";
            try {
                httpConnector = (HttpConnector)ClassUtils.newInstance(connectorClassName);
            } catch(ClassNotFoundException cnfe) {
                message = "Class " + connectorClassName + " not found.";
            } catch(Exception e) {
                message = "Failed to instantiate " + connectorClassName + ". " + e.getMessage() + ".";
            }
            // This branch is taken only when the client-side instance was created.
            if(httpConnector != null) {
                CONNECTOR = httpConnector;
            } else {
                // Fall back to the server connector class:
                connectorClassName = System.getProperty(HttpTunnel.class.getName() + ".server.connector", "axs.tunnel.http.server.HttpSlaveConnector");
                try {
                    httpConnector = (HttpConnector)ClassUtils.newInstance(connectorClassName);
                } catch(ClassNotFoundException cnfe) {
                    // The message names both attempts, client side first, and is raised from
                    // bindTo as an IOException.
                    httpConnector = new UnavailableHttpConnector("HttpTunnel: "+message + " Class " + connectorClassName + " not found.");
                } catch(Exception e) {
                    httpConnector = new UnavailableHttpConnector("HttpTunnel: "+message + " Failed to instantiate " + connectorClassName + ". " + e.getMessage() + ".");
                }
                CONNECTOR = httpConnector;
            }
        }
    }
}
