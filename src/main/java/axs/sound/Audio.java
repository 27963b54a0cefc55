/*
 * Static helpers around audio services. The factory methods always build an ExternalAudioService.
 * isAudioInitialized and getPlayer only look deeper when the service is an AudioService. Any other
 * non-null service counts as initialized and has no player.
 */
package axs.sound;

import axs.interfaces.Debugger;
import axs.sound.external.ExternalAudioService;
import axs.util.thread.Service;

public class Audio {
    public static Service getAudioService(Debugger debugger, String clientIp) {
        // Defaults muLaw to false.
        return getAudioService(new AudioParameters(debugger, clientIp, false));
    }

    public static Service getAudioService(AudioParameters parameters) {
        return new ExternalAudioService(parameters);
    }

    public static boolean isAudioInitialized(Service audioService) {
        if (audioService == null) return false;
        return audioService instanceof  AudioService ? ((AudioService)audioService).isInitialized() : true;
    }

    public static AudioPlayer getPlayer(Service audioService) {
        if (audioService == null) return null;
        return audioService instanceof  AudioService ? ((AudioService)audioService).getPlayer() : null;
    }

    public static boolean isVolumeSupported(Service audioService) {
        // Returns false for every service, including null.
        return false;
    }
}
