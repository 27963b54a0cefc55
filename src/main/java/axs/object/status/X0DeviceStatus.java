package axs.object.status;

import axs.util.ByteStore;

public class X0DeviceStatus extends X1DeviceStatus {
	static final long serialVersionUID = 8541018383767533790L;
	/**
	 * Adds no entries, so getInfo reports exactly the X1 device table.
	 */
	protected static final StatusInfo[] x0DeviceInfo = StatusInfo.merge(x1DeviceInfo, new StatusInfo[] {});

	public X0DeviceStatus() {
		setType((short) 154);
	}

	public X0DeviceStatus(StatusValue sv) {
		super(sv);
		setType((short) 154);
	}

	public X0DeviceStatus(ByteStore b) {
		super(b);
		setType((short) 154);
	}

	public StatusInfo[] getInfo() {
		return x0DeviceInfo;
	}
}
