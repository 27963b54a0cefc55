/*
 * Adds swipe-accepted, swipe-rejected and prevented-reading bits (codes 20 to 22) to the
 * field-device status and exposes them through KeyboardGetter and KeyboardSetter. Getters and
 * setters go through the inherited getBit/setBit, getInfo returns the merged table, and getString
 * appends a token for each set bit.
 */
package axs.object.status;

import axs.interfaces.getter.KeyboardGetter;
import axs.interfaces.setter.KeyboardSetter;
import axs.object.beans.BeanConstants;
import axs.util.ByteStore;

public class KeyboardStatus extends FieldDeviceStatus implements KeyboardGetter, KeyboardSetter {
	
	static final long serialVersionUID = 4836430862778889753L;

	public static final byte SWIPE_ACCEPTED = 20;
	public static final byte SWIPE_REJECTED = 21;
	public static final byte PREVENTED_READING = 22;
	public static final byte FREE_23 = 23;
	public static final byte FREE_24 = 24;

	/**
	 * The inherited fieldDeviceInfo is merged with entries for codes 20 to 22 only, so FREE_23 and
	 * FREE_24 have no table entry.
	 */
	protected static final StatusInfo [] keyboardInfo = StatusInfo.merge(fieldDeviceInfo,
			new StatusInfo [] {
							   new StatusInfo(SWIPE_ACCEPTED, "Status.swipeAccepted"),
							   new StatusInfo(SWIPE_REJECTED, "Status.swipeRejected"),
							   new StatusInfo(PREVENTED_READING, "Status.preventedReading"),
	});

	public KeyboardStatus() {super(); setType(BeanConstants.TYPE_KEYBOARD);}

	public KeyboardStatus(StatusValue sv)
	{super(sv); setType(BeanConstants.TYPE_KEYBOARD);}

	public KeyboardStatus(ByteStore b) { super(b); }

	public StatusInfo[] getInfo() { return keyboardInfo; }

	public boolean isSwipeAccepted() { return getBit(SWIPE_ACCEPTED);}

	public boolean isSwipeRejected() { return getBit(SWIPE_REJECTED);}

	public void setSwipeAccepted(boolean b) { setBit(b, SWIPE_ACCEPTED); }

	public void setSwipeRejected(boolean b) { setBit(b, SWIPE_REJECTED); }

	/**
	 * Declared final, so subclasses cannot change how PREVENTED_READING is written or read.
	 */
	public final void setPreventedReading(boolean b) { setBit(b, PREVENTED_READING);}

	public final boolean isPreventedReading() { return getBit(PREVENTED_READING);}

	/**
	 * Tokens follow the superclass text in the order accepted, rejected, prevented, each with a
	 * trailing space.
	 */
	protected String getString() {
		String ret = super.getString();

		if (isSwipeAccepted()) ret += "SWIPE_ACCEPTED ";
		if (isSwipeRejected()) ret += "SWIPE_REJECTED ";
		if (isPreventedReading()) ret += "PREVENTED_READING ";

		return ret;
	}
}
