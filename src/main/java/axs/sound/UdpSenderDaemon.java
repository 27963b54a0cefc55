package axs.sound;

import axs.interfaces.Debugger;
import axs.util.net.pinger.ISocket;
import axs.util.net.pinger.UdpSocket;

import java.io.IOException;

/**
 * UDP sender. Each createSocket call makes a UdpSocket to the configured host, port and timeout.
 * Each write sends the header and the payload straight from the packet's array without copying.
 */
public class UdpSenderDaemon extends SenderDaemon {

    // ------------------------------------------------------------
    public UdpSenderDaemon(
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
    protected ISocket createSocket() throws IOException {
        // Called again after every failed send, because the base class nulls the socket on error.
        return new UdpSocket(getHost(), getPort(), getTimeout());
    }

    // ------------------------------------------------------------
    @Override
    protected void socketWrite(RawPacket rawData) throws IOException {
        ((UdpSocket) getSocket())
                .write(rawData.getData(),
                        0, rawData.getOffset() + rawData.getLength(), false);
    }

}
