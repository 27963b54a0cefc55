/*
 * Server socket whose accepted connections are XorArraySocket instances, so their streams pass
 * through an XOR array codec built from the chosen pattern. getNewSocket supplies the socket
 * object for each connection.
 */
package axs.util.net;

import java.io.IOException;
import java.net.Socket;

public class XorArrayServerSocket extends BaseServerSocket  implements XorConstants {
    
    private byte[] pattern = DEFAULT_XOR_ARRAY_PATTERN;
    
    public XorArrayServerSocket(int port, byte[] pattern) throws IOException {
        super(port);
        this.pattern = pattern;
    }

    public XorArrayServerSocket(int port) throws IOException {
        this(port, DEFAULT_XOR_ARRAY_PATTERN);
    }

    /**
     * This constructor leaves pattern at the default set by the field initializer.
     */
    public XorArrayServerSocket(int port, int backlog, String address) throws IOException {
        super(port, backlog, address);
    }
    
    @Override
    protected Socket getNewSocket() throws IOException {
        return new XorArraySocket(pattern);
    }
}
