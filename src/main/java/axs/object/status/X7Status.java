/*
 * Device status that reuses every XioStatus flag by merging xioInfo with an empty array. It
 * differs only in the type it records.
 */
package axs.object.status;

import axs.object.beans.BeanConstants;
import axs.util.ByteStore;

public class X7Status extends XioStatus {
	protected static final StatusInfo[] x7Info = StatusInfo.merge(xioInfo, new StatusInfo[] {});

	public X7Status() {
		setType(BeanConstants.TYPE_X7);
	}

	public X7Status(StatusValue sv) {
		super(sv);
		setType(BeanConstants.TYPE_X7);
	}

	public X7Status(ByteStore b) {
		super(b);
		setType(BeanConstants.TYPE_X7);
	}

	public StatusInfo[] getInfo() {
		return x7Info;
	}
}
