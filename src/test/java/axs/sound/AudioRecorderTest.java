package axs.sound;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import axs.util.OutDebugger;
import axs.util.properties.IProperties;
import axs.util.properties.Properties;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.nio.ByteBuffer;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicLong;

import org.junit.After;
import org.junit.Test;

/**
 * The test plays the host program's part: it hands in the AudioSettings, an IRecorder that
 * records a known byte and an IPlayer that keeps what it is given.
 */
public class AudioRecorderTest {
    private static final int BUFFER = 800;
    private static final byte SOUND = 0x55;

    // Debug on, deep debug (a line a packet) off.
    private final OutDebugger d = new OutDebugger(true, false);
    private AudioPlayer player;
    private AudioRecorder recorder;

    @After
    public void tearDown() {
        if (recorder != null) {
            recorder.shutdown();
        }
        if (player != null) {
            player.shutdown();
        }
    }

    private static int freePort() throws IOException {
        try (ServerSocket s = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            return s.getLocalPort();
        }
    }

    private static boolean isBound(int port) {
        try (DatagramSocket s = new DatagramSocket(port)) {
            return false;
        } catch (IOException e) {
            return true;
        }
    }

    private static AudioSettings settings(int port, boolean udp) {
        final Properties p = new Properties();
        p.put("server.port", port);
        p.put("server.timeout", 200);
        p.put("udp.audio.player", udp);
        p.put("udp.audio.recorder", udp);
        return new AudioSettings() {
            @Override
            protected IProperties audio() {
                return p;
            }
        };
    }

    private abstract static class Stream extends OutDebugger implements IAudioStream {
        Stream() {
            super(true, false);
        }

        public void close() {
        }

        public int available() {
            return Integer.MAX_VALUE;
        }

        public int getDefaultBufferSize() {
            return BUFFER;
        }

        public boolean setMute(boolean mute) {
            return false;
        }

        public boolean setVolume(double volume) {
            return false;
        }

        public double getVolume() {
            return UNSUPPORTED;
        }
    }

    /** Records SOUND at about 8000 bytes a second. */
    private static class Recorder extends Stream implements IRecorder {
        final AtomicLong recorded = new AtomicLong();

        public int record(byte[] b, int off, int len, boolean drain) {
            for (int i = off; i < off + len; i++) {
                b[i] = SOUND;
            }
            recorded.addAndGet(len);
            try {
                Thread.sleep(len / 8);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            return len;
        }
    }

    /** Keeps every chunk it plays. */
    private static class Player extends Stream implements IPlayer {
        final List<byte[]> played = new CopyOnWriteArrayList<byte[]>();

        public int play(byte[] b, int off, int len, boolean drain) {
            byte[] chunk = new byte[len];
            System.arraycopy(b, off, chunk, 0, len);
            played.add(chunk);
            return len;
        }

        long sound() {
            long n = 0;
            for (byte[] chunk : played) {
                for (byte x : chunk) {
                    n += x == SOUND ? 1 : 0;
                }
            }
            return n;
        }
    }

    private static void waitUntil(java.util.function.BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            Thread.sleep(20);
        }
    }

    private void sendsWhatItRecordsToThePlayer(boolean udp) throws Exception {
        AudioSettings settings = settings(freePort(), udp);
        Player pl = new Player();
        Recorder rc = new Recorder();
        player = new AudioPlayer(d, "127.0.0.1", settings, pl);
        recorder = new AudioRecorder(d, "127.0.0.1", settings, rc);
        player.startup();
        recorder.startup();
        waitUntil(() -> pl.sound() >= 4 * BUFFER);
        assertTrue("played " + pl.sound() + " of " + rc.recorded.get(), pl.sound() >= 4 * BUFFER);
        // Each chunk is what was recorded: not the sender's 8 byte packet number, nor the rest of
        // its 16384 byte packet.
        for (byte[] chunk : pl.played) {
            assertEquals(SOUND, chunk[0]);
            assertEquals(BUFFER, chunk.length);
        }
        assertTrue(player.getCount() > 0);
        assertTrue(recorder.getCount() > 0);
    }

    @Test(timeout = 30000)
    public void recorderSendsWhatItRecordsOverUdpToThePlayer() throws Exception {
        sendsWhatItRecordsToThePlayer(true);
    }

    @Test(timeout = 30000)
    public void recorderSendsWhatItRecordsOverTcpToThePlayer() throws Exception {
        sendsWhatItRecordsToThePlayer(false);
    }

    @Test(timeout = 30000)
    public void theTcpPlayerRefusesAnotherPeer() throws Exception {
        AudioSettings settings = settings(freePort(), false);
        Player pl = new Player();
        Recorder rc = new Recorder();
        // The player takes sound from 127.0.0.2 only; the recorder connects from 127.0.0.1.
        player = new AudioPlayer(d, "127.0.0.2", settings, pl);
        recorder = new AudioRecorder(d, "127.0.0.1", settings, rc);
        player.startup();
        recorder.startup();
        waitUntil(() -> rc.recorded.get() >= 10 * BUFFER);
        Thread.sleep(500);
        assertTrue(rc.recorded.get() >= 10 * BUFFER);
        assertEquals(0, pl.played.size());
    }

    private static void send(DatagramSocket s, int port, long number, byte value) throws IOException {
        ByteBuffer b = ByteBuffer.allocate(8 + 16);
        b.putLong(number);
        for (int i = 0; i < 16; i++) {
            b.put(value);
        }
        s.send(new DatagramPacket(b.array(), b.capacity(), InetAddress.getLoopbackAddress(), port));
    }

    @Test(timeout = 30000)
    public void thePlayerDropsPacketsThatComeOutOfOrder() throws Exception {
        int port = freePort();
        Player pl = new Player();
        player = new AudioPlayer(d, "127.0.0.1", settings(port, true), pl);
        player.startup();
        try (DatagramSocket s = new DatagramSocket(0, InetAddress.getLoopbackAddress())) {
            waitUntil(() -> isBound(port));
            // A packet per number, each one played before the next is sent: a gap is accepted, an
            // older or repeated number is not.
            long[] numbers = { 1, 5, 3, 5, 6 };
            boolean[] accepted = { true, true, false, false, true };
            int expected = 0;
            for (int i = 0; i < numbers.length; i++) {
                send(s, port, numbers[i], (byte)(10 + i));
                if (accepted[i]) {
                    expected++;
                    final int n = expected;
                    waitUntil(() -> pl.played.size() >= n);
                } else {
                    Thread.sleep(300);
                }
                assertEquals("after packet #" + numbers[i], expected, pl.played.size());
            }
        }
        byte[] firsts = new byte[pl.played.size()];
        for (int i = 0; i < firsts.length; i++) {
            firsts[i] = pl.played.get(i)[0];
            assertEquals(16, pl.played.get(i).length);
        }
        assertArrayEquals(new byte[] { 10, 11, 14 }, firsts);
    }
}
