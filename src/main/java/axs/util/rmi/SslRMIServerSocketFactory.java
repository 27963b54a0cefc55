/*
 * Server socket factory for RMI over SSL. It binds a plain server socket and wraps each accepted
 * connection in a server-mode SSL socket from the default factory, requiring client certificates
 * when asked. Each completed handshake is logged to an RMI debugger named by the peer host.
 * Loading the class installs the RMI key and trust stores, as the client factory does.
 */
package axs.util.rmi;

import axs.interfaces.ExtendedDebugger;
import axs.util.JdkUtil;
import axs.util.StringUtils;
import axs.util.TextUtils;
import axs.util.file.IOUtils;
import axs.util.logger.Logger;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.SocketAddress;

import javax.net.ssl.HandshakeCompletedEvent;
import javax.net.ssl.HandshakeCompletedListener;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;

public class SslRMIServerSocketFactory extends javax.rmi.ssl.SslRMIServerSocketFactory {
    /**
     * Kept here because each accepted socket needs it in accept below.
     */
    private final boolean needClientAuth;

    static {
        SslRMIKeystore.setDefault();
    }

    public SslRMIServerSocketFactory(boolean needClientAuth) {
        super(null,null,needClientAuth);
        this.needClientAuth = needClientAuth;
    }


    public ServerSocket createServerSocket(int port, int backlog, String host) throws IOException {
        final SSLSocketFactory ssf = (SSLSocketFactory) SSLSocketFactory.getDefault();
        return new ServerSocket(port,backlog,JdkUtil.getServerAddress(host)) {
            public Socket accept() throws IOException {
                Socket s = null;
                try {
                    // Plain TCP accept; the SSL layer is added on top of this socket, and closing
                    // the SSL socket (last argument true) also closes it.
                    s = super.accept();
                    SSLSocket sss;
                    (sss = (SSLSocket) ssf.createSocket(s, s.getInetAddress().getHostName(), s.getPort(), true))
                            .setUseClientMode(false);
                    sss.setNeedClientAuth(needClientAuth);
                    // The handshake only runs on first I/O, so this listener fires later, not
                    // within accept.
                    sss.addHandshakeCompletedListener(new LogHandshakeCompletedListener());
                    return sss;
                } catch (Throwable t) {
                    // On any failure the raw socket is closed, so a failed wrap does not leave it
                    // open.
                    IOUtils.closeQuietly(s);
                    // accept may only throw IOException, so every throwable is converted through
                    // Logger.getIOException.
                    throw Logger.getIOException(t);
                }
            }
        };
    }

    /**
     * With withport false the debugger is keyed by host alone, with port 0.
     */
    public static final ExtendedDebugger logger(SocketAddress s, boolean withport) {
        if (s instanceof InetSocketAddress) {
            InetSocketAddress is = (InetSocketAddress) s;
            return RmiUtils.logger(is.getHostName(), withport ? is.getPort() : 0);
        }
        return RmiUtils.logger();
    }

    static class LogHandshakeCompletedListener implements HandshakeCompletedListener {

        public static final ExtendedDebugger logger(HandshakeCompletedEvent e) {
            // Falls back to the generic RMI debugger when the event or its socket is missing.
            return e != null && e.getSocket() != null ? SslRMIServerSocketFactory.logger(e.getSocket().getRemoteSocketAddress(), false) : RmiUtils.logger();
        }

        @Override
        public void handshakeCompleted(HandshakeCompletedEvent e) {
            final SSLSocket ss = e.getSocket();
            final String host = ss.getInetAddress().getHostName();
            final String addr = ss.getInetAddress().getHostAddress();
            // Logs the socket hash in hex, the cipher suite, the host name plus "/address" only
            // when the two differ, and the remote and local ports.
            logger(e).debug("handshakeCompleted(" + TextUtils.hex(ss.hashCode()) + "," + e.getCipherSuite() + "," + host + (StringUtils.equals(host, addr) ? "" : "/" + addr) + ",port=" + ss.getPort() + ",localPort=" +
                    ss.getLocalPort() + ")");
        }
    }
}
