/*
 * Starts TestSound as a separate Java process with a client address, then checks the processes it
 * spawns: it must launch the play and record scripts and end them again. setUp picks two loopback
 * UDP port numbers, which go both into ext.properties and, through start, into environment
 * variables; it also links the scripts into the working directory. start must run first in each
 * test. It fills the process field that scripts, stopTestSound and tearDown read, and it feeds the
 * child's merged output into the shared output list that printed and waitFor poll.
 */
package axs.sound.external;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.BindException;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Runs TestSound in its own JVM in a temporary directory, which holds the play.x86.sh and
 * record.x86.sh stand-ins of stubs/bin (the defaults start them as ./play.x86.sh) and an
 * ext.properties with free UDP ports for the stop bytes.
 */
public class ExternalAudioServiceTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private Process process;
    /**
     * Written by the reader thread from start and read by the test thread, so the list must allow
     * add and stream to run at the same time.
     */
    private final List<String> output = new CopyOnWriteArrayList<String>();
    private int playPort, recordPort;

    @Before
    public void setUp() throws IOException {
        // Each number comes from a loopback bind to port 0, and the socket is closed again before
        // the number is used.
        playPort = freePort();
        recordPort = freePort();
        Files.write(new File(tmp.getRoot(), "ext.properties").toPath(),
            ("ext.lock.udp.port.play=" + playPort + "\next.lock.udp.port.record=" + recordPort + "\n").getBytes("UTF-8"));
        for (String script : new String[] { "play.x86.sh", "record.x86.sh" }) {
            // Surefire sets basedir; test.sh runs in the project's directory.
            Path target = new File(System.getProperty("basedir", "."), "stubs/bin/" + script).getAbsoluteFile().toPath();
            // The link keeps the script in stubs/bin, while TestSound, started in the temporary
            // folder, finds it there by its bare name.
            Files.createSymbolicLink(new File(tmp.getRoot(), script).toPath(), target);
        }
    }

    @After
    public void tearDown() {
        if (process != null) {
            // Descendants are killed first: once TestSound is gone, its children no longer count
            // as its descendants and would keep running.
            process.descendants().forEach(ProcessHandle::destroyForcibly);
            process.destroyForcibly();
        }
    }

    private static int freePort() throws IOException {
        try (DatagramSocket s = new DatagramSocket(0, InetAddress.getLoopbackAddress())) {
            return s.getLocalPort();
        }
    }

    /**
     * True only when the bind fails with BindException, meaning another socket holds the port. Any
     * other I/O failure counts as not bound, and a successful bind is released at once by
     * try-with-resources.
     */
    private static boolean isBound(int port) {
        try (DatagramSocket s = new DatagramSocket(new InetSocketAddress(InetAddress.getLoopbackAddress(), port))) {
            return false;
        } catch (BindException e) {
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    private void start(String clientIp) throws IOException {
        String java = System.getProperty("java.home") + File.separator + "bin" + File.separator + "java";
        // Uses the same JVM and classpath as the test run, so TestSound comes from the build under
        // test. Error output is merged so that failures also reach the output list.
        ProcessBuilder pb = new ProcessBuilder(java, "-cp", System.getProperty("java.class.path"), TestSound.class.getName(), clientIp)
            .directory(tmp.getRoot()).redirectErrorStream(true);
        pb.environment().put("EXT_LOCK_UDP_PORT_PLAY", "" + playPort);
        pb.environment().put("EXT_LOCK_UDP_PORT_RECORD", "" + recordPort);
        process = pb.start();
        final BufferedReader r = new BufferedReader(new InputStreamReader(process.getInputStream()));
        // Drains the child's output until end of stream, so a full pipe cannot stall the child.
        // The thread is a daemon so that a child that never closes its output does not keep the
        // test JVM alive.
        Thread t = new Thread(() -> {
            try {
                for (String line; (line = r.readLine()) != null; ) {
                    output.add(line);
                }
            } catch (IOException ignored) {
            }
        });
        t.setDaemon(true);
        t.start();
    }

    private boolean printed(String text) {
        return output.stream().anyMatch(l -> l.contains(text));
    }

    private void waitFor(String text) throws InterruptedException {
        // Polls every 50 ms for up to 15 s, then checks once more, so a line that arrives at the
        // deadline still counts. The failure message carries all output so far.
        long end = System.currentTimeMillis() + 15000;
        while (!printed(text) && System.currentTimeMillis() < end) {
            Thread.sleep(50);
        }
        assertTrue("'" + text + "' not printed: " + output, printed(text));
    }

    private List<ProcessHandle> scripts() {
        // Only direct children count, matched on the script suffix. A process whose command line
        // the OS does not report counts as no script.
        return process.children()
            .filter(p -> p.info().commandLine().map(c -> c.contains(".x86.sh")).orElse(false))
            .collect(Collectors.toList());
    }

    /** A key on TestSound's standard input shuts it down; it must end by itself then. */
    private void stopTestSound() throws Exception {
        OutputStream in = process.getOutputStream();
        in.write('\n');
        in.flush();
        // waitFor returns false after 15 s without killing the process; tearDown does that.
        assertTrue("TestSound did not end: " + output, process.waitFor(15, TimeUnit.SECONDS));
        assertEquals(0, process.exitValue());
        // The reader thread may still be delivering the last lines after the exit, so the final
        // message is awaited rather than checked once.
        waitFor("Done.");
    }

    @Test(timeout = 60000)
    public void testSoundStartsThePlayAndRecordScriptsAndStopsThemWithItsUdpBytes() throws Exception {
        start("127.0.0.1");
        waitFor("Starting...");
        long end = System.currentTimeMillis() + 15000;
        // Waits for both scripts and both lock ports together, since each appears on its own after
        // the start message. The asserts below then report whatever is still missing after 15 s.
        while ((scripts().size() < 2 || !isBound(playPort) || !isBound(recordPort)) && System.currentTimeMillis() < end) {
            Thread.sleep(50);
        }
        List<ProcessHandle> scripts = scripts();
        assertEquals("scripts: " + output, 2, scripts.size());
        for (ProcessHandle p : scripts) {
            // The client address must arrive as the last argument of each script.
            assertTrue(p.info().commandLine().get(), p.info().commandLine().get().endsWith(".x86.sh 127.0.0.1"));
        }
        assertTrue(isBound(playPort));
        assertTrue(isBound(recordPort));

        stopTestSound();
        for (ProcessHandle p : scripts) {
            // get throws TimeoutException if the script is still running 10 s after TestSound
            // exited.
            p.onExit().get(10, TimeUnit.SECONDS);
            assertFalse(p.isAlive());
        }
    }

    @Test(timeout = 60000)
    public void anInvalidClientAddressStartsNoScript() throws Exception {
        // The argument is no IP address; it begins with a dash and contains a semicolon.
        start("-x;reboot");
        waitFor("Invalid client address: [-x;reboot]");
        // Gives a wrongly started script time to show up among the children before they are
        // counted.
        Thread.sleep(1000);
        assertEquals(0, scripts().size());
        stopTestSound();
    }
}
