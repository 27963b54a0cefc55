/*
 * TCP sender. Each createSocket call opens a new TcpSocket to the configured host, port and
 * timeout. Each write sends a copy of the buffer prefix holding the header and the payload.
 */
package axs.sound;

import axs.interfaces.Debugger;
import axs.util.net.pinger.ISocket;
import axs.util.net.pinger.TcpSocket;

import java.io.IOException;
import java.util.Arrays;

public class TcpSenderDaemon extends SenderDaemon {

    // ------------------------------------------------------------
    public TcpSenderDaemon(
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
        this.getSocket().close();
    }

    // ------------------------------------------------------------
    @Override
    protected ISocket createSocket() throws IOException {
        // Called only while no socket is held, so a new connection is opened after every failure.
        return new TcpSocket(
                getHost(),
                getPort(),
                getTimeout());
    }

    // ------------------------------------------------------------
    @Override
    protected void socketWrite(RawPacket rawData) throws IOException {
        // Writes the header and the payload only, from index 0 to offset + length.
        getSocket().write(Arrays.copyOf(rawData.getData(), rawData.getOffset() + rawData.getLength()), false);
    }

}
