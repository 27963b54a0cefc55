/*
 * Holds one auto-exclusion setting set: a failure error count, a failure timeout and a check
 * timeout in minutes, plus an enabled flag and a check-enabled flag. copyTo packs it into exactly
 * four bytes of a ByteStore, three numeric bytes then one flag byte, and set reads them back in
 * the same order. Every numeric setter drops values outside its MIN/MAX range and keeps the old
 * value. The two timeout setters also refresh a millisecond copy, which copyTo never writes.
 */
package axs.object.beans;

import axs.util.ByteStore;
import axs.util.ExternalizableDbType;
import axs.util.TextUtils;

public class AutoExclusionConfiguration extends ExternalizableDbType {

	private static final long serialVersionUID = 2665424465826879617L;

	/**
	 * Must equal the four bytes copyTo writes and set reads; any change to that layout has to
	 * change this too.
	 */
	public static final int SIZE = 4;

	public static final int MIN_FAIL_ERRORS = 0;
	public static final int DEF_FAIL_ERRORS = 10;
	/**
	 * Capped at 127 because copyTo stores the count in a single byte and set reads it back with
	 * the signed getByte.
	 */
	public static final int MAX_FAIL_ERRORS = Byte.MAX_VALUE;

	public static final int MIN_FAILURE_TIMEOUT = 0;
	public static final int DEF_FAILURE_TIMEOUT = 1;
	public static final int MAX_FAILURE_TIMEOUT = 31;

	public static final int MIN_CHECK_TIMEOUT = 0;
	public static final int DEF_CHECK_TIMEOUT = 60;
	/**
	 * 255 fits one unsigned byte, which is why set reads this field with getUnsignedByte: 200 is
	 * written as byte -56 and read back as 200.
	 */
	public static final int MAX_CHECK_TIMEOUT = 255;

	public static final boolean DEF_ENABLED = false;
	public static final boolean DEF_CHECK_ENABLED = false;

	private int failErrors = DEF_FAIL_ERRORS;
	private int failureTimeoutMinutes = DEF_FAILURE_TIMEOUT;
	private int checkTimeoutMinutes = DEF_CHECK_TIMEOUT;
	private boolean enabled = DEF_ENABLED;
	private boolean checkEnabled = DEF_CHECK_ENABLED;

	// don't save these
	private int checkTimeout = this.checkTimeoutMinutes * 60 * 1000;
	/**
	 * Field initializers run in textual order, so both millisecond values come from the default
	 * minutes above: 60 * 60 * 1000 = 3,600,000 for the check and 60,000 for the failure timeout.
	 * The largest value, 255 minutes, gives 15,300,000, which still fits an int.
	 */
	private int failureTimeout = this.failureTimeoutMinutes * 60 * 1000;

	@Override
	public int getSize() {
		return SIZE;
	}

	@Override
	public final byte getUID() {
		// Final, so every subclass reports this same value.
		return 23;
	}

	@Override
	public void copyTo(ByteStore bs) {
		bs.putByte((byte)this.getFailErrors());
		bs.putByte((byte)this.getFailureTimeoutMinutes());
		bs.putByte((byte)this.getCheckTimeoutMinutes());
		// The flag byte starts at zero so unused bits stay clear. enabled goes to bit position 0
		// and checkEnabled to position 1, as TextUtils.setBit numbers them.
		byte tmp = 0;
		tmp = TextUtils.setBit(tmp, 0, this.isEnabled());
		tmp = TextUtils.setBit(tmp, 1, this.isCheckEnabled());
		bs.putByte(tmp);
	}

	@Override
	public void set(ByteStore bs) {
		// Reads must follow copyTo's order exactly. A byte outside the allowed range, such as a
		// negative count, is rejected by the setter, and the current value stays.
		this.setFailErrors(bs.getByte());
		this.setFailureTimeoutMinutes(bs.getByte());
		// Read unsigned so stored values from 128 to 255 come back positive and pass the 0..255
		// check.
		this.setCheckTimeoutMinutes(bs.getUnsignedByte());
		byte tmp = bs.getByte();
		this.setEnabled(TextUtils.getBit(tmp, 0));
		this.setCheckEnabled(TextUtils.getBit(tmp, 1));
	}

	@Override
	public String toString() {
		return super.toString() + "[enabled=" + this.isEnabled() + ",checkEnabled=" + this.isCheckEnabled() +
				",failErrors=" + this.getFailErrors() + ",failureTimeoutMinutes=" + this.getFailureTimeoutMinutes() + ",checkTimeoutMinutes=" + this.getCheckTimeoutMinutes() +
				"]";
	}

	public boolean isCheckEnabled() {
		return this.checkEnabled;
	}
	public void setCheckEnabled(boolean value) {
		this.checkEnabled = value;
	}

	public int getCheckTimeoutMinutes() {
		return this.checkTimeoutMinutes;
	}
	public void setCheckTimeoutMinutes(int value) {
		// An out-of-range value is ignored without error, so the minutes and the milliseconds stay
		// in step.
		if(MIN_CHECK_TIMEOUT<=value && value<=MAX_CHECK_TIMEOUT) {
			this.checkTimeoutMinutes = value;
			// The millisecond copy is refreshed together with the minutes; for example, 5 minutes
			// becomes 300,000.
			this.checkTimeout = value * 60 * 1000;
		}
	}

	public boolean isEnabled() {
		return this.enabled;
	}
	public void setEnabled(boolean value) {
		this.enabled = value;
	}

	public int getFailureTimeoutMinutes() {
		return this.failureTimeoutMinutes;
	}
	public void setFailureTimeoutMinutes(int value) {
		if(MIN_FAILURE_TIMEOUT<=value && value<=MAX_FAILURE_TIMEOUT) {
			this.failureTimeoutMinutes = value;
			// 31 minutes, the maximum, becomes 1,860,000 milliseconds here.
			this.failureTimeout = value * 60 * 1000;
		}
	}

	public int getFailErrors() {
		return this.failErrors;
	}
	public void setFailErrors(int value) {
		if(MIN_FAIL_ERRORS<=value && value<=MAX_FAIL_ERRORS) {
			this.failErrors = value;
		}
	}

	/**
	 * Returns milliseconds, derived from getCheckTimeoutMinutes.
	 */
	public int getCheckTimeout() {
		return checkTimeout;
	}

	public int getFailureTimeout() {
		return failureTimeout;
	}

}
