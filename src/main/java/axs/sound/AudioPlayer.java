/*
 * Pairs a PlayerDaemon, which holds the output queue and the audio player, with a network receiver
 * daemon. The receiver feeds incoming packets into the player's packet handler. UDP or TCP is
 * chosen by the player-side udp.audio setting. Startup starts the player before the receiver.
 * Shutdown stops the receiver first and then the player, so packets are not delivered to a stopped
 * player.
 */
package axs.sound;

import axs.interfaces.Debugger;
import axs.util.thread.Service;

public class AudioPlayer implements Service {
	private final PlayerDaemon player;
	private final ReceiverDaemon receiver;
	private final Debugger debugger;

	public AudioPlayer(Debugger d, String id, AudioSettings settings, IPlayer pl) {
		this.debugger = d;
		this.player = new PlayerDaemon(debugger, settings, pl); // output queue + audio player
		// Reads "udp.audio.player", defaulting to true.
		if (settings.isUdpAudio(true)) {
			this.receiver = new UdpReceiverDaemon(id, settings.getServerPort(), settings.getServerTimeout(), debugger, player.getPacketHandler(), settings);
		} else {
			this.receiver = new TcpReceiverDaemon(id, settings.getServerPort(), settings.getServerTimeout(), debugger, player.getPacketHandler(), settings);
		}
	}

	public void startup() {
		startup(null);
	}
	
	/**
	 * arg is not used.
	 */
	public void startup(Object arg) {
		player.start();
		// Started after the player, so the handler's consumer is already running when packets
		// arrive.
		receiver.start();
	}

	public void wakeUp() {
		player.wakeUp();
		receiver.wakeUp();
	}

	public void shutdown() {
		if (debugger != null) {
			debugger.debug("Stopping AudioPlayer.");
		}
		// The receiver is stopped before the player, the reverse of startup.
		receiver.shutdown();
		player.shutdown();
		if (debugger != null) {
			debugger.debug("AudioPlayer stopped.");
		}
	}

	public long getPlayerCount() {
		return player.getCount();
	}

	public long getReceiverCount() {
		return receiver.getCount();
	}

	/**
	 * Reports the played count, not the received count.
	 */
	public long getCount() {
		return getPlayerCount();
	}

	public String getQueueReport() {
		return player.getPacketHandler().toString();
	}

	public boolean setMute(boolean mute) {
		// The result comes from the underlying IPlayer; setVolume below works the same way.
		return player.getPlayer().setMute(mute);
	}

	public boolean setVolume(double volume) {
		return player.getPlayer().setVolume(volume);
	}
}
