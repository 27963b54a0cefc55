/*
 * Server socket that hands out XorSocket instances keyed by a single pattern byte, the one-byte
 * counterpart of XorArrayServerSocket.
 */
package axs.util.net;

import java.io.IOException;
import java.net.Socket;

public class XorServerSocket extends BaseServerSocket implements XorConstants {

    private byte pattern = DEFAULT_XOR_PATTERN;

    public XorServerSocket(int port, byte pattern) throws IOException {
        super(port);
        this.pattern = pattern;
    }

    public XorServerSocket(int port) throws IOException {
        this(port, DEFAULT_XOR_PATTERN);
    }

    /**
     * This constructor keeps the field's default pattern.
     */
    public XorServerSocket(int port, int backlog, String address)
            throws IOException {
        super(port, backlog, address);
    }

    protected Socket getNewSocket() throws IOException {
        return new XorSocket(pattern);
    }
}
