package axs.object.beans;

import axs.util.ByteStore;
import axs.util.ExtDbTypeUtils;
import axs.util.TextUtils;

/**
 * Configuration of the gates' settings for a device
 */
public class X1DeviceGateSettingsVers2 extends LegacyDeviceGateSettings {
	/**
	 * Legacy gate codes are offsets from 100: 100 is no control, 101 is hand free single (equal to
	 * GATE_OTHER), 102 is hand free double. Composite values below 100 are gate types held in the
	 * settings.
	 */
	public static final byte GATE_BASE = 100;
	public static final byte GATE_OTHER = GATE_BASE + 1;
	/**
	 * Spare bytes skipped after the settings. marshall and unmarshall must skip the same count.
	 */
	private static final int FREE = 16;

	public static final byte TYPE_ID_UNMANAGED = 0;
	public static final byte TYPE_ID_SWING_DOOR = 1;
	public static final byte TYPE_ID_TURN_STILE = 2;
	public static final byte TYPE_ID_SECURITY_BOOTH = 3;
	public static final byte TYPE_ID_SECURITY_ALARM = 4;
	public static final byte TYPE_ID_HAND_FREE_BLE = 6;

	/** Legacy gate type submenu marker. */
	public static final byte TYPE_ID_LEGACY_GATE_SUBMENU = (byte) 0xfe;

	/** Not a normal gate attached to the device. */
	public static final byte LEGACY_GATE_NO_CONTROL = TYPE_ID_UNMANAGED + GATE_BASE;

	/** Legacy hand free modality with a single relay. */
	public static final byte LEGACY_GATE_HAND_FREE_SINGLE = GATE_BASE + 1;

	/** Legacy hand free modality with two relays. */
	public static final byte LEGACY_GATE_HAND_FREE_DOUBLE = GATE_BASE + 2;

	// Either GATE_BASE (legacy gate, see the gate modality) or GATE_OTHER (gate type held in settings)
	private byte type = LEGACY_GATE_NO_CONTROL;

	/**
	 * Final, so setSettings copies into this instance and a reference taken from getSettings stays
	 * current.
	 */
	private final UnlockedGateSettingsVers2 settings = new UnlockedGateSettingsVers2();

	/** Bytes used for marshalling. */
	@SuppressWarnings("hiding")
	public static final int SIZE = 66;

	/** Constructor. */
	public X1DeviceGateSettingsVers2() {
		// A reasonable value
		setOpenGatePulseTime((byte)20);
	}

	/**
	 * Constructor.
	 *
	 * @param senseCustomFlags
	 * @param gatesEnableFlags
	 * @param senseManagedFlags
	 * @param gateModality
	 * @param gateInstance
	 */
	public X1DeviceGateSettingsVers2(byte senseCustomFlags, byte gatesEnableFlags, byte senseManagedFlags, byte gateModality, byte gateInstance) {
		super(senseCustomFlags, gatesEnableFlags, senseManagedFlags, gateModality, gateInstance);
	}

	@Override
	public boolean equals(Object o) {
		try {
			if (!super.equals(o))
				return false;

			X1DeviceGateSettingsVers2 s = (X1DeviceGateSettingsVers2) o;

			if (this.type != s.type)
				return false;

			if (!this.settings.equals(s.settings))
				return false;

		} catch (ClassCastException e) {
			return false;
		}

		return true;
	}

	@Override
	public String toString() {
		return TextUtils.getName(this) +
			super.toString() +
			"[" + settings + "]";
	}

	/**
	 * Get the object size in bytes.
	 *
	 * @return the number of bytes
	 */
	public int getSize() {
		return SIZE;
	}

	/**
	 * The field order must match unmarshall exactly: the type byte, then the settings, then the
	 * spare bytes.
	 */
	protected void marshall(ByteStore bs) {
		bs.putByte(getType());
		getSettings().copyTo(bs);
		bs.move(FREE);
	}

	protected void unmarshall(ByteStore bs) {
		// setType ignores anything but 100 and 101, so an unknown byte leaves the previous type in
		// place.
		setType(bs.getByte());
		getSettings().set(bs);
		bs.move(FREE);
	}

	/**
	 * Transfers settings into a compatible existing object.
	 *
	 * @param s
	 *            input settings
	 * @return the operation succeeded
	 */
	public boolean copyFrom(X1DeviceGateSettingsVers2 s) {
		// Only what marshall writes is transferred, by a round trip through a buffer of getSize()
		// bytes.
		if (s == null)
			return false;
		ByteStore bs = new ByteStore(s.getSize());
		s.marshall(bs);
		bs.rewind();
		unmarshall(bs);
		return true;
	}

	/**
	 * Get the gate settings.
	 * @return see {@link #settings}
	 */
	public UnlockedGateSettingsVers2 getSettings() {
		return settings;
	}

	/**
	 * Set the gate settings.
	 * @param f see {@link #settings}
	 */
	public void setSettings(UnlockedGateSettingsVers2 f) {
		ExtDbTypeUtils.copy(f, settings);
	}

	/**
	 * Gets the gate's type specialization.
	 * @return see {@link #type}
	 */
	public byte getType() {
		return type;
	}

	/**
	 * Sets the gate's type specialization.
	 * @param type see {@link #type}
	 */
	public void setType(byte type) {
		// Any other value is dropped silently and the current type is kept.
		if (type == LEGACY_GATE_NO_CONTROL || type == LEGACY_GATE_HAND_FREE_SINGLE)
			this.type = type;
	}

	/**
	 * With type 100 the result comes from the gate modality: 5 gives 101, 6 gives 102 and any
	 * other gives 100. Otherwise the result is the gate type held in the settings.
	 */
	public int getCompositeGateType() {
		int r;
		switch (getType()) {
		case LEGACY_GATE_NO_CONTROL:
			switch (getGateModality()) {
			default:
				r = LEGACY_GATE_NO_CONTROL;
				break;
			case 5:
				r = LEGACY_GATE_HAND_FREE_SINGLE;
				break;
			case 6:
				r = LEGACY_GATE_HAND_FREE_DOUBLE;
				break;
			}
			break;

			default:
			r = getSettings().getGateType();
			break;
		}
		return r;
	}

	/**
	 * Below 100 the value is stored in the settings and type becomes 101. From 100 up the settings
	 * type is reset to 0 and the modality is chosen. For example, 102 sets modality 6, so
	 * getCompositeGateType returns 102 again. Values above 102 leave the modality as it was.
	 */
	public void setCompositeGateType(int gateType) {
		if (gateType < LEGACY_GATE_NO_CONTROL) {
			setType(LEGACY_GATE_HAND_FREE_SINGLE);
			getSettings().setGateType(gateType);
		} else {
			setType(LEGACY_GATE_NO_CONTROL);
			getSettings().setGateType(TYPE_ID_UNMANAGED);
			switch (gateType) {
			case LEGACY_GATE_NO_CONTROL:
				setGateModality((byte) 0);
				break;
			case LEGACY_GATE_HAND_FREE_SINGLE:
				setGateModality((byte) 5);
				break;
			case LEGACY_GATE_HAND_FREE_DOUBLE:
				setGateModality((byte) 6);
				break;
			default:
				break;
			}
		}
	}

	@Override
	public boolean isGateHandFree() {
		// Covers both legacy hand free codes and settings gate type 6.
		final int gateType = getCompositeGateType();
		return gateType == LEGACY_GATE_HAND_FREE_SINGLE || gateType == LEGACY_GATE_HAND_FREE_DOUBLE || gateType == TYPE_ID_HAND_FREE_BLE;
	}

}
