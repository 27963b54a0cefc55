/*
 * Captures audio from an IRecorder into packets and queues them for sending. It builds its own
 * packet handler from the recorder, an offset of 8 and the buffer size in the settings. Other
 * daemons share that handler through getPacketHandler(). In each operation it takes a recycled
 * packet and fills its payload window from the recorder, then hands it to the handler, which
 * replaces any unsent packet.
 */
package axs.sound;

import axs.interfaces.Debugger;

class RecorderDaemon extends CommonDaemon {

    // ------------------------------------------------------------
    private final boolean FLUSH;
    private final boolean CHECK_RECORDER_AVAILABLE;
    private final IRecorder recorder;
    private final QueuedPacketHandler handler;

    // ------------------------------------------------------------
    public RecorderDaemon(Debugger debugger, AudioSettings settings, IRecorder recorder) {
        super("RecorderDaemon", debugger, settings);

        this.FLUSH = settings.isFlush();
        // When true, reading waits until the recorder has a full packet's worth of bytes
        // available.
        this.CHECK_RECORDER_AVAILABLE = settings.isCheckRecorderAvailable();
        this.recorder = recorder;

        final int bufferSize = settings.getBufferSize(this.recorder);
        // Its receiver and sender get this same handler through getPacketHandler().
        this.handler = getPacketHandler(this.recorder, 8, bufferSize, this);
        this.handler.setRecorderHandler(this);
    }

    // packet handler creating/recycling and dropping packets of this recorder
    public QueuedPacketHandler getPacketHandler() {
        return this.handler;
    }

    // ------------------------------------------------------------
    @Override
    protected int getDefaultSuspendTime() {
        return 0;
    }

    // ------------------------------------------------------------
    // get binary data from microphone
    @Override
    protected boolean hasData() {
        // The handler's ALWAYS_CAPTURE is true, so this always reports data.
        return this.handler.hasRecorderData();
    }

    // ------------------------------------------------------------
    // business logic
    @Override
    protected void doOperation() {
        // Read audio from capture
        if (this.handler.hasRecorderData()) {
            RawPacket rawData = this.handler.getRecorderData();

            // Example: payload length 1024 with 600 bytes available means the packet is returned
            // to the pool unread and the operation ends.
            if (this.CHECK_RECORDER_AVAILABLE && this.recorder.available() < rawData.getLength()) {
                // not enough recorded data available yet - recycle the packet
                this.handler.dropPacket(rawData);
                return;
            }

            recordPacket(rawData);
        }
    }

    // ------------------------------------------------------------
    // Read audio from capture
    private void recordPacket(RawPacket rawData) {
        if (isDeepDebug())
            debug("recording packet");

        incCount();
        // Fills only the payload window, which leaves the bytes before the offset for the sequence
        // number the sender writes.
        int res = this.recorder.record(
                rawData.getData(),
                rawData.getOffset(),
                rawData.getLength(),
                this.FLUSH);

        // check if data is readed as needed, from sound channel
        if (res != rawData.getLength()) {
            // not fully recorded - fix length in current packet to send
            error("Recorded wrong: " + res + " != " + rawData.getLength() + " on packet#" + getCount());
            // setLength clamps a negative result to 0, and the shortened window is what gets sent.
            rawData.setLength(res);
        } else if (isDeepDebug()) {
            report("Recorded #" + getCount() + " ok. (" + res + ")");
        }

        // The send queue holds one packet, so an unsent older packet is recycled in favour of this
        // one.
        this.handler.notifyPacketToSend(rawData);
    }

    // ------------------------------------------------------------
    // close all
    @Override
    protected void close() {
        // Only the recorder is closed; the handler and its queues stay as they are.
        this.recorder.close();
    }

    // ------------------------------------------------------------
    public IRecorder getRecorder() {
        return this.recorder;
    }

}
