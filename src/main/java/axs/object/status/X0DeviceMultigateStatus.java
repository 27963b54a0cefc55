/*
 * Multigate device status that uses the XioStatus flags unchanged: its table merges xioInfo with
 * no extra entries. Each constructor forwards to the parent before it sets the multigate type, so
 * this type replaces the one the parent assigns.
 */
package axs.object.status;

import axs.object.beans.BeanConstants;
import axs.util.ByteStore;

public class X0DeviceMultigateStatus extends XioStatus {
	static final long serialVersionUID = 8541018383767533790L;
	protected static final StatusInfo[] x0DeviceInfo = StatusInfo.merge(xioInfo, new StatusInfo[] {});

	public X0DeviceMultigateStatus() {
		setType(BeanConstants.TYPE_X0_DEVICE_MULTIGATE);
	}

	public X0DeviceMultigateStatus(StatusValue sv) {
		super(sv);
		setType(BeanConstants.TYPE_X0_DEVICE_MULTIGATE);
	}

	public X0DeviceMultigateStatus(ByteStore b) {
		super(b);
		setType(BeanConstants.TYPE_X0_DEVICE_MULTIGATE);
	}

	public StatusInfo[] getInfo() {
		return x0DeviceInfo;
	}
}
