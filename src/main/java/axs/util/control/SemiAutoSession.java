/*
 * Immutable identity of a semi-automatic session: a terminal id plus a start time that
 * getStartDate treats as epoch milliseconds. Two sessions are equal when both values match, and
 * hashCode mixes the same two values, so the class can key hash maps. toString formats the start
 * time through GlobalTimeFormats.
 */
package axs.util.control;

import axs.util.time.GlobalTimeFormats;

import java.io.Serializable;
import java.util.Date;

public final class SemiAutoSession implements Serializable {
	private static final long serialVersionUID = 7887102595491938521L;
	
	private final int terminalId;
	private final long startTimestamp;
	
	public SemiAutoSession(int terminalId, long timestamp) {
		this.terminalId = terminalId;
		this.startTimestamp = timestamp;
	}
	
	public int getTerminalId() {
		return terminalId;
	}
	public long getStartTimestamp() {
		return startTimestamp;
	}
	public Date getStartDate() {
		// Returns a new Date on each call, so changing it does not affect the stored timestamp.
		return new Date(startTimestamp);
	}
	
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		// Folds the 64-bit timestamp into an int by XORing its high and low halves, then combines
		// it with the terminal id using multiplier 31. For example, terminal 5 and timestamp 0
		// give 31*(31*1+0)+5 = 966.
		result = prime * result
				+ (int) (startTimestamp ^ (startTimestamp >>> 32));
		result = prime * result + terminalId;
		return result;
	}
	
	public boolean equals(Object obj) {
		if (this==obj) return true;
		if (obj instanceof SemiAutoSession) {
			SemiAutoSession other = (SemiAutoSession)obj;
			return this.startTimestamp == other.startTimestamp &&
				this.terminalId == other.terminalId;
		} else {
			return false;
		}
	}
	
	@Override
	public String toString() {
		return "SemiAutoSession [" + terminalId + " at "
				+ GlobalTimeFormats.getDateTime(startTimestamp) + "]";
	}
}
