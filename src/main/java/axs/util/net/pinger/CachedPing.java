/*
 * Mutable holder for one cached ping outcome: whether it connected, whether a test is in progress,
 * and a nanosecond timestamp that the no-argument constructor sets to 0.
 */
package axs.util.net.pinger;

class CachedPing {
	private boolean testing;
	private boolean connected;
	private long nanos;
	
	public CachedPing() {
		this(0);
	}
	
	public CachedPing(long nanos) {
		setNanos(nanos);
	}
	
	public boolean isConnected() {
		return connected;
	}

	public void setConnected(boolean connected) {
		this.connected = connected;
	}

	public void setNanos(long nanos) {
		this.nanos = nanos;
	}

	public boolean isTesting() {
		return testing;
	}

	public void setTesting(boolean testing) {
		this.testing = testing;
	}

	public long getNanos() {
		return nanos;
	}

}
