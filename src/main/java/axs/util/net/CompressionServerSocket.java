/*
 * Listens for connections and accepts each one into a CompressionSocket. There is no server flag,
 * because both ends compress in the same way.
 */
package axs.util.net;

import java.io.IOException;
import java.net.Socket;

/** ServerSocket that accepts connections into CompressionSocket instances. */
public class CompressionServerSocket extends BaseServerSocket {

    public CompressionServerSocket(int port) throws IOException {
        super(port);
    }

    public CompressionServerSocket(int port, int backlog, String address) throws IOException {
        super(port, backlog, address);
    }

    protected Socket getNewSocket() throws IOException {
        return new CompressionSocket();
    }
}
