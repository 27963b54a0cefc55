/*
 * Keeps per-reader options for X1 devices as bits of one BitField8, and subclasses claim further
 * bit positions in the same byte. Copying and comparing handle the base class settings first and
 * then the flag byte. Bits 0 and 1 are stored inverted, so a cleared bit means the feature is on.
 */
package axs.object.beans;

import axs.util.BitField8;

/**
 * Settings specific for an X1 device reader.
 */
public class X1ReaderSettings extends ReaderSettings {
	/** Binary setting for reader properties bitfields. */
	protected final BitField8 flags;

	/** Constructor. */
	public X1ReaderSettings() {
		flags = new BitField8();
	}

	/*------------------------------------------------------------------------*
	 *                                                                        *
	 * Object interface                                                       *
	 *                                                                        *
	 *------------------------------------------------------------------------*/

	@Override
	public boolean equals(Object o) {
		try {
			if (!super.equals(o))
				return false;

			// Reached only when the parent's equals passed; an object of another type throws
			// ClassCastException here and is reported as unequal.
			X1ReaderSettings x1rs = (X1ReaderSettings) o;

			if (!flags.equals(x1rs.flags))
				return false;

		} catch (ClassCastException e) {
			return false;
		}

		return true;
	}

	/*------------------------------------------------------------------------*
	 *                                                                        *
	 * IReaderSettings interface                                              *
	 *                                                                        *
	 *------------------------------------------------------------------------*/

	/**
	 * Relay Activation
	 */
	public boolean isRelayActivation() {
		// Inverted: bit 0 set means relay activation is off, and cleared means on.
		return !flags.get(0);
	}

	public void setRelayActivation(boolean b) {
		flags.set(0, !b);
	}

	/**
	 * PIN Request
	 */
	public boolean isPinRequest() {
		// Inverted like bit 0: a cleared bit 1 means a PIN is requested.
		return !flags.get(1);
	}

	public void setPinRequest(boolean b) {
		flags.set(1, !b);
	}

	/*------------------------------------------------------------------------*
	 *                                                                        *
	 * IReaderSettings interface                                              *
	 *                                                                        *
	 *------------------------------------------------------------------------*/

	@Override
	public void set(ReaderSettings rs) {
		set((X1ReaderSettings) rs);
	}

	/** Set.
	 *
	 * @param rs settings
	 */
	public void set(X1ReaderSettings rs) {
		super.set(rs);
		// Copies the whole flag byte at once, so bits defined by subclasses, such as 6 and 7,
		// travel with it.
		flags.set(rs.flags.get());
	}

	public byte free() {
		// Fixed count for this class; the external reader subclass reduces it by one.
		return 8;
	}

	/*------------------------------------------------------------------------*
	 *                                                                        *
	 * Object interface                                                       *
	 *                                                                        *
	 *------------------------------------------------------------------------*/

	@Override
	protected Object clone() throws CloneNotSupportedException {
		X1ReaderSettings rs;

		rs = (X1ReaderSettings) super.clone();
		// Re-applies both inverted bits through their setters, which invert again, so the stored
		// bit values end up unchanged.
		rs.setPinRequest(isPinRequest());
		rs.setRelayActivation(isRelayActivation());
		return rs;
	}


}
