package axs.util.net;

import java.io.IOException;
import java.net.Socket;

/**
 * NormalServerSocket whose accepted socket type is chosen by the subclass through getNewSocket().
 */
public abstract class BaseServerSocket extends NormalServerSocket {

    public BaseServerSocket() throws IOException {
        super();
    }

    public BaseServerSocket(int port) throws IOException {
        super(port);
    }

    public BaseServerSocket(int port, int backlog, String address) throws IOException {
        super(port, backlog, address);
    }

    protected abstract Socket getNewSocket() throws IOException;
}
