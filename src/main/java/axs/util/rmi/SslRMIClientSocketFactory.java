/*
 * Client socket factory for RMI over SSL. It connects an SSL socket from the JVM default factory
 * within a timeout. When the standard javax.rmi.ssl client properties are set, it then restricts
 * the socket's cipher suites and protocols to the listed values. Loading the class first installs
 * the RMI key and trust stores as the SSL defaults.
 */
package axs.util.rmi;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.util.StringTokenizer;

import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;

public class SslRMIClientSocketFactory extends javax.rmi.ssl.SslRMIClientSocketFactory {
    private static final long serialVersionUID = -8882391975479058335L;

    static {
        // Runs once, when the class loads, before any socket is created by this factory.
        SslRMIKeystore.setDefault();
    }

    public SslRMIClientSocketFactory() {}


    public Socket createSocket(String host, int port, int connectTimeout) throws IOException {
        // Created unconnected so that connect can apply the timeout; per Socket.connect, a timeout
        // of 0 waits indefinitely.
        final SSLSocket sc = (SSLSocket) SSLSocketFactory.getDefault().createSocket();
        sc.connect(new InetSocketAddress(host,port),connectTimeout);
        String suites = System.getProperty("javax.rmi.ssl.client.enabledCipherSuites");
        if (suites != null) {
            // Values are split on commas only; tokens are not trimmed, and empty tokens are
            // skipped by StringTokenizer.
            final StringTokenizer st = new StringTokenizer(suites, ",");
            final int count = st.countTokens();
            final String enabledCipherSuites[] = new String[count];
            for (int i = 0; i < count; i++) {
                enabledCipherSuites[i] = st.nextToken();
            }
            try {
                sc.setEnabledCipherSuites(enabledCipherSuites);
            } catch (IllegalArgumentException e) {
                // Closes the already connected socket before rethrowing an unknown suite name as
                // an IOException, so the connection is not left open.
                sc.close();
                throw (IOException) new IOException(e.getMessage()).initCause(e);
            }
        }
        String protocols = System.getProperty("javax.rmi.ssl.client.enabledProtocols");
        if (protocols != null) {
            final StringTokenizer st = new StringTokenizer(protocols, ",");
            final int count = st.countTokens();
            final String enabledProtocols[] = new String[count];
            for (int i = 0; i < count; i++) {
                enabledProtocols[i] = st.nextToken();
            }
            try {
                sc.setEnabledProtocols(enabledProtocols);
            } catch (IllegalArgumentException e) {
                sc.close();
                throw (IOException) new IOException(e.getMessage()).initCause(e);
            }
        }
        return sc;
    }
}
