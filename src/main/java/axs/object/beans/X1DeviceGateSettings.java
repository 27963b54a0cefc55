/*
 * Gate settings whose toString shows either the parent's text or the held GateSettings, chosen by
 * a type byte. The binary form is the type byte, the held settings, then 16 skipped bytes, read
 * back in that order.
 */
package axs.object.beans;

import axs.util.ByteStore;
import axs.util.TextUtils;

public class X1DeviceGateSettings extends LegacyDeviceGateSettings {
	public static final byte GATE_BASE = 100;
	public static final byte GATE_OTHER = 101;
	
	private byte type = GATE_BASE;
	private final GateSettings settings = new UnlockedGateSettings();
	private static final int FREE = 16;
	
	public X1DeviceGateSettings() {
		super();
		// Only this constructor sets the pulse time to 20.
		setOpenGatePulseTime((byte) 20);
	}

	public X1DeviceGateSettings(byte major, byte minor, byte outMajor, byte outMinor, byte supervisorPin) {
		super(major, minor, outMajor, outMinor, supervisorPin);
	}
	
	@Override
	public String toString() {
		return TextUtils.getName(this) + (getType() == GATE_BASE ? super.toString() : "[" + settings + "]");
	}

	protected void marshall(ByteStore stream) {
		stream.putByte(getType());
		getSettings().copyTo(stream);
		stream.move(FREE);
	}
	
	public void unmarshall(ByteStore stream) {
		setType(stream.getByte());
		getSettings().set(stream);
		stream.move(FREE);
	}

	public GateSettings getSettings() {
		return settings;
	}

	public byte getType() {
		return type;
	}

	public void setType(byte type) {
		// Any other value is ignored, so a bad byte from unmarshall keeps the previous type,
		// GATE_BASE at first.
		if (type == GATE_BASE || type == GATE_OTHER)
			this.type = type;
	}
}
