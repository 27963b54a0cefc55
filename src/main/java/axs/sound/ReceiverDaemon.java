/*
 * Background daemon that accepts one incoming connection from a server socket supplied by a
 * subclass. It fills recycled packets from the packet handler with reads from that socket, checks
 * the leading sequence number of each packet and passes accepted packets to the handler for the
 * player queue. Its overrides of initOperation, hasData, doOperation and close plug it into
 * CommonDaemon. The subclass decides the transport, the server and how the socket is closed. On
 * read errors only the accepted socket is dropped, so the next operation accepts again from the
 * same server.
 */
package axs.sound;

import axs.interfaces.Debugger;
import axs.util.net.pinger.IServerSocket;
import axs.util.net.pinger.ISocket;

import java.io.IOException;
import java.net.InetAddress;
import java.net.SocketTimeoutException;

abstract class ReceiverDaemon extends CommonDaemon {

    // ------------------------------------------------------------
    private final boolean ENABLE_PACKET_CHECK;
    /**
     * When true, a packet numbered 1 is taken as the start of a new stream instead of as an
     * out-of-order packet.
     */
    private final boolean ALLOW_COUNTER_RESET;

    // ------------------------------------------------------------
    private final String host;
    private final int port;
    private final int timeout;
    private final QueuedPacketHandler handler;

    // ------------------------------------------------------------
    private long packetCount = 0;
    /**
     * Counts packets that repeat the last number; errors counts packets with a lower number.
     */
    private long dropped;
    private long errors;
    private ISocket socket;

    // ------------------------------------------------------------
    public ReceiverDaemon(
            String host,
            int port,
            int timeout,
            Debugger debugger,
            QueuedPacketHandler handler,
            AudioSettings settings) {
        super("ReceiverDaemon@" + host + ":" + port, debugger, settings);

        // When enabled, packets whose number is not above packetCount are rejected instead of
        // played.
        this.ENABLE_PACKET_CHECK = settings.isPacketCheckEnabled();
        this.ALLOW_COUNTER_RESET = settings.isCounterResetAllowed();

        this.host = host;
        this.port = port;
        this.timeout = timeout;
        this.handler = handler;
        this.handler.setUdpReceiver(this);
    }

    // ------------------------------------------------------------
    @Override
    protected int getDefaultSuspendTime() {
        return 0;
    }

    // ------------------------------------------------------------
    protected ISocket getSocket() {
        return this.socket;
    }

    // ------------------------------------------------------------
    // implemented by the tcp and udp receivers
    protected abstract void closeSocket() throws IOException;

    // ------------------------------------------------------------
    protected final int socketRead(RawPacket data) throws IOException {
        // Reads into the whole array starting at index 0, so the header and the payload arrive
        // together. The returned count is therefore an end index, not a payload length.
        return getSocket().read(data.getData(), 0, data.size(), false);
    }

    // ------------------------------------------------------------
    @Override
    protected boolean hasData() {
        // The handler's ALWAYS_RECEIVE is true, so this always reports data and the daemon keeps
        // reading.
        return this.handler.hasUdpToReceive();
    }

    // ------------------------------------------------------------
    @Override
    protected void doOperation() {
        if (this.handler.hasUdpToReceive()) {
            final RawPacket rawData = this.handler.getUdpToReceive();
            // Only packets that pass reading and sequence checks reach the player queue.
            if (getData(rawData)) {
                this.handler.notifyPacketReceived(rawData);
            }
        }
    }

    // ------------------------------------------------------------
    @Override
    protected void close() {
        // Full shutdown closes the server too; the internal error paths call close(false) so the
        // server survives.
        close(true);
    }

    // ------------------------------------------------------------
    private void close(boolean closeServer) {
        try {
            if (this.socket != null)
                closeSocket();
        } catch (Throwable e) {
            error(e);
        } finally {
            // Cleared even when closing throws, so open() accepts a fresh socket next time.
            this.socket = null;
        }

        if (!closeServer)
            return;

        // remove it if you need reopen = continue accept
        closeServer();
    }

    // ------------------------------------------------------------
    // overridden by the tcp and udp receivers, which hold the server that needs to be closed
    protected IServerSocket closeServer() {
        // Subclasses override this and store the result, which is always null, to clear their
        // server field.
        return closeServer(getServer());
    }

    // ------------------------------------------------------------
    private IServerSocket closeServer(IServerSocket server) {
        try {
            if (server != null)
                server.close();
        } catch (Throwable e) {
            error(e);
        }
        return null;
    }

    // ------------------------------------------------------------
    @Override
    protected void initOperation() {
        open();
    }

    // ------------------------------------------------------------
    private void open() {
        try {
            if (this.socket == null) {
                // Accepts only while no socket is held. If getServer returned null, the exception
                // is caught below and handled like any other failure.
                this.socket = getServer().accept();
                // A mismatched peer throws here, so the socket is closed again at once in the
                // catch block.
                checkAddress(this.socket);
                report("New socket on receive: " + this.socket);
            }
        } catch (Throwable e) {
            error(e);
            close(false);
        }
    }

    // ------------------------------------------------------------
    private void checkAddress(ISocket socket) throws IOException {
        // A null host turns the address check off.
        if (this.host == null || socket == null)
            return;

        final InetAddress addr = socket.getRemoteAddress();
        if (addr == null)
            return;

        // Compares against the numeric text form of the peer address, so the host must be given as
        // an IP string; a host name never matches.
        if (!addr.getHostAddress().equals(this.host))
            throw new IOException("Invalid incoming packet address: " + addr);
    }

    // ------------------------------------------------------------
    // read packet from the socket
    private boolean getData(RawPacket rawData) {
        try {
            if (rawData != null) {
                open();
                if (this.socket == null) {
                    error("Unable to get incoming socket.");
                } else {
                    final int count = socketRead(rawData);

                    // packet number
                    rawData.getByteStore().rewind();
                    // The first long in the buffer is the sequence number the sender stamped
                    // there.
                    final long n = rawData.getByteStore().getLong();

                    // check offset
                    if (this.ALLOW_COUNTER_RESET && (n == 1)) {
                        // FIRST packet of playing the sound
                        report("FIRST PACKET RECEIVED: resetting counter.");
                    } else if (n <= getPacketCount()) {
                        // reset number - packet already lost or receiver restarted?
                        if (n == getPacketCount()) {
                            // Example: last number 41. A packet with 42 passes. 41 counts as
                            // dropped and 40 as an error; both are rejected when the packet check
                            // is on. With the check off, packetCount moves back to 40.
                            this.dropped++;
                        } else {
                            this.errors++;
                        }

                        if (isDeepDebug())
                            error("Wrong packet count: " + n
                                    + "/" + getPacketCount()
                                    + " (" + this.errors
                                    + "," + this.dropped + ")");

                        // reject out-of-order packets when checking is enabled
                        if (this.ENABLE_PACKET_CHECK) {
                            // Returns without suspendOnError; the packet is not forwarded.
                            return false;
                        }
                    }

                    // set new packet number to check
                    setPacketCount(n);
                    // incCount is the daemon's own packet counter and is separate from
                    // packetCount.
                    incCount();

                    // error check
                    if (rawData.getLength(count) != rawData.getLength()) {
                        if (isDeepDebug())
                            error("Received bytes: " + count + " != " + rawData.getLength());

                        // trying correct
                        rawData.fix(count);
                    }

                    if (isDeepDebug())
                        report("Gotten: " + count + " -> " + rawData + "");
                    return true;
                }
            }
        } catch (SocketTimeoutException e) {
            // A timeout keeps the socket open; the daemon only pauses before the next try.
            error("Socket Timeout occurred: " + this.timeout);
        } catch (Throwable e) {
            error(e);
            // Other failures drop the accepted socket but keep the server for a new accept.
            close(false);
        }

        // to prevent while-looping and loading a processor
        suspendOnError();
        return false;
    }

    // ------------------------------------------------------------
    protected abstract IServerSocket getServer(int port, int timeout);

    // ------------------------------------------------------------
    private IServerSocket getServer() {
        // open server at first time only
        return getServer(this.port, this.timeout);
    }

    // ------------------------------------------------
    private long getPacketCount() {
        return this.packetCount;
    }

    // ------------------------------------------------
    private void setPacketCount(long packetCount) {
        this.packetCount = packetCount;
    }

}
