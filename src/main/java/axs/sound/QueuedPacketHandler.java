package axs.sound;

import axs.interfaces.Debugger;
import axs.util.ProxyDebugger;
import axs.util.collection.IQueue;
import axs.util.collection.QueueFactory;
import axs.util.message.MessageReceiver;

// class to hold group of PacketHandler
class QueuedPacketHandler extends ProxyDebugger {

    // ------------------------------------------------------------
    private static final boolean ALWAYS_CAPTURE = true;
    /**
     * Being true, this makes hasUdpToReceive always true, so the receiver keeps reading and relies
     * on dropAndPut to discard the older packet.
     */
    private static final boolean ALWAYS_RECEIVE = true;
    /**
     * With room for one packet, putting a new one displaces the unsent one, so the sender only
     * ever sees the newest recording.
     */
    private static final int MAX_UDP_QUEUE = 1;
    /**
     * Same single-slot rule for the player: a newly received packet replaces one the player has
     * not taken yet.
     */
    private static final int MAX_PLY_QUEUE = 1;

    // ------------------------------------------------------------
    private final int offset;
    private final int length;
    private final int size;
    private final IQueue recycled = QueueFactory.getQueue();
    private final PacketQueue udpSenderQueue = new PacketQueue(MAX_UDP_QUEUE);
    private final PacketQueue playerQueue = new PacketQueue(MAX_PLY_QUEUE);

    // ------------------------------------------------------------
    private final CommonDaemon daemon;
    private long droppedPackets = 0;
    private MessageReceiver udpSender;
    private MessageReceiver player;

    // ------------------------------------------------------------
    public QueuedPacketHandler(
            Debugger debugger,
            int offset,
            int length,
            int minPacketSize,
            CommonDaemon daemon) {
        super(debugger);

        this.offset = offset;
        this.length = length;
        // Buffer size is the larger of minPacketSize and offset + length, so the payload window
        // always fits. Example: offset 8, length 1024, minimum 512 gives 1032.
        this.size = minPacketSize < (offset + length) ? (offset + length) : minPacketSize;
        this.daemon = daemon;
    }

    // ------------------------------------------------------------
    @Override
    public String toString() {
        return "[recycled:" + recycled.size()
                + ",udpSender:" + udpSenderQueue.size()
                + ",player:" + playerQueue.size()
                + ",dropped:" + droppedPackets
                + "]("
                + offset + "," + length + "," + size
                + ")";
    }

    // ------------------------------------------------------------
    // RECORDER
    public void setRecorderHandler(MessageReceiver receiver) {
        // do nothing
    }

    // RECORDER
    public boolean hasRecorderData() {
        // recylce packets when queue is busy
        return ALWAYS_CAPTURE || !udpSenderQueue.isFull();
    }

    // RECORDER
    public RawPacket getRecorderData() {
        // Hands out a pooled packet, or a new one when the pool is empty, with its window reset to
        // offset and length.
        return getRecycledData();
    }

    // RECORDER
    // AND UDP-SENDER FOR LAST NOTIFY
    public void notifyPacketToSend(RawPacket packet) {
        // drop the last item if it's not sent till new data arrived
        dropPacket(dropAndPut("UdpSender", this.udpSenderQueue, packet));

        // finally... wake up the sender of udp(or tcp) on queue put
        this.udpSender.wakeUp();
    }

    // RECORDER
    // PLAYER
    // UDP SENDER (ERROR)
    private RawPacket dropAndPut(String name, PacketQueue queue, Object packet) {
        // Holds the packet pushed out of a full queue. It stays null when the queue had room.
        RawPacket drop = null;
        // isFull, get and put run as one step for any code that locks the same queue, so the queue
        // never grows past its capacity between the check and the put.
        synchronized (queue) {
            if (queue.isFull())
                drop = (RawPacket) queue.get();
            queue.put(packet);
        }
        // The daemon is told about every put, including puts where nothing was displaced. The
        // counter only grows when the daemon answers true.
        if (this.daemon.notifyPacketDropped(name, drop)) {
            this.droppedPackets++;
        }
        // Returned so the caller can put the displaced packet back into the recycled pool.
        return drop;
    }

    // ------------------------------------------------------------
    // PLAYER
    public void setPlayerHandler(MessageReceiver player) {
        this.player = player;
    }

    // PLAYER
    public boolean hasPlayerData() {
        return !this.playerQueue.isEmpty();
    }

    // PLAYER
    public RawPacket getPlayerData() {
        return (RawPacket) this.playerQueue.get();
    }

    // PLAYER
    // drop the packet after player drop it
    public void notifyPacketPlayed(RawPacket packet) {
        dropPacket(packet);
    }

    // ------------------------------------------------------------
    // UDP SENDER
    public void setUdpSender(MessageReceiver udp) {
        this.udpSender = udp;
    }

    // UDP SENDER
    public boolean hasUdpToSend() {
        return !this.udpSenderQueue.isEmpty();
    }

    // UDP SENDER
    public RawPacket getUdpToSend() {
        return (RawPacket) this.udpSenderQueue.get();
    }

    // UDP SENDER
    // drop the packet after sending to the udp
    public void notifyPacketSent(RawPacket packet) {
        dropPacket(packet);
    }

    // ------------------------------------------------------------
    public void dropPacket(RawPacket packet) {
        // Returns the packet to the pool for later reuse by the recorder or receiver, with no
        // clearing here. Its window is reset when it is handed out again.
        if (packet != null)
            this.recycled.put(packet);
    }

    // ------------------------------------------------------------
    // UDP RECEIVER
    public void setUdpReceiver(MessageReceiver receiver) {
        // do nothing
    }

    // UDP RECEIVER
    public boolean hasUdpToReceive() {
        // drop packets when queue is busy
        // always receive when set
        return ALWAYS_RECEIVE || !this.playerQueue.isFull();
    }

    // UDP RECEIVER
    public RawPacket getUdpToReceive() {
        // Same pool as the recorder side, so received packets reuse buffers of the same size.
        return getRecycledData();
    }

    // UDP RECEIVER
    public void notifyPacketReceived(RawPacket packet) {
        // drop the last item
        dropPacket(dropAndPut("PlayerQueue", this.playerQueue, packet));

        // finally... wake up the player on queue put
        this.player.wakeUp();
    }

    // ------------------------------------------------------------
    private RawPacket getRecycledData() {
        synchronized (this.recycled) {
            if (this.recycled.isEmpty()) {
                // An empty pool gets one new packet, so the single get below always finds
                // something.
                dropPacket(getNewRawPacket());
            }
            // The window is reset on every hand-out, because earlier users may have moved it,
            // shortened it with setLength or reset it with fix.
            return cleanRawPacket((RawPacket) this.recycled.get());
        }
    }

    // ------------------------------------------------------------
    private RawPacket getNewRawPacket() {
        return cleanRawPacket(new RawPacket(this.size));
    }

    // ------------------------------------------------------------
    private RawPacket cleanRawPacket(RawPacket packet) {
        return packet.set(this.offset, this.length);
    }

}
