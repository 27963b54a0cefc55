/*
 * Plate reader bean with three one-byte policies, for unknown direction, ADR and trail, stored in
 * the extended block. Each setter keeps only its listed codes, and toString maps the codes to
 * names through the matching string arrays. After marshalling or unmarshalling, the bytes left in
 * the store are recorded as free.
 */
package axs.object.beans;

import axs.object.status.PlateReaderStatus;
import axs.util.ByteStore;
import axs.util.TextUtils;

public class PlateReaderBean extends ReaderBean {

	static final long serialVersionUID = 2650347208484786516L;

	/**
	 * The index in each name array equals the code constant, and TextUtils.getString uses the code
	 * as that index.
	 */
	public static String[] ON_DIRECTION_ONKNOWN = { "NO_SWIPE",
			"ENTRY", "EXIT" };
	public static final byte ON_DIRECTION_UNKNOWN_NO_SWIPE = 0;
	public static final byte ON_DIRECTION_UNKNOWN_ENTRY = 1;
	public static final byte ON_DIRECTION_UNKNOWN_EXIT = 2;

	public static String[] ON_ADR = { "READ_SWIPE",
			"DROP_SWIPE" };
	public static final byte ON_ADR_READ_SWIPE = 0;
	public static final byte ON_ADR_DROP_SWIPE = 1;

	public static String[] ON_TRAIL = { "READ_SWIPE",
			"DROP_PLATE" };
	public static final byte ON_TRAIL_READ_SWIPE = 0;
	public static final byte ON_TRAIL_DROP_PLATE = 1;

	private int free = 0;
	private byte onDirectionUnknown = 0;
	/**
	 * Both default to 0, which is READ_SWIPE.
	 */
	private byte onTrail, onAdr;

	public PlateReaderBean() {
		this(null);
	}

	public PlateReaderBean(PlateReaderStatus status) {
		super(status == null ? new PlateReaderStatus() : status);
		setTypology((byte) 78);
	}

	@Override
	protected void marshallExtended(ByteStore store) {
		// Writes three bytes from the block start in the same order unmarshallExtended reads them.
		store.rewind();
		store.putByte(getOnDirectionUnknown());
		store.putByte(getOnAdr());
		store.putByte(getOnTrail());
		// Free is whatever the store still has available after the three bytes; it appears only in
		// toString.
		setFree(store.available());
	}

	@Override
	protected void unmarshallExtended(ByteStore store) {
		store.rewind();
		setOnDirectionUnknown(store.getByte());
		setOnAdr(store.getByte());
		setOnTrail(store.getByte());
		setFree(store.available());
	}

	private int getFree() {
		return this.free;
	}

	protected void setFree(int free) {
		this.free = free;
	}

	@Override
	public String toString() {
		String string = "\n\t{" + PlateReaderBean.class.getName() + 
				":[onDirectionUnknown=" + TextUtils.getString(ON_DIRECTION_ONKNOWN, getOnDirectionUnknown()) + 
				",onTrail=" + TextUtils.getString(ON_TRAIL, getOnTrail()) + 
				",onAdr=" + TextUtils.getString(ON_ADR, getOnAdr()) + 
				",free=" + getFree() + "]}";
		return string + super.toString();
	}

	public byte getOnDirectionUnknown() {
		return onDirectionUnknown;
	}

	public void setOnDirectionUnknown(byte onDirectionUnknown) {
		// Codes outside 0..2 are ignored and the field keeps its previous value; for example, 3
		// changes nothing.
		switch (onDirectionUnknown) {
		case ON_DIRECTION_UNKNOWN_NO_SWIPE:
		case ON_DIRECTION_UNKNOWN_ENTRY:
		case ON_DIRECTION_UNKNOWN_EXIT:
			this.onDirectionUnknown = onDirectionUnknown;
			return;
		}
	}

	public byte getOnAdr() {
		return onAdr;
	}

	public void setOnAdr(byte onAdr) {
		// Only 0 and 1 are accepted; other codes leave onAdr unchanged.
		switch (onAdr) {
		case ON_ADR_READ_SWIPE:
		case ON_ADR_DROP_SWIPE:
			this.onAdr = onAdr;
			return;
		}
	}
	
	public boolean isOnAdrDropSwipe() {
		return getOnAdr() == ON_ADR_DROP_SWIPE;
	}

	public byte getOnTrail() {
		return onTrail;
	}

	public void setOnTrail(byte onTrail) {
		switch (onTrail) {
		case ON_TRAIL_READ_SWIPE:
		case ON_TRAIL_DROP_PLATE:
			this.onTrail = onTrail;
			return;
		}
	}
	
	public boolean isOnTrailDropPlate() {
		return getOnTrail() == ON_TRAIL_DROP_PLATE;
	}
}
