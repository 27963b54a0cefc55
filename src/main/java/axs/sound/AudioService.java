/*
 * Abstract base for a two-way audio service that combines a player and a recorder built from the
 * same id and settings. startup starts the player and then the recorder. wakeUp forwards to both.
 * internalShutdown stops them in the same order and is protected, for subclasses to call. Counts
 * and queue reports are passed through from the two parts.
 */
package axs.sound;

import axs.interfaces.Debugger;
import axs.util.thread.Service;

import java.io.IOException;

public abstract class AudioService implements Service {
	private final AudioPlayer player;
	private final AudioRecorder recorder;
	private final Debugger debugger;
	
	public AudioService(Debugger d, String id, AudioSettings settings, IPlayer pl, IRecorder rc) throws IOException {
		this.debugger = d;
		// The player is built before the recorder. Each creates its own daemons from the shared
		// settings.
		this.player = new AudioPlayer(debugger, id, settings, pl);
		this.recorder = new AudioRecorder(debugger, id, settings, rc);
	}
	
	public long getPlayerCount() {
		return player.getPlayerCount();
	}
	
	public String getPlayerQueueReport() {
	    return player.getQueueReport();
	}
	
	public long getRecorderCount() {
		return recorder.getRecorderCount();
	}
	
	public String getRecorderQueueReport() {
		return recorder.getQueueReport();
	}
	
	public void startup() {
		startup(null);
	}

	/**
	 * arg is not used.
	 */
	public void startup(Object arg) {
		if (debugger != null) {
			debugger.debug("Starting audio service.");
		}
		player.startup();
		recorder.startup();
		if (debugger != null) {
			debugger.debug("Audio service started.");
		}
	}
	
	public void wakeUp() {
		player.wakeUp();
		recorder.wakeUp();
	}
	
	/**
	 * Stops the player before the recorder, the same order as startup.
	 */
	protected void internalShutdown() {
		if (debugger != null) {
			debugger.debug("Stopping audio service.");
		}
		player.shutdown();
		recorder.shutdown();
		if (debugger != null) {
			debugger.debug("Audio service stopped.");
		}
	}
	
	public AudioPlayer getPlayer() {
		return player;
	}
	
	public AudioRecorder getRecorder() {
		return recorder;
	}
	
	public boolean isInitialized() {
		// Both fields are final and assigned from new in the constructor, so this is true for
		// every constructed instance.
		return player != null && recorder != null;
	}
}
