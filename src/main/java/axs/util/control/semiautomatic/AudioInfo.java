package axs.util.control.semiautomatic;

import java.io.Serializable;

/**
 * Where the client opens an audio channel to: host and port of the audio source.
 */
public class AudioInfo implements Serializable {
	private static final long serialVersionUID = -5418876045712296637L;

	private final String host;
	private final int port;

	public AudioInfo(String host, int port) {
		this.host = host;
		this.port = port;
	}

	public String getHost() {
		return host;
	}

	public int getPort() {
		return port;
	}

	@Override
	public String toString() {
		return "[host=" + host + ",port=" + port + "]";
	}
}
