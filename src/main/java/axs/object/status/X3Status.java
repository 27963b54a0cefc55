/*
 * Has the X1DeviceStatus flags with nothing added, under its own type. Its table merges
 * x1DeviceInfo with an empty array.
 */
package axs.object.status;

import axs.object.beans.BeanConstants;
import axs.util.ByteStore;

public class X3Status extends X1DeviceStatus {
	static final long serialVersionUID = 7511282395721026738L;
	protected static final StatusInfo[] x3Info = StatusInfo.merge(x1DeviceInfo, new StatusInfo[] {});

	public X3Status() {
		setType(BeanConstants.TYPE_X3);
	}

	public X3Status(StatusValue sv) {
		super(sv);
		setType(BeanConstants.TYPE_X3);
	}

	public X3Status(ByteStore b) {
		super(b);
		setType(BeanConstants.TYPE_X3);
	}

	public StatusInfo[] getInfo() {
		return x3Info;
	}
}
