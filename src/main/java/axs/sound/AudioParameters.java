/*
 * Carries the settings for building an audio service: a debugger, the client IP and a mu-law flag.
 * A null debugger is replaced by the logger named "Audio".
 */
package axs.sound;

import axs.interfaces.Debugger;
import axs.util.logger.Logger;

public class AudioParameters {
    public final Debugger debugger;
    public final String clientIp;
    public final boolean muLaw;

    public AudioParameters(Debugger debugger, String clientIp, boolean muLaw) {
        this.debugger = debugger == null ? Logger.getDebugger("Audio") : debugger;
        this.clientIp = clientIp;
        this.muLaw = muLaw;
    }

    public String toString() {
        // Yields "[<clientIp>]", or "[<clientIp>,muLaw]" when the flag is set; a null IP prints as
        // "null".
        return "[" + clientIp + (muLaw ? ",muLaw" : "") + "]";
    }
}
