package axs.object.beans;

import axs.util.ByteStore;
import axs.util.ExtDbTypeUtils;
import axs.util.MathUtils;
import axs.util.TextUtils;
import axs.util.collection.hashcode.builder.HashCodeBuilder;

public class XioGateSettings {
	private static final int FREE = 10;
	private byte gateModality;
	private byte type = 100; // base type
	private final UnlockedXioGateSettings settings = new UnlockedXioGateSettings();
	/**
	 * Fixed record size used by the bean layout: the 2 header bytes, the unlocked settings and
	 * FREE reserved bytes must add up to 426.
	 */
	public static final int SIZE = 426;
	
	public XioGateSettings() {
	}

	public XioGateSettings(byte compositeGateType) {
		setCompositeGateType(compositeGateType);
	}
	
	public int getSize() {
		return SIZE;
	}

	@Override
	public String toString() {
		StringBuilder s = new StringBuilder();
		s.append(TextUtils.getName(this)).append("[")
		.append("gateModality=").append(gateModality).append(",")
		.append("type=").append(type).append(",")
		.append(settings)
		.append("]")
		;
		return s.toString();
	}

	@Override
	public boolean equals(Object obj) {
		try {
			if (obj == null) {
				return false;
			}
			final XioGateSettings o = (XioGateSettings) obj;
			return gateModality == o.gateModality
					&& type == o.type
					&& settings.equals(o.settings);
		} catch (ClassCastException ex) {
			return false;
		}
	}
		
	/**
	 * @return the gate modality
	 */
	public byte getGateModality() {
		return gateModality;
	}

	/**
	 * @param gateModality 
	 */
	public void setGateModality(byte gateModality) {
		this.gateModality = gateModality;
	}

	/**
	 * @return true iff gate is hand free
	 */
	public boolean isGateHandFree() {
		byte t = MathUtils.getByte(getCompositeGateType());
		return t == XioGateBean.GATE_HAND_FREE_DOUBLE || t == XioGateBean.GATE_HAND_FREE_SINGLE || t == XioGateBean.GATE_HAND_FREE_DOUBLE;
	}

	/**
	 * @return true iff gate is a security gate
	 */
	public boolean isSecurityGate() {
		return getCompositeGateType() == XioGateBean.GATE_TURNSTILE_DOUBLE_STATUS;
	}
	
	@Override
	public int hashCode() {
		// Settings are left out of the hash; objects equal by equals still agree on modality and
		// type.
		return new HashCodeBuilder(173, 701)
				.append(gateModality)
				.append(type)
				.toHashCode();
	}

	/**
	 * @return the gate type byte (100 base, 101 model)
	 */
	public byte getType() {
		return type;
	}

	/**
	 * @return if gate is of base type
	 */
	public boolean isGateBase() {
		return getType() == 100;
	}

	/**
	 * @param type 100 for base, 101 for model; other values are ignored
	 */
	public void setType(byte type) {
		// Any other value, including one read by unmarshall, keeps the current type.
		if (type == 100 || type == 101) {
			this.type = type;
		}
	}

	/**
	 * @return the composition of type and modality to get gate type
	 */
	public int getCompositeGateType() {
		// Base gates derive 100, 101 or 102 from modality; model gates return the settings' own
		// gate type.
		int retval;
		if (isGateBase()) {
			switch (getGateModality()) {
				case XioGateBean.GATE_HAND_FREE_SINGLE:
					retval = 101;
					break;
				case XioGateBean.GATE_HAND_FREE_DOUBLE:
					retval = 102;
					break;
				default:
					retval = 100;
			}
		} else {
			retval = getSettings().getGateType();
		}
		return retval;
	}

	/**
	 * Sets the gate type from a composite value: below 100 a model gate type, otherwise a base type
	 * @param gateType
	 */
	public void setCompositeGateType(int gateType) {
		// Example: 2 gives model type 101 with settings type 2. 102 gives base type 100 with
		// modality GATE_HAND_FREE_DOUBLE. Values above 102 leave modality unchanged.
		if (gateType < 100) {
			setType((byte) 101);
			getSettings().setGateType(gateType);
		} else {
			setType((byte) 100);
			getSettings().setGateType(0);
			switch (gateType) {
				case 100:
					setGateModality(XioGateBean.GATE_NO_CONTROL);
					break;
				case 101:
					setGateModality(XioGateBean.GATE_HAND_FREE_SINGLE);
					break;
				case 102:
					setGateModality(XioGateBean.GATE_HAND_FREE_DOUBLE);
					break;
			}
		}
	}

	/**
	 * @return the gate settings
	 */
	public UnlockedXioGateSettings getSettings() {
		return settings;
	}

	/**
	 * @param settings
	 */
	public void setSettings(UnlockedXioGateSettings settings) {
		ExtDbTypeUtils.copy(settings, this.settings);
	}
	
	/**
	 * @param from
	 * @return true if the settings have been copied
	 */
	public boolean copyFrom(XioGateSettings from) {
		boolean retval = false;
		if (from != null) {
			// Copies through a byte round trip so this object keeps its own settings instance.
			// Null returns false and changes nothing.
			ByteStore b = new ByteStore(from.getSize());
			from.marshall(b);
			b.rewind();
			unmarshall(b);
			retval = true;
		}
		return retval;
	}

	protected void marshall(ByteStore b) {
		b.putByte(getGateModality());
		b.putByte(getType());
		getSettings().copyTo(b);
		// Skips the reserved bytes; unmarshall must skip the same count.
		b.move(FREE);
	}
	
	protected void unmarshall(ByteStore b) {
		setGateModality(b.getByte());
		setType(b.getByte());
		getSettings().set(b);
		b.move(FREE);
	}
}
