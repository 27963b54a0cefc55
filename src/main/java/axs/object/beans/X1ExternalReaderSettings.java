/*
 * Extends the primary reader settings with a Wiegand 37-bit output option, stored in bit 6 of the
 * shared flag byte, and a separate red LED byte, keeping copying and cloning in step with both.
 */
package axs.object.beans;

import axs.util.MathUtils;

/**
 * Settings specific for an X1 External Reader.
 */
public class X1ExternalReaderSettings extends X1PrimaryReaderSettings {
	public static final byte LED_RED_OFF = 0;
	public static final byte LED_RED_ON = 1;

	/**
	 * Not range-checked; LED_RED_OFF and LED_RED_ON are the named values.
	 */
	private byte ledRed;

	/**
	 * Wiegand 37-bit H10302 Output
	 */
	public boolean isWiegandOutput37bitH10302() {
		return flags.get(6);
	}

	public void setWiegandOutput37bitH10302(boolean b) {
		flags.set(6, b);
	}

	/**
	 * Red LED state
	 */
	public byte getLedRed() {
		return ledRed;
	}

	public void setLedRed(byte b) {
		ledRed = b;
	}

	@Override
	public void set(ReaderSettings rs) {
		set((X1ExternalReaderSettings) rs);
	}

	/** Set.
	 *
	 * @param rs settings
	 */
	public void set(X1ExternalReaderSettings rs) {
		super.set(rs);
		// The inherited set copies the whole flag byte, which already carries bit 6, so only the
		// LED byte needs copying here.
		setLedRed(rs.getLedRed());
	}

	@Override
	public byte free() {
		// One less than the inherited count: 7 when the parent reports 8.
		return MathUtils.getByte(super.free() - 1);
	}

	/*------------------------------------------------------------------------*
	 *                                                                        *
	 * Object interface                                                       *
	 *                                                                        *
	 *------------------------------------------------------------------------*/

	@Override
	protected Object clone() throws CloneNotSupportedException {
		X1ExternalReaderSettings rs;

		rs = (X1ExternalReaderSettings) super.clone();
		rs.setWiegandOutput37bitH10302(isWiegandOutput37bitH10302());
		rs.setLedRed(getLedRed());
		return rs;
	}

}
