package axs.sound;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import axs.interfaces.Debugger;
import axs.util.OutDebugger;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.PrintStream;
import java.nio.file.Files;

import javax.sound.sampled.AudioFileFormat;
import javax.sound.sampled.AudioFormat;
import javax.sound.sampled.AudioInputStream;
import javax.sound.sampled.AudioSystem;
import javax.sound.sampled.Line;
import javax.sound.sampled.Mixer;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Plays with Java's own ALSA mixer on ALSA's null device (stubs/alsa/asound.conf, installed by stubs/install.sh).
 */
public class AudioLibTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private final Debugger d = new OutDebugger();

    @After
    public void tearDown() {
        AudioLib.stop();
    }

    /** An 8 kHz, 8 bit mono WAV of a 500 Hz tone. */
    private File wav(String name, double seconds) throws IOException {
        AudioFormat format = new AudioFormat(8000f, 8, 1, false, false);
        int frames = (int)(8000 * seconds);
        byte[] data = new byte[frames];
        for (int i = 0; i < frames; i++) {
            data[i] = (byte)(128 + 60 * Math.sin(2 * Math.PI * 500 * i / 8000.0));
        }
        File file = tmp.newFile(name);
        AudioSystem.write(new AudioInputStream(new ByteArrayInputStream(data), format, frames), AudioFileFormat.Type.WAVE, file);
        return file;
    }

    private static int openLines() {
        int n = 0;
        for (Mixer.Info info : AudioSystem.getMixerInfo()) {
            for (Line line : AudioSystem.getMixer(info).getSourceLines()) {
                n += line.isOpen() ? 1 : 0;
            }
        }
        return n;
    }

    /** Clip.start() returns before the clip is active; waits for it (a few milliseconds). */
    private static boolean playing() throws InterruptedException {
        for (int i = 0; i < 400 && !AudioLib.isPlaying(); i++) {
            Thread.sleep(5);
        }
        return AudioLib.isPlaying();
    }

    @Test(timeout = 10000)
    public void mainPlaysTheFileToItsEnd() throws Exception {
        File file = wav("half-second.wav", 0.5);
        PrintStream out = System.out;
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        System.setOut(new PrintStream(buf, true));
        try {
            AudioLib.main(new String[] { "-file.name:" + file.getPath() });
        } finally {
            System.setOut(out);
        }
        assertTrue(buf.toString(), buf.toString().contains("Done: true"));
        // main's wait can end before the clip is active, so the clip may still play or close after main returns.
        for (int i = 0; i < 400 && openLines() > 0; i++) {
            Thread.sleep(5);
        }
        assertFalse(AudioLib.isPlaying());
        assertEquals(0, openLines());
    }

    @Test(timeout = 10000)
    public void isPlayingWhilePlayingAndStopEndsIt() throws Exception {
        File file = wav("long.wav", 5);
        assertTrue(AudioLib.play(d, AudioLib.Modality.FAIL_ON_PLAYING, file.getPath()));
        assertTrue(playing());
        // FAIL_ON_PLAYING refuses a second sound while one plays.
        assertFalse(AudioLib.play(d, AudioLib.Modality.FAIL_ON_PLAYING, file.getPath()));
        assertTrue(AudioLib.isPlaying());
        AudioLib.stop();
        assertFalse(AudioLib.isPlaying());
        assertEquals(0, openLines());
    }

    @Test(timeout = 10000)
    public void stopOnPlayingClosesTheCurrentClipAndPlaysFromBytes() throws Exception {
        File file = wav("long.wav", 5);
        assertTrue(AudioLib.play(d, AudioLib.Modality.FAIL_ON_PLAYING, file.getPath()));
        byte[] bytes = Files.readAllBytes(file.toPath());
        assertTrue(AudioLib.play(d, AudioLib.Modality.STOP_ON_PLAYING, "from memory", bytes));
        assertTrue(playing());
        assertEquals(1, openLines());
        AudioLib.stop();
        assertEquals(0, openLines());
    }

    @Test(timeout = 10000)
    public void anUnreadableFileGivesFalse() throws Exception {
        File file = tmp.newFile("not-a.wav");
        Files.write(file.toPath(), "no sound here".getBytes("UTF-8"));
        assertFalse(AudioLib.play(d, AudioLib.Modality.FAIL_ON_PLAYING, file.getPath()));
        assertFalse(AudioLib.play(d, AudioLib.Modality.FAIL_ON_PLAYING, new File(tmp.getRoot(), "missing.wav").getPath()));
        assertFalse(AudioLib.isPlaying());
    }
}
