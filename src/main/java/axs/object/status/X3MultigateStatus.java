/*
 * Multigate status with the XioStatus flags and nothing added. Its x3Info is a separate field from
 * X3Status.x3Info, which is built on x1DeviceInfo instead.
 */
package axs.object.status;

import axs.object.beans.BeanConstants;
import axs.util.ByteStore;

public class X3MultigateStatus extends XioStatus {
	static final long serialVersionUID = 7511282395721026738L;
	protected static final StatusInfo[] x3Info = StatusInfo.merge(xioInfo, new StatusInfo[] {});

	public X3MultigateStatus() {
		setType(BeanConstants.TYPE_X3_MULTIGATE);
	}

	public X3MultigateStatus(StatusValue sv) {
		super(sv);
		setType(BeanConstants.TYPE_X3_MULTIGATE);
	}

	public X3MultigateStatus(ByteStore b) {
		super(b);
		setType(BeanConstants.TYPE_X3_MULTIGATE);
	}

	public StatusInfo[] getInfo() {
		return x3Info;
	}
}
