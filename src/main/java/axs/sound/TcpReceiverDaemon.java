/*
 * TCP receiver. It creates its TcpServerSocket with port, 1 and timeout on first use and reuses it
 * for each accept. It closes accepted sockets directly and clears the server field when the base
 * class closes the server.
 */
package axs.sound;

import axs.interfaces.Debugger;
import axs.util.net.pinger.IServerSocket;
import axs.util.net.pinger.TcpServerSocket;

import java.io.IOException;

public class TcpReceiverDaemon extends ReceiverDaemon {

    // ------------------------------------------------------------
    private IServerSocket server;

    // ------------------------------------------------------------
    public TcpReceiverDaemon(
            String host,
            int port,
            int timeout,
            Debugger debugger,
            QueuedPacketHandler handler,
            AudioSettings settings) {
        super(
                host,
                port,
                timeout,
                debugger,
                handler,
                settings);
    }

    // ------------------------------------------------------------
    @Override
    protected void closeSocket() throws IOException {
        getSocket().close();
    }

    // ------------------------------------------------------------
    @Override
    protected IServerSocket getServer(int port, int timeout) {
        try {
            if (this.server == null) {
                // Created only while the field is null, so later accepts reuse the same server.
                this.server = new TcpServerSocket(port, 1, timeout);
            }
        } catch (Throwable e) {
            error(e);
            // Closes the socket and server. The null returned next makes the accept in open()
            // fail, and that failure is caught and reported there.
            close();
        }
        return this.server;
    }

    // ------------------------------------------------------------
    @Override
    protected IServerSocket closeServer() {
        // The base method returns null, so the field is cleared and the next getServer builds a
        // new server.
        this.server = super.closeServer();
        return this.server;
    }
}
