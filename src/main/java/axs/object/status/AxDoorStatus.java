/*
 * Door status built on X1DeviceStatus. Each constructor lets the superclass load the bits and then
 * sets the door type code, and the description table adds no entries.
 */
package axs.object.status;

import axs.object.beans.BeanConstants;
import axs.util.ByteStore;

public class AxDoorStatus extends X1DeviceStatus {

	static final long serialVersionUID = 601983114295513317L;

	/**
	 * The empty addition makes getInfo report exactly the X1DeviceStatus entries.
	 */
	protected static final StatusInfo[] axDoorInfo = StatusInfo.merge(X1DeviceStatus.x1DeviceInfo, new StatusInfo[]{});

	public AxDoorStatus() {
		super();
		setType(BeanConstants.TYPE_AX_DOOR);
	}

	public AxDoorStatus(StatusValue value) {
		super(value);
		setType(BeanConstants.TYPE_AX_DOOR);
	}

	public AxDoorStatus(ByteStore byteStore) {
		super(byteStore);
		setType(BeanConstants.TYPE_AX_DOOR);
	}

	public StatusInfo[] getInfo() {
		return axDoorInfo;
	}
}
