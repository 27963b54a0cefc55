/*
 * Keeps the flags of a zone counter at bits 4 to 7: above maximum, below minimum, invalid and a
 * zero denominator. These are added to the unknown and disabled entries, which the table lists at
 * bits 3 and 1. getString appends one token for each set flag after the parent's text, and
 * fillSummary raises an alarm only for the two out-of-bound bits.
 */
package axs.object.status;

import axs.object.beans.BeanConstants;
import axs.util.ByteStore;

public class WsmZoneCounterStatus extends BaseStatus {

	private static final long serialVersionUID = 7295952794665628701L;
	public static final byte OUT_OF_BOUND_MAX = 4;
	public static final byte OUT_OF_BOUND_MIN = 5;
	public static final byte INVALID = 6;
	public static final byte DENOMINATOR_ZERO = 7;
	
	protected static final StatusInfo[] wsmzonecountinfo = StatusInfo.merge(statusInfo, new StatusInfo[] {
			new StatusInfo((byte) 3, "Status.unknown"), 
			new StatusInfo((byte) 1, "Status.disabled", "setDisable", "setEnable"), 
			new StatusInfo(OUT_OF_BOUND_MAX, "Status.wsmZoneCounterOutOfBoundMax"), 
			new StatusInfo(OUT_OF_BOUND_MIN, "Status.wsmZoneCounterOutOfBoundMin"),
			new StatusInfo(INVALID, "Status.wsmZoneCounterInvalid"),
			new StatusInfo(DENOMINATOR_ZERO, "Status.denominatorZero")
	});
	
	/**
	 * Constructs a WSM zone counter status
	 */
	public WsmZoneCounterStatus() {
		// Setters must use the constants above; setInvalid, for example, writes bit 6.
		setType(BeanConstants.TYPE_WSM_ZONE_COUNTER);
	}

	public WsmZoneCounterStatus(StatusValue sv) {
		super(sv);
		setType(BeanConstants.TYPE_WSM_ZONE_COUNTER);
	}

	public WsmZoneCounterStatus(ByteStore b) {
		super(b);
		setType(BeanConstants.TYPE_WSM_ZONE_COUNTER);
	}

	public StatusInfo[] getInfo() {
		return wsmzonecountinfo;
	}

	protected String getString() {
		String s = super.getString();
		// Tokens are added in a fixed order and each ends with a space. For example, a normal
		// status with the maximum exceeded gives the parent text followed by "NORMAL
		// OUT_OF_BOND_MAX ".
		if (isUnknown()) {
			s += "UNKNOWN ";
		}
		if (isNormal()) {
			s += "NORMAL ";
		}
		if (isDisabled()) {
			s += "DISABLED ";
		}
		if (istOutOfBoundMax()) {
			s += "OUT_OF_BOND_MAX ";
		}
		if (istOutOfBoundMin()) {
			s += "OUT_OF_BOND_MIN ";
		}
		if (isInvalid()) {
			s += "INVALID ";
		}
		if (isDenominatorZero()) {
			s += "DENOMINATOR_ZERO ";
		}
		return s;
	}
	

	protected SummaryStatus fillSummary() {
		SummaryStatus s = super.fillSummary();
		// Either bound raises the alarm. The invalid and zero-denominator flags appear in the
		// string but do not change the summary.
		if (istOutOfBoundMax() || istOutOfBoundMin())
			s.setAlarm(true);
		return s;
	}
	
	public void setOutOfBoundMax(boolean b) {
		setBit(b, OUT_OF_BOUND_MAX);
	}
	
	public void setOutOfBoundMin(boolean b) {
		setBit(b, OUT_OF_BOUND_MIN);
	}
	
	public void setInvalid(boolean b) {
		setBit(b, INVALID);
	}
	
	public boolean istOutOfBoundMax() {
		return getBit(OUT_OF_BOUND_MAX);
	}
	
	public boolean istOutOfBoundMin() {
		return getBit(OUT_OF_BOUND_MIN);
	}
	
	public boolean isInvalid() {
		return getBit(INVALID);
	}
	
	public void setDenominatorZero(boolean b) {
		setBit(b, DENOMINATOR_ZERO);
	}
	
	public boolean isDenominatorZero() {
		return getBit(DENOMINATOR_ZERO);
	}
}
