package axs.object.status;

import axs.util.ByteStore;

public class VirtualIOStatus extends FdDa03Status {
	static final long serialVersionUID = -530582372239233354L;
	/**
	 * Merging an empty array adds nothing, so this type reports exactly the fdda03Info entries.
	 */
	protected static final StatusInfo[] virtualIOInfo = StatusInfo.merge(fdda03Info, new StatusInfo[] {});

	public VirtualIOStatus() {
		setType((short) 177);
	}

	public VirtualIOStatus(StatusValue sv) {
		super(sv);
		setType((short) 177);
	}

	public VirtualIOStatus(ByteStore b) {
		super(b);
		setType((short) 177);
	}

	public StatusInfo[] getInfo() {
		return virtualIOInfo;
	}
}
