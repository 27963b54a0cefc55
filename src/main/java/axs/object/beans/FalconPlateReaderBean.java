/*
 * Reader bean for a plate reader that keeps three one-byte policy codes in the parent's extended
 * data area. marshallExtended and unmarshallExtended rewind the store, then write or read the
 * three codes in the same order. Afterwards they record how many bytes remain as free. The setters
 * keep the old value when given a code outside the allowed set.
 */
package axs.object.beans;

import axs.object.status.FalconPlateReaderStatus;
import axs.util.ByteStore;
import axs.util.TextUtils;

public class FalconPlateReaderBean extends ReaderBean {
	static final long serialVersionUID = 3081892423616588503L;
	/**
	 * Array positions match the byte codes below, so TextUtils.getString can map a code to its
	 * label.
	 */
	public static String[] ON_DIRECTION_ONKNOWN = {"NO_SWIPE", "ENTRY", "EXIT"};
	public static final byte ON_DIRECTION_UNKNOWN_NO_SWIPE = 0;
	public static final byte ON_DIRECTION_UNKNOWN_ENTRY = 1;
	public static final byte ON_DIRECTION_UNKNOWN_EXIT = 2;

	public static String[] ON_ADR = {"READ_SWIPE", "DROP_SWIPE"};
	public static final byte ON_ADR_READ_SWIPE = 0;
	public static final byte ON_ADR_DROP_SWIPE = 1;

	public static String[] ON_TRAIL = {"READ_SWIPE", "DROP_PLATE"};
	public static final byte ON_TRAIL_READ_SWIPE = 0;
	public static final byte ON_TRAIL_DROP_PLATE = 1;
	
	private int free = 0;
	/**
	 * Starts as NO_SWIPE; onTrail and onAdr default to 0, which is READ_SWIPE for both.
	 */
	private byte onDirectionUnknown = ON_DIRECTION_UNKNOWN_NO_SWIPE;
	private byte onTrail;
	private byte onAdr;

	public FalconPlateReaderBean() {
		this(null);
	}

	public FalconPlateReaderBean(FalconPlateReaderStatus status) {
		super(status != null ? status: new FalconPlateReaderStatus());
		// Fixes the typology to code 113 and turns off sending configuration for new beans.
		setTypology((byte) 113);
		setSendConfiguration(false);
	}

	protected void marshallExtended(ByteStore bs) {
		// Rewinds first so the codes are always at the start of the extended area, whatever the
		// position was before.
		bs.rewind();
		bs.putByte(getOnDirectionUnknown()); // 1 byte
		bs.putByte(getOnAdr()); // 1 byte
		bs.putByte(getOnTrail());// 1 byte

		// Record available space
		setFree(bs.available());
	}

	protected void unmarshallExtended(ByteStore bs) {
		bs.rewind();
		// An unknown byte is ignored by the setter, so the field keeps its previous or default
		// value.
		setOnDirectionUnknown(bs.getByte());
		setOnAdr(bs.getByte());
		setOnTrail(bs.getByte());

		// Read available space
		setFree(bs.available());
	}

	private int getFree() {
		return free;
	}

	private void setFree(int free) {
		this.free = free;
	}

	public String toString() {
		return "\n\t{" + FalconPlateReaderBean.class.getName() + ":[" + "onDirectionUnknown="
				+ TextUtils.getString(ON_DIRECTION_ONKNOWN, getOnDirectionUnknown()) + ",onTrail="
				+ TextUtils.getString(ON_TRAIL, getOnTrail()) + ",onAdr=" + TextUtils.getString(ON_ADR, getOnAdr()) + ",free=" + getFree()
				+ "]}" + super.toString();
	}

	public byte getOnDirectionUnknown() {
		return onDirectionUnknown;
	}

	public void setOnDirectionUnknown(byte onDirectionUnknown) {
		// Only 0, 1 or 2 are accepted; other values leave the field unchanged and cause no error.
		if ((onDirectionUnknown == ON_DIRECTION_UNKNOWN_NO_SWIPE) || (onDirectionUnknown == ON_DIRECTION_UNKNOWN_ENTRY)
				|| (onDirectionUnknown == ON_DIRECTION_UNKNOWN_EXIT)) {
			this.onDirectionUnknown = onDirectionUnknown;
		}
	}

	public byte getOnAdr() {
		return onAdr;
	}

	public void setOnAdr(byte onAdr) {
		if ((onAdr == ON_ADR_READ_SWIPE) || (onAdr == ON_ADR_DROP_SWIPE)) {
			this.onAdr = onAdr;
		}
	}

	public boolean isOnAdrDropSwipe() {
		return getOnAdr() == ON_ADR_DROP_SWIPE;
	}

	public byte getOnTrail() {
		return onTrail;
	}

	public void setOnTrail(byte onTrail) {
		if ((onTrail == ON_TRAIL_READ_SWIPE) || (onTrail == ON_TRAIL_DROP_PLATE)) {
			this.onTrail = onTrail;
		}
	}

	public boolean isOnTrailDropPlate() {
		return getOnTrail() == ON_TRAIL_DROP_PLATE;
	}	

}
