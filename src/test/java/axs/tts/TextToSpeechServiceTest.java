/*
 * Drives the Espeak, Pico2Wave and NanoTTS speech services through startup, speak and shutdown
 * against the installed programs. Each test checks the language the service reports and the
 * boolean that speak returns, building its service from a Properties that holds only the language
 * key.
 */
package axs.tts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.util.Properties;

import javax.sound.sampled.AudioFileFormat;
import javax.sound.sampled.AudioSystem;

import org.junit.Test;

/**
 * The programs come from stubs/install.sh: espeak, pico2wave and /usr/bin/nanotts (stand-ins that
 * hand the work to espeak-ng), aplay on ALSA's null device.
 */
public class TextToSpeechServiceTest {

    private static Properties language(String language) {
        Properties p = new Properties();
        // Only the language is set; every other setting falls back to the service's defaults.
        p.setProperty(TextToSpeechService.LANGUAGE, language);
        return p;
    }

    @Test(timeout = 30000)
    public void espeakSpeaksASentence() throws InterruptedException {
        Espeak tts = new Espeak();
        tts.startup(language("en"));
        try {
            assertTrue(tts.isAlive());
            assertEquals("en", tts.getLanguage());
            // Time for an espeak that refuses its voice ("english") to end, so the write below fails.
            Thread.sleep(500);
            assertTrue(tts.speak("The gate is open."));
        } finally {
            tts.shutdown();
        }
        // After shutdown the service reports itself dead, and speak returns false instead of
        // throwing.
        assertFalse(tts.isAlive());
        assertFalse(tts.speak("Nobody hears this."));
    }

    @Test(timeout = 30000)
    public void pico2WaveSpeaksASentenceIntoItsWav() throws Exception {
        File wav = new File("/tmp/last.wav");
        // Removes any earlier output, so the check below sees only this sentence's file.
        wav.delete();
        TextToSpeechService tts = new Pico2Wave();
        tts.startup(language("en_US"));
        // The underscore form passed in comes back with a hyphen.
        assertEquals("en-US", tts.getLanguage());
        assertTrue(tts.speak("Welcome at the main entrance."));
        try {
            AudioFileFormat format = AudioSystem.getAudioFileFormat(wav);
            // A positive frame count shows that audio was written, not just an empty header.
            assertTrue(format.getFrameLength() > 0);
        } finally {
            tts.shutdown();
            wav.delete();
        }
    }

    @Test(timeout = 30000)
    public void pico2WaveKeepsShellCharactersInsideTheText() throws Exception {
        File marker = File.createTempFile("pico2wave", ".marker");
        // Only the unique path is kept; the file exists again only if a shell ran one of the touch
        // commands in the text.
        marker.delete();
        TextToSpeechService tts = new Pico2Wave();
        tts.startup(language("en-US"));
        try {
            // The text mixes a closing quote and a semicolon with a $( ) substitution, backticks
            // and a trailing backslash. Each of these would run a touch command if the text
            // reached a shell unquoted, and speak must still succeed.
            assertTrue(tts.speak("a\"; touch " + marker.getPath() + "; echo \"$(touch " + marker.getPath() + ")`touch " + marker.getPath() + "`\\"));
            assertFalse("the text ran as a command", marker.exists());
        } finally {
            marker.delete();
            new File("/tmp/last.wav").delete();
        }
    }

    @Test(timeout = 30000)
    public void nanoTTSSpeaksHello() {
        // What NanoTTS.main does, with its result checked.
        NanoTTS tts = new NanoTTS();
        // startup without arguments uses the default language.
        tts.startup();
        assertTrue(tts.speak("HELLO"));
    }

    @Test(timeout = 30000)
    public void nanoTTSReportsAFailingProgram() {
        NanoTTS tts = new NanoTTS();
        tts.startup(language("xx_XX"));
        assertEquals("xx-XX", tts.getLanguage());
        // With an unknown language the program fails, and speak reports that as false.
        assertFalse(tts.speak("HELLO"));
    }
}
