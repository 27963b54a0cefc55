/*
 * Status object for the AR40S reader type. It inherits all X1 status handling and publishes the X1
 * status table unchanged, because it merges no extra entries into it.
 */
package axs.object.status;

import axs.object.beans.BeanConstants;
import axs.util.ByteStore;

public class AR40sReaderStatus extends FdX1Status {

	static final long serialVersionUID = -8764221641967609026L;

	protected final static StatusInfo[] ar40sReaderInfo = StatusInfo.merge(x1Info, new StatusInfo[]{});

	public AR40sReaderStatus() {
		super();
		setType(BeanConstants.TYPE_AR40S);
	}

	public AR40sReaderStatus(StatusValue base) {
		super(base);
		setType(BeanConstants.TYPE_AR40S);
	}

	public AR40sReaderStatus(ByteStore s) {
		super(s);
	}

	public StatusInfo[] getInfo() {
		return ar40sReaderInfo;
	}
}
