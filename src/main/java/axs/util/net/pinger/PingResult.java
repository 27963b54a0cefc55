/*
 * Holds one ping outcome: whether it connected, a reason label, and an optional time, with static
 * factories that set the label for network, forced or local results.
 */
package axs.util.net.pinger;

import axs.util.TextUtils;

/**
 * Holds the results of a ping retrieval.
 */
class PingResult {
	private final long time;
	private final boolean connected;
	private final String reason;
	
	/**
	 * Results built from a time alone get the reason "NET"; constructors without a time set it to
	 * 0.
	 */
	public PingResult(long time, boolean valid) {
		this(time, valid, "NET");
	}
	
	public PingResult(long time, boolean connected, String reason) {
		this.time = time;
		this.connected = connected; 
		this.reason = reason;
	}
	
	public PingResult(boolean connected, String reason) {
		this(0, connected, reason);
	}
	
	public String getReason() {
		return reason;
	}
	
	public boolean isConnected() {
		return connected;
	}
	
	public long getTime() {
		return time;
	}
	
	public String toString() {
		// The time is added only when it is above 0, so ok(42) renders as ...[NET,42,CONNECTED]
		// while failed() renders as ...[FORCE-FAILURE,FAILED].
		return (TextUtils.getName(this)
					+ "["
					+ getReason()
					+ (time > 0 ? ("," + getTime()) : "")
					+ "," + (isConnected() ? "CONNECTED" : "FAILED")
					+ "]"
				);
	}
	
	public static PingResult local(boolean connected, String reason) {
		return new PingResult(connected, reason);
	}
	
	public static PingResult forced() {
		return new PingResult(true, "FORCE-CONNECT");
	}
	
	public static PingResult failed() {
		return new PingResult(false, "FORCE-FAILURE");
	}
	
	public static PingResult ok(long time) {
		return new PingResult(time, true);
	}
	
	public static PingResult ko(long time) {
		return new PingResult(time, false);
	}
	
	public static PingResult ok(String reason) {
		return new PingResult(true, reason);
	}
	
	public static PingResult ko(String reason) {
		return new PingResult(false, reason);
	}
	
}
