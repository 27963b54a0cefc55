/*
 * Holds one lunch-counter reset point: a time of day, a count of daily lunches, a disabled flag
 * and per-user-type enable flags. copyTo packs the time, counter and flag into one short, and set
 * unpacks them using the same bit positions. The enable array is not written to the store. The
 * static helpers filter an array down to its enabled entries, build a four-entry default schedule
 * and copy an array element by element.
 */
package axs.object.beans;

import axs.interfaces.Timerable;
import axs.util.ArrayUtils;
import axs.util.ByteStore;
import axs.util.DateTime;
import axs.util.DateTimeTag;
import axs.util.ExternalizableDbType;
import axs.util.TextUtils;

public class ResetLunchParams extends ExternalizableDbType implements Timerable {

	/** Java API retaining */
	static final long serialVersionUID = 8451415270049221204L;

	private static final int USER_TYPES = 5;
	public static final int LENGTH = 0x4;
	/**
	 * The two bytes of the single packed short written by copyTo; getSize reports this value.
	 */
	public static final int SIZE = 2; // 2bytes for time + FLAGS

	private final boolean[] enable;
	private byte lunchCounter;
	private DateTimeTag tag;
	private boolean disabled;

	/**
	 * The no-argument form is midnight and disabled.
	 */
	public ResetLunchParams() {
		this(0, 0, true);
	}

	public ResetLunchParams(int h, int m) {
		this(h, m, false);
	}

	public ResetLunchParams(int h, int m, boolean disabledx) {
		// Defaults are zero seconds, a counter of one and all USER_TYPES entries enabled.
		this(h, m, 0, (byte) 1, disabledx, ArrayUtils.setValue(new boolean[USER_TYPES], true));
	}

	public ResetLunchParams(int h, int m, int s, byte counter, boolean disabledx, boolean[] enablex) {
		tag = new DateTimeTag(h, m, s);
		lunchCounter = counter;
		disabled = disabledx;
		enable = ArrayUtils.setArray(enablex, USER_TYPES);
	}

	@Override
	public String toString() {
		return isDisabled() ? "[DISABLED]" : "[" + TextUtils.getShortTime(getDateTime().getTime()) + ","
				+ getLunchCounter() + "]";
	}

	/**
	 * @return the time of this reset
	 */
	public long getNextDateTime() {
		return getDateTime().getTime();
	}

	public DateTime getDateTime() {
		return tag.getDateTime();
	}

	public boolean[] getEnable() {
		return enable;
	}

	public boolean isDisabled() {
		return disabled;
	}

	public byte getLunchCounter() {
		return lunchCounter;
	}

	public int getSize() {
		return SIZE;
	}

	public final byte getUID() {
		return 22;
	}

	public void copyTo(ByteStore m) {
		// 5 bits for hours + 6 bits for minutes
		short flags = 0;
		// Bit layout: hour in bits 11-15, minute in bits 5-10, counter in bits 1-4 and the
		// disabled flag in bit 0. For example, 12:30 with counter 1, enabled, gives 12*2048 +
		// 30*32 + 1*2 = 25538. The fields hold hours up to 23, minutes up to 59 and counters up to
		// 15.
		flags = (short) (int) TextUtils.setBits(tag.getHour(), 0, flags, 11, 5);
		flags = (short) (int) TextUtils.setBits(tag.getMinute(), 0, flags, 5, 6);
		flags = (short) (int) TextUtils.setBits(lunchCounter, 0, flags, 1, 4);
		// 4 bits for daily lunches number + 1 bit for disable
		flags = (short) (int) TextUtils.setBit(flags, 0, isDisabled());
		m.putShort(flags);
	}

	public void set(ByteStore m) {
		short flags = m.getShort();
		// An all-zero short leaves every field at its current value instead of loading 00:00 with
		// a zero counter.
		if (flags == 0) {
			return;
		}

		int hour = (int) TextUtils.getBits(flags, 11, 5);
		int minute = (int) TextUtils.getBits(flags, 5, 6);
		// Seconds are not stored, so a reloaded tag always has zero seconds.
		tag = new DateTimeTag(hour, minute, 0);
		lunchCounter = (byte) (int) TextUtils.getBits(flags, 1, 4);
		// ...for disabled flags
		disabled = TextUtils.getBit(flags, 0);
	}

	/**
	 * Returns null for a null array or when every entry is disabled. Returns the same array
	 * instance when no entry is disabled. Otherwise it returns a new array of the enabled entries
	 * in their original order. Entries must not be null, since isDisabled is called on each one.
	 */
	public static ResetLunchParams[] getResetLunchTimes(ResetLunchParams[] inTimes) {
		if (inTimes == null) {
			return null;
		}
		int countOK = 0;
		for (int c = 0; c < inTimes.length; c++) {
			if (!inTimes[c].isDisabled()) {
				countOK++;
			}
		}
		if (countOK == 0) {
			return null;
		} // nothing
		else if (countOK == inTimes.length) {
			return inTimes;
		}
		ResetLunchParams[] jj = new ResetLunchParams[countOK];
		int count = 0;
		for (int c = 0; c < inTimes.length; c++) {
			if (!inTimes[c].isDisabled()) {
				jj[count++] = inTimes[c];
				// Stops once all countOK enabled entries have been placed.
				if (count >= jj.length) {
					break;
				}
			}
		}
		return jj;
	}

	public static ResetLunchParams[] getNew() {
		// Four enabled reset times at 07:00, 12:00, 19:00 and 23:00, each with counter 1 and all
		// user types enabled.
		return new ResetLunchParams[] { new ResetLunchParams(7, 0), new ResetLunchParams(12, 0),
				new ResetLunchParams(19, 0), new ResetLunchParams(23, 0) };
	}

	/**
	 * Utility method to simply get a CLONE of an array of reset lunch params objects
	 */
	public static ResetLunchParams[] getClone(ResetLunchParams[] x) {
		if (x == null) {
			return null;
		}
		// The array itself is cloned first so the caller's array is untouched. Each non-null
		// element is then replaced by its own clone, and null slots stay null.
		x = x.clone();
		for (int c = 0; c < x.length; c++) {
			if (x[c] != null) {
				x[c] = (ResetLunchParams) x[c].clone();
			}
		}
		return x;
	}
}
