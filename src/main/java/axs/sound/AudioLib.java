/*
 * Plays a sound file or stream through a javax.sound Clip and keeps at most one current clip in a
 * static volatile field. The Modality decides what happens when a sound is already active. Once a
 * clip is started it owns its stream. The clip closes itself on a STOP line event and then clears
 * itself as current, but only if it still is current. On any failure, the stream is closed quietly
 * and the error is logged. main is a small command-line player.
 */
package axs.sound;

import axs.interfaces.Debugger;
import axs.util.OutDebugger;
import axs.util.ProxyDebugger;
import axs.util.TextUtils;
import axs.util.file.IOUtils;
import axs.util.thread.ThreadUtils;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;

import javax.sound.sampled.AudioInputStream;
import javax.sound.sampled.AudioSystem;
import javax.sound.sampled.Clip;
import javax.sound.sampled.LineEvent;
import javax.sound.sampled.LineListener;
import javax.sound.sampled.LineUnavailableException;
import javax.sound.sampled.UnsupportedAudioFileException;

public class AudioLib {
    /**
     * FAIL_ON_PLAYING refuses a new sound while the current clip is active. STOP_ON_PLAYING closes
     * the current clip first. GOON_ON_PLAYING only replaces the current reference, so the old clip
     * keeps playing and cleans up on its own STOP event.
     */
    public enum Modality { FAIL_ON_PLAYING, STOP_ON_PLAYING, GOON_ON_PLAYING }

    /**
     * volatile because it is written by callers and by the line listener, which runs on a thread
     * chosen by the audio system, and read by both.
     */
    private static volatile AudioClip currentClip;

    public static boolean play(Debugger debugger, Modality modality, String file) {
        // A null stream makes get open the file path instead.
        return play(debugger, modality, file, (InputStream)null);
    }

    public static boolean play(Debugger debugger, Modality modality, String file, byte[] buf) {
        // buf must not be null. The ByteArrayInputStream is built before any error handling runs.
        // Here file serves only as a name in log messages.
        return play(debugger, modality, file, new ByteArrayInputStream(buf));
    }

    public static boolean play(Debugger debugger, Modality modality, String file, InputStream is) {
		return playAudio(debugger, modality, file, is);
	}

    /**
     * When play succeeds, the stream belongs to the new clip and is not closed here. If get throws
     * before ais exists, the raw input is closed. Otherwise onError closes ais.
     */
    private static boolean playAudio(Debugger debugger, Modality modality, String file, InputStream is) {
        AudioInputStream ais = null;
        try {
			ais = get(file, is);
            if (play(debugger, modality, file, ais))
                return true;
            // Reached when FAIL_ON_PLAYING refuses the sound, or when clip creation failed inside
            // play.
            ais.close();
            return false;
		} catch (Throwable t) {
            if (ais == null) {
                IOUtils.closeQuietly(is);
            }
            onError(debugger, ais, t);
            return false;
		}
	}

	private static AudioInputStream get(String file, InputStream is) throws UnsupportedAudioFileException, IOException {
		// The stream variant needs an input that supports mark/reset, which AudioSystem uses to
		// detect the format. ByteArrayInputStream does.
		return is == null ? AudioSystem.getAudioInputStream(new File(file)) : AudioSystem.getAudioInputStream(is);
    }

    public static boolean isPlaying() {
        AudioClip c = clip();
        return (c == null) ? false : c.isPlaying();
    }

    /**
     * Closing does not clear currentClip. The clip's listener is removed before it stops, so no
     * STOP event clears it. isPlaying still reports false, because the clip's closed flag is set.
     */
    public static void stop() {
        AudioClip c = clip();
        if (c != null) {
            c.close();
        }
    }

    private static AudioClip clip() {
        return currentClip;
    }

    private static void setClip(AudioClip clip) {
        currentClip = clip;
    }

    private static void unSetClip(AudioClip clip) {
        // Compared by identity, so a late STOP from an older clip replaced under GOON_ON_PLAYING
        // or STOP_ON_PLAYING cannot clear a newer one.
        if (currentClip == clip) {
            currentClip = null;
        }
    }

    private static boolean play(Debugger debugger, Modality modality, String file, AudioInputStream ais) {
        // GOON_ON_PLAYING takes the default branch and leaves any active clip alone.
        switch(modality) {
            case STOP_ON_PLAYING:
                stop();
                break;
            case FAIL_ON_PLAYING:
                if (isPlaying()) {
                    return false;
                }
                break;
            default:
                break;
        }
        try {
            // The AudioClip constructor opens and starts the line. The reference is stored only
            // after start succeeds, so a failed clip never becomes current.
            setClip(new AudioClip(debugger, ais, file));
            debugger.debug("PLAYING: " + file);
            return true;
        } catch (Throwable t) {
            // Closes the stream and logs. The caller then sees false.
            onError(debugger, ais, t);
            return false;
        }
    }

    private static void onError(Debugger debugger, AudioInputStream ais, Throwable t) {
        IOUtils.closeQuietly(ais);
        ProxyDebugger.instance(debugger).error(t);
    }

    /**
     * One playing sound: the Clip, the stream it was opened from, and a listener that tears both
     * down when playback stops. closed is guarded by this object's monitor and makes close run its
     * work at most once.
     */
    private static class AudioClip {

        final Clip clip;
        final LineListener listener;
        final String name;
        final Debugger debugger;
        final AudioInputStream ais;
        boolean closed = false;

        AudioClip(Debugger d, AudioInputStream audioInputStream, String name) throws LineUnavailableException, IOException {
            this.debugger = d;
            this.ais = audioInputStream;
            this.name = name;
            clip = AudioSystem.getClip();
            // STOP arrives when playback ends or the clip is stopped. The clip then closes itself
            // and gives up the current slot.
            listener = new LineListener() {
                public void update(LineEvent le) {
                    if (le != null && le.getType() == LineEvent.Type.STOP) {
                        close();
                        unSetClip(AudioClip.this);
                    }
                }
            };
            // Registered before open and start, so a STOP from a very short sound is not missed.
            clip.addLineListener(listener);
            clip.open(audioInputStream);
            clip.start();
            ProxyDebugger.instance(debugger).debug("STARTED " + name  + " --> " + clip.getLineInfo());
        }

        public boolean isPlaying() {
            // Locks so that closed is read consistently with closeMe, which sets it under the same
            // monitor.
            synchronized(this) {
                return closed == false && clip != null && clip.isActive();
            }
        }

        public void close() {
            // Logs one of four outcomes taken from the Result: already closed, stream only, clip
            // closed cleanly, or an error while closing.
            Result r = closeMe();
            if (r.closed == true) {
                ProxyDebugger.instance(debugger).debug("ALREADY CLOSED: " + name);
            } else if (r.clip == false) {
                ProxyDebugger.instance(debugger).debug("CLOSED STREAM: " + name);
            } else if (r.t == null) {
                ProxyDebugger.instance(debugger).debug("CLOSED CLIP: " + name);
            } else {
                ProxyDebugger.instance(debugger).error(r.t);
            }
        }

        private Result closeMe() {
            synchronized(this) {
                try {
                    if (closed) {
                        return new Result(true, false, null); // уже был закрыт
                    }
                    // Set before any closing work, so a second call returns early even if closing
                    // the clip below throws.
                    closed = true;
                    IOUtils.closeQuietly(ais);
                    if (clip == null)
                        return new Result(false, false, null); // клипа не было, был только поток
                    // Removing the listener before clip.stop() keeps the resulting STOP event from
                    // calling close again.
                    if (listener != null) {
                        clip.removeLineListener(listener);
                    }
                    clip.stop();
                    clip.close();
                    return new Result(false, true, null); // clip.close() прошел чисто
                } catch (Throwable t) {
                    return new Result(false, true, t); // ошибка при закрытии клипа
                }
            }
        }

        /**
         * closed means it had already been closed before this call. clip means the clip-closing
         * step was reached. t holds any error from that step.
         */
        final class Result {
            final boolean closed;
            final boolean clip;
            final Throwable t;
            Result(boolean closed, boolean clip, Throwable t) {
                this.closed = closed;
                this.clip = clip;
                this.t = t;
            }
        }

    }

    /**
     * Reads the path from a "-file.name:" argument, defaulting to an empty string. It plays with
     * FAIL_ON_PLAYING and polls until the clip stops being active. An empty or bad path makes play
     * return false, so the loop is skipped.
     */
    public static void main(String[] args) {
		Debugger d = new OutDebugger();
        String file = TextUtils.getString(args, "-file.name:", "");
        boolean played = play(d, Modality.FAIL_ON_PLAYING, file);
        while (played && isPlaying()) {
            ThreadUtils.suspend(1);
        }
		d.debug("Done: " + played);
	}
}
