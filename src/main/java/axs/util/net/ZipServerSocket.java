/*
 * Server socket that produces ZipSocket connections, so the streams of accepted connections are
 * gzip-compressed.
 */
package axs.util.net;

import axs.util.JdkUtil;

import java.io.IOException;
import java.net.Socket;

public class ZipServerSocket extends NormalServerSocket {

    public ZipServerSocket(int port) throws IOException {
        super(port);
    }

    /**
     * The address string passes through JdkUtil.getServerAddress before it reaches the parent
     * constructor.
     */
    public ZipServerSocket(int port, int backlog, String address) throws IOException  {
        super(port, backlog, JdkUtil.getServerAddress(address));
    }

    protected Socket getNewSocket() throws IOException {
        return new ZipSocket();
    }
}
