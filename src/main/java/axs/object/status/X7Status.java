package axs.object.status;

import axs.util.ByteStore;

public class X7Status extends XioStatus {
	/**
	 * Adds no entries, so this type reports exactly the xioInfo table.
	 */
	protected static final StatusInfo[] x7Info = StatusInfo.merge(xioInfo, new StatusInfo[] {});

	public X7Status() {
		setType((short) 246);
	}

	public X7Status(StatusValue sv) {
		super(sv);
		setType((short) 246);
	}

	public X7Status(ByteStore b) {
		super(b);
		setType((short) 246);
	}

	public StatusInfo[] getInfo() {
		return x7Info;
	}
}
