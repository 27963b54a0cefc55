/*
 * Pairs a RecorderDaemon, which holds the input queue and the audio recorder, with a network
 * sender daemon. The sender sends whatever reaches the recorder's packet handler. UDP or TCP is
 * chosen by the recorder-side udp.audio setting. Startup starts the recorder before the sender.
 * Shutdown stops the sender first and then the recorder.
 */
package axs.sound;

import axs.interfaces.Debugger;
import axs.util.thread.Service;

public class AudioRecorder implements Service {
	private final RecorderDaemon recorder;
	private final SenderDaemon sender;
	private final Debugger debugger;

	public AudioRecorder(Debugger d, String id, AudioSettings settings, IRecorder rc) {
		this.debugger = d;
		this.recorder = new RecorderDaemon(debugger, settings, rc); // input queue + audio recorder
		// Reads "udp.audio.recorder", defaulting to true.
		if (settings.isUdpAudio(false)) {
			this.sender = new UdpSenderDaemon(id, settings.getServerPort(), settings.getServerTimeout(), debugger, recorder.getPacketHandler(), settings);
		} else {
			this.sender = new TcpSenderDaemon(id, settings.getServerPort(), settings.getServerTimeout(), debugger, recorder.getPacketHandler(), settings);
		}
	}

	public long getCount() {
		// Reports the sent count, unlike AudioPlayer.getCount, which reports the played side.
		return getSenderCount();
	}
	
	public long getRecorderCount() {
		return recorder.getCount();
	}
	
	public long getSenderCount() {
		return sender.getCount();
	}

	public String getQueueReport() {
		return recorder.getPacketHandler().toString();
	}

	public void startup() {
		startup(null);
	}

	/**
	 * arg is not used. The recorder starts first, so the packet handler is being filled when the
	 * sender begins.
	 */
	public void startup(Object arg) {
		recorder.start();
		sender.start();
	}

	public void wakeUp() {
		recorder.wakeUp();
		sender.wakeUp();
	}

	public void shutdown() {
		if (debugger != null) {
			debugger.debug("Stopping AudioRecorder.");
		}
		// The sender is stopped before the recorder, the reverse of startup.
		sender.shutdown();
		recorder.shutdown();
		if (debugger != null) {
			debugger.debug("AudioRecorder stopped.");
		}
	}

	public boolean setMute(boolean mute) {
		// The result comes from the underlying IRecorder; setVolume below works the same way.
		return recorder.getRecorder().setMute(mute);
	}

	public boolean setVolume(double volume) {
		return recorder.getRecorder().setVolume(volume);
	}
}
