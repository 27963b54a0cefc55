/*
 * UDP receiver. It creates its UdpServerSocket with port, 1 and timeout on first use and keeps it
 * across accepts. Accepted sockets are cast to UdpSocket to close them, and the server field is
 * cleared when the base class closes the server.
 */
package axs.sound;

import axs.interfaces.Debugger;
import axs.util.net.pinger.IServerSocket;
import axs.util.net.pinger.UdpServerSocket;
import axs.util.net.pinger.UdpSocket;

import java.io.IOException;

public class UdpReceiverDaemon extends ReceiverDaemon {
    // ------------------------------------------------------------
    private IServerSocket server;

    // ------------------------------------------------------------
    public UdpReceiverDaemon(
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
        ((UdpSocket) this.getSocket()).close(true);
    }

    // ------------------------------------------------------------
    @Override
    protected IServerSocket getServer(int port, int timeout) {
        try {
            if (this.server == null) {
                // Built once and reused; a failure is reported and the daemon is closed, and
                // getServer then returns null.
                this.server = new UdpServerSocket(port, 1, timeout);
            }
        } catch (Throwable e) {
            error(e);
            close();
        }
        return this.server;
    }

    // ------------------------------------------------------------
    @Override
    protected IServerSocket closeServer() {
        // Stores the null from the base class, so a later getServer creates a fresh server.
        this.server = super.closeServer();
        return this.server;
    }

}
