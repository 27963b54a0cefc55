package axs.object.status;

import axs.util.ByteStore;

public class X3Status extends X1DeviceStatus {
	static final long serialVersionUID = 7511282395721026738L;
	/**
	 * Adds no entries, so this type reports exactly the X1 device table.
	 */
	protected static final StatusInfo[] x3Info = StatusInfo.merge(x1DeviceInfo, new StatusInfo[] {});

	public X3Status() {
		setType((short) 195);
	}

	public X3Status(StatusValue sv) {
		super(sv);
		setType((short) 195);
	}

	public X3Status(ByteStore b) {
		super(b);
		setType((short) 195);
	}

	public StatusInfo[] getInfo() {
		return x3Info;
	}
}
