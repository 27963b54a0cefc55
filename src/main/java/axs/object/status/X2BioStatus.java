package axs.object.status;

import axs.util.ByteStore;

/**
 * Keeps the X1 device table and behaviour; only the type code differs.
 */
public class X2BioStatus extends X1DeviceStatus {
	public X2BioStatus() {
		setType((short) 247);
	}
	public X2BioStatus(StatusValue sv) {
		super(sv);
		setType((short) 247);
	}
	public X2BioStatus(ByteStore b) {
		super(b);
		setType((short) 247);
	}
}
