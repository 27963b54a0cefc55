/*
 * Device status with the flags and behaviour of X1DeviceStatus; only the recorded type is
 * different.
 */
package axs.object.status;

import axs.object.beans.BeanConstants;
import axs.util.ByteStore;

public class X0DeviceStatus extends X1DeviceStatus {
	static final long serialVersionUID = 8541018383767533790L;
	protected static final StatusInfo[] x0DeviceInfo = StatusInfo.merge(x1DeviceInfo, new StatusInfo[] {});

	public X0DeviceStatus() {
		setType(BeanConstants.TYPE_X0_DEVICE);
	}

	public X0DeviceStatus(StatusValue sv) {
		// super(sv) makes X1DeviceStatus set TYPE_X1_DEVICE, and the next line replaces it with
		// TYPE_X0_DEVICE.
		super(sv);
		setType(BeanConstants.TYPE_X0_DEVICE);
	}

	public X0DeviceStatus(ByteStore b) {
		super(b);
		setType(BeanConstants.TYPE_X0_DEVICE);
	}

	public StatusInfo[] getInfo() {
		return x0DeviceInfo;
	}
}
