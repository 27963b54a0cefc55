/*
 * Typed accessors over the property set that subclasses supply through audio(), each with a
 * built-in default. Per-object keys append "." plus TextUtils.getName(obj). Player/recorder keys
 * append ".player" or ".recorder", and channel keys also append ".local" or ".remote". Several
 * values are clamped to a minimum, and getDefaultAudioFormat combines the encoding, rate, sample
 * size, channels and byte order into one AudioFormat.
 */
package axs.sound;

import axs.util.TextUtils;
import axs.util.properties.IProperties;

import javax.sound.sampled.AudioFormat;

public abstract class AudioSettings {
	private static final float DEFAULT_SAMPLE_RATE = 8000f;
	private static final int DEFAULT_SAMPLE_BITS = 8;
	private static final int DEFAULT_CHANNELS = 1;
	private static final boolean DEFAULT_ENDIANESS = false;
	private static final boolean DEFAULT_FLUSH = false;
	private static final boolean DEFAULT_DRAIN = false;
	private static final int DEFAULT_FRAME_NUMBER = 1;
	private static final boolean ALWAYS_SUSPEND = true;
	private static final boolean DEFAULT_FILTER_ENABLED = false;
	private static final int DEFAULT_FILTER_WINDOW = 8;
	private static final byte DEFAULT_FILTER_LEVEL = -127;
	private static final int DEFAULT_SERVER_PORT = 2002;
	private static final int DEFAULT_SERVER_TIMEOUT = 2000;
	private static final boolean DEFAULT_PACKET_CHECK = true;
	private static final boolean CHECK_RECORDER_AVAIL = false;
	private static final boolean ALLOW_COUNTER_RESET = true;
	private static final String ENCODING_PCM_SIGNED = "PCM_SIGNED";
	private static final String ENCODING_PCM_UNSIGNED = "PCM_UNSIGNED";
	private static final String ENCODING_ULAW = "ULAW";
	private static final String ENCODING_ALAW = "ALAW";
	private static final String DEFAULT_ENCODING = ENCODING_PCM_UNSIGNED;
	private static final String DEFAULT_MIXER = "auto";
	/**
	 * 8 KiB, protected so subclasses can use it as a buffer default.
	 */
	protected static final int DEFAULT_BUFFER_SIZE = 8 * 1024;
	private static final int DEFAULT_SEND_RETRIES = 1;
	private static final int DEFAULT_SEND_DELAY = 10;
	private static final boolean DEFAULT_UDP_AUDIO = true;
	private static final boolean DEFAULT_DAEMON_JOIN = true;

	public final AudioFormat getDefaultAudioFormat(Object obj) {
		// Frame size is bytes per sample, rounded up, times local channels, and frame rate equals
		// sample rate. With the defaults, 8 bits and 1 channel give (8+7)/8*1 = 1 byte per frame,
		// at 8000 Hz, unsigned PCM, little-endian. 12 bits in stereo gives (12+7)/8*2 = 4 bytes.
		return new AudioFormat(getEncoding(obj), getSampleRate(obj), getSampleSizeInBits(obj), getChannels(obj, true), (getSampleSizeInBits(obj) + 7) / 8 * getChannels(obj, true), getSampleRate(obj), isBigEndian(obj));
	}

	protected AudioFormat.Encoding getEncoding(Object obj) {
		// Matching is exact and case-sensitive.
		if (getEncodingString(obj).equals(ENCODING_PCM_SIGNED)) {
			return AudioFormat.Encoding.PCM_SIGNED;
		} else if (getEncodingString(obj).equals(ENCODING_PCM_UNSIGNED)) {
			return AudioFormat.Encoding.PCM_UNSIGNED;
		} else if (getEncodingString(obj).equals(ENCODING_ULAW)) {
			return AudioFormat.Encoding.ULAW;
		} else if (getEncodingString(obj).equals(ENCODING_ALAW)) {
			return AudioFormat.Encoding.ALAW;
		}
		// An unrecognised encoding text falls back to PCM_SIGNED, not to the unsigned default used
		// when the key is missing.
		return AudioFormat.Encoding.PCM_SIGNED;
	}

	protected abstract IProperties audio();

	private String getEncodingString(Object obj) {
		return audio().get(key("encoding", obj), DEFAULT_ENCODING);
	}

	private boolean isBigEndian(Object obj) {
		return audio().get(key("big.endian", obj), DEFAULT_ENDIANESS);
	}

	public final double getVolume(Object obj, double defaultValue) {
		return audio().get(key("volume", obj), defaultValue);
	}
	
	public final int getChannels(Object obj, boolean player) {
		// For example, the key is "channels.<name>.local" for the player side and
		// "channels.<name>.remote" otherwise.
		return audio().get(key("channels", obj) + (player ? ".local" : ".remote"), DEFAULT_CHANNELS);
	}

	public final int getSampleSizeInBits(Object obj) {
		return audio().get(key("sample.size.bit", obj), DEFAULT_SAMPLE_BITS);
	}

	public final float getSampleRate(Object obj) {
		// Stored and read as a double and narrowed to float.
		return (float)audio().get(key("sample.rate", obj), (double)DEFAULT_SAMPLE_RATE);
	}

	public final boolean isFlush() {
		return audio().get("flush", DEFAULT_FLUSH);
	}
	
	public final boolean isDrain() {
		return audio().get("drain", DEFAULT_DRAIN);
	}
	
	public final int getFrameNumber() {
		return audio().get("frame.number", DEFAULT_FRAME_NUMBER);
	}
	
	private String key(String string, Object obj) {
		// For example, key("volume", obj) gives "volume." followed by whatever TextUtils.getName
		// returns for obj.
		return string + "." + TextUtils.getName(obj);
	}

	public final boolean isAlwaysSuspend(Object obj) {
		return audio().get(key("thread.always.suspend", obj), ALWAYS_SUSPEND);
	}
	
	public final int getSuspendCounter(Object obj) {
		return audio().get(key("thread.always.suspend.counter", obj), 0);
	}

	public final int getSuspendTime(Object obj, int defaultValue) {
		// Negative values are clamped to 0, so -5 becomes 0.
		int suspendTime = audio().get(key("thread.suspend.time", obj), defaultValue);
		if (suspendTime < 0) {
			suspendTime = 0;
		}
		return suspendTime;
	}

	public final int getSuspendOnError(Object obj, int defaultValue) {
		int suspendOnError = audio().get(key("thread.suspend.on.error", obj), defaultValue);
		// Values below 1 are raised to 1, so 0 becomes 1.
		if (suspendOnError < 1) {
			suspendOnError = 1;
		}
		return suspendOnError;
	}

	public final boolean isYieldOnReady(Object obj) {
		return audio().get(key("thread.yield.on.ready", obj), false);
	}
	
	public final boolean isDspForceBufferSize(Object obj) {
		return audio().get( key("dsp.force.buffer.size", obj), false);
	}
	
	public final int getBufferSize(IAudioStream stream) {
		// The default comes from the stream itself, so each stream type keeps its own fallback.
		return audio().get(key("buffer.size", stream), stream.getDefaultBufferSize());
	}

	public final boolean isAvailableSupported(Object obj) {
		return audio().get(key("available.supported", obj), true);
	}

	public final boolean isContinueOnDataAvailable(Object obj) {
		return audio().get(key("thread.continue.on.data.available", obj), true);
	}

	public final boolean isFilterEnabled() {
		return audio().get("filter.enabled", DEFAULT_FILTER_ENABLED);
	}
	
	public final int getSendRetries() {
		// At least one attempt is always made: 0 or a negative value becomes 1.
		int sendRetries = audio().get("send.retries", DEFAULT_SEND_RETRIES);
		if (sendRetries < 1) {
			sendRetries = 1;
		}
		return sendRetries;
	}
	
	public final int getSendDelay() {
		int sendDelay =audio().get("send.delay", DEFAULT_SEND_DELAY);
		// Negative delays become 0.
		if (sendDelay < 0) {
			sendDelay = 0;
		}
		return sendDelay;
	}
		
	public final int getFilterWindow() {
		return audio().get("filter.window", DEFAULT_FILTER_WINDOW);
	}

	public final byte getFilterLevel() {
		// Read as an int and narrowed to a byte, so a stored 200 wraps to -56.
		return (byte)audio().get("filter.level", DEFAULT_FILTER_LEVEL);
	}

	public final int getServerPort() {
		return audio().get("server.port", DEFAULT_SERVER_PORT);
	}

	public final int getServerTimeout() {
		return audio().get("server.timeout", DEFAULT_SERVER_TIMEOUT);
	}

	public final boolean isPacketCheckEnabled() {
		return audio().get("packet.check.enabled", DEFAULT_PACKET_CHECK);	
	}
	
	public final boolean isCheckRecorderAvailable() {
		return audio().get("check.recorder.available", CHECK_RECORDER_AVAIL);
	}

	public final boolean isCounterResetAllowed() {
		return audio().get("counter.reset.allowed", ALLOW_COUNTER_RESET);
	}
	
	public final String getMixer(boolean player) {
		// For the player this reads "use.mixer.player"; for the recorder, "use.mixer.recorder".
		return audio().get(getString("use.mixer", player), DEFAULT_MIXER);
	}

	public final boolean isDefaultMixer(boolean player) {
		// "default" and "auto" are distinct values. A missing key yields "auto", which makes
		// isAutoMixer true and this method false.
		return "default".equals(getMixer(player));
	}

	public final boolean isAutoMixer(boolean player) {
		return DEFAULT_MIXER.equals(getMixer(player));
	}
	
	protected final String getString(String string, boolean player) {
		return string + (player ? ".player" : ".recorder");
	}
	
	public final boolean isCloseLineOnShutdown() {
		return audio().get("on.shutdown.close.line", true);
	}
	
	public final boolean isCloseMixerOnShutdown() {
		return audio().get("on.shutdown.close.mixer", false);
	}
	
	public final boolean isUdpAudio(boolean player) {
		// A missing key means UDP for both sides.
		return audio().get(getString("udp.audio", player), DEFAULT_UDP_AUDIO);
	}
	
	public final boolean isDaemonJoin(String daemonName) {
		// The key is "daemon.join." followed by the daemon name, with no separator added beyond
		// the dot.
		return audio().get("daemon.join." + daemonName, DEFAULT_DAEMON_JOIN);
	}

	public final int getDspCloseType(Object obj) {
		return audio().get(key("dsp.close.type", obj), 0);
	}

	public final int getPacketSize() {
		// The 16384-byte default is written inline rather than as a named constant.
		return audio().get("packet.size", 16384);
	}
	
	public final boolean isPlayerForced() {
		return audio().get("player.forced", true);
	}
}
