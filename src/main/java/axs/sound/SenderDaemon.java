/*
 * Background daemon that takes packets from the handler's send queue and may hold back silent
 * ones. It writes each sequence number as a long into the buffer, then sends the buffer through a
 * socket made by a subclass, retrying with a pause between attempts. Sent, filtered and failed
 * packets all go back to the handler's recycle pool afterwards. Subclasses supply socket creation,
 * closing and the write itself. A failed write closes the socket, and the next attempt reopens it.
 */
package axs.sound;

import axs.interfaces.Debugger;
import axs.util.net.pinger.ISocket;
import axs.util.thread.ThreadUtils;

import java.io.IOException;

abstract class SenderDaemon extends CommonDaemon {
    // ------------------------------------------------------------
    private final int FILTER_WINDOW;
    private final boolean FILTER_ENABLED;

    // ------------------------------------------------------------
    private long countFilter = 0;

    // ------------------------------------------------------------
    private ISocket socket;

    // ------------------------------------------------------------
    private final String host;
    private final int port;
    private final int timeout;
    private final QueuedPacketHandler handler;
    private final SoundChecker checker;
    private final int sendDelay;
    private final int sendRetries;

    // ------------------------------------------------------------
    private final int SEND_INTERRUPTED = -1;
    /**
     * Negative codes cannot clash with a retry count, which is 0 or more.
     */
    private final int SEND_FAILED = -2;

    // ------------------------------------------------------------
    public SenderDaemon(
            String host,
            int port,
            int timeout,
            Debugger debugger,
            QueuedPacketHandler handler,
            AudioSettings settings) {
        super("SenderDaemon@" + host + ":" + port,
                debugger,
                settings);

        this.FILTER_WINDOW = settings.getFilterWindow();
        this.FILTER_ENABLED = settings.isFilterEnabled();

        this.sendDelay = settings.getSendDelay();
        this.sendRetries = settings.getSendRetries();

        // A packet counts as sound when any payload byte is at or above this level.
        this.checker = new SoundChecker(settings.getFilterLevel());
        this.host = host;
        this.port = port;
        this.timeout = timeout;
        this.handler = handler;
        this.handler.setUdpSender(this);
    }

    // ------------------------------------------------------------
    @Override
    protected int getDefaultSuspendTime() {
        return 100; // 10 times per sec
    }

    // ------------------------------------------------------------
    protected ISocket getSocket() {
        return this.socket;
    }

    // ------------------------------------------------------------
    protected String getHost() {
        return this.host;
    }

    // ------------------------------------------------------------
    protected int getPort() {
        return this.port;
    }

    // ------------------------------------------------------------
    protected int getTimeout() {
        return this.timeout;
    }

    // ------------------------------------------------------------
    @Override
    protected boolean hasData() {
        return this.handler.hasUdpToSend();
    }

    // ------------------------------------------------------------
    @Override
    protected void doOperation() {
        if (this.handler.hasUdpToSend()) {
            final RawPacket rawData = this.handler.getUdpToSend();

            // send packet to socket with a number of attempts pause in between
            final int res = sendData(rawData, this.sendRetries, this.sendDelay);
            // 0 means sent on the first attempt, a positive value is the number of failed attempts
            // before success, and a negative value is one of the SEND_ codes.
            if (res != 0) {
                if (res > 0)
                    report("Send retry was performed: " + res);
                else
                    error("Unable to perform send: " + res);
            }

            // release the packet
            this.handler.notifyPacketSent(rawData);
        }
    }

    // ------------------------------------------------------------
    @Override
    protected void close() {
        try {
            if (this.socket != null)
                closeSocket();
        } catch (Throwable e) {
            error(e);
        } finally {
            this.socket = null;
        }
    }

    // ------------------------------------------------------------
    protected abstract void closeSocket() throws IOException;

    // ------------------------------------------------------------
    @Override
    protected void initOperation() {
        open();
    }

    // ------------------------------------------------------------
    private void open() {
        try {
            if (this.socket == null) {
                // On failure the socket stays null, and sendDataInternal reports that as a failed
                // attempt.
                this.socket = createSocket();
                report("New socket on send: " + this.socket);
            }
        } catch (Throwable e) {
            error(e);
            this.socket = null;
        }
    }

    // ------------------------------------------------------------
    protected abstract ISocket createSocket() throws IOException;

    // ------------------------------------------------------------
    // sending...
    private int sendData(RawPacket rawData, int retries, int delay) {
        int i = 0;
        // With retries at 0 or less, no attempt is made and SEND_FAILED is returned. Example:
        // retries 3 with two failures and then a success returns 2.
        while (i < retries) {
            // Checked before each attempt, so stopping the daemon ends the retry loop early.
            if (isFinished()) {
                return SEND_INTERRUPTED;
            }

            if (sendDataInternal(rawData)) {
                return i;
            }

            i++;
            // short pause in case of failure to give 'udp sender' a chance to recreate a socket
            ThreadUtils.suspend(delay);
        }
        return SEND_FAILED;
    }

    // ------------------------------------------------------------
    private boolean sendDataInternal(RawPacket rawData) {
        try {
            // A null packet counts as sent, so no retries are spent on it.
            if (rawData == null)
                return true;

            open();
            if (this.socket == null) {
                error("Unable to get outgoing socket.");
                // failure on socket open
                return false;
            } else if (check(rawData)) {
                // stamp the packet with its sequence number
                rawData.getByteStore().rewind();
                // Only packets actually written take a number, so packets held back by the filter
                // leave no gap for the receiver's sequence check.
                rawData.getByteStore().putLong(incCount());
                this.socketWrite(rawData);

                if (isDeepDebug())
                    report("Sending packet: " + rawData);
            } else if (isDeepDebug()) {
                // A packet held back by the filter still returns true, so it is not retried.
                report("Void packet dropped: " + rawData);
            }
        } catch (Throwable e) {
            error(e);
            // Closing nulls the socket, so the next attempt calls createSocket again.
            close();
            suspendOnError();
            // failure on socket write/open
            return false;
        }

        return true;
    }

    // ------------------------------------------------------------
    protected abstract void socketWrite(RawPacket rawData) throws IOException;

    // ------------------------------------------------------------
    // returns false if packet is void
    private boolean check(RawPacket rawData) {
        if (!this.FILTER_ENABLED) {
            return true;
        }

        // Example with window 3: the first two silent packets are sent, and from the third one on
        // countFilter is at least 3 and packets are held back. The next packet with sound resets
        // the count to 0 and is sent.
        countFilter = this.checker.check(
                rawData.getData(),
                rawData.getOffset(),
                rawData.getLength()) ? 0 : countFilter + 1;

        // maximum empty packets exceeded = max sound blank window is reached
        return countFilter < this.FILTER_WINDOW;
    }

}
