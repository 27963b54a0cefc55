/*
 * Has the same flags and behaviour as FdDa03Status. Its table is fdda03Info merged with no extra
 * entries, and each constructor forwards to the parent before it records the virtual I/O type.
 */
package axs.object.status;

import axs.object.beans.BeanConstants;
import axs.util.ByteStore;

public class VirtualIOStatus extends FdDa03Status {
	static final long serialVersionUID = -530582372239233354L;
	protected static final StatusInfo[] virtualIOInfo = StatusInfo.merge(fdda03Info, new StatusInfo[] {});

	public VirtualIOStatus() {
		setType(BeanConstants.TYPE_VIRTUAL_IO);
	}

	public VirtualIOStatus(StatusValue sv) {
		super(sv);
		setType(BeanConstants.TYPE_VIRTUAL_IO);
	}

	public VirtualIOStatus(ByteStore b) {
		super(b);
		setType(BeanConstants.TYPE_VIRTUAL_IO);
	}

	public StatusInfo[] getInfo() {
		return virtualIOInfo;
	}
}
