/*
 * Status for the multigate door bean type. It keeps every status bit and description of XioStatus,
 * and each constructor stamps its own type code after the superclass constructor runs.
 */
package axs.object.status;

import axs.object.beans.BeanConstants;
import axs.util.ByteStore;

public class AxDoorMultigateStatus extends XioStatus {

	static final long serialVersionUID = 601983114295513317L;

	/**
	 * Merging with an empty array gives a table with only the XioStatus entries, so this type
	 * describes no bits of its own.
	 */
	protected static final StatusInfo[] axDoorInfo = StatusInfo.merge(XioStatus.xioInfo, new StatusInfo[]{});


	public AxDoorMultigateStatus() {
		super();
		setType(BeanConstants.TYPE_AX_DOOR_MULTIGATE);
	}

	public AxDoorMultigateStatus(StatusValue value) {
		super(value);
		setType(BeanConstants.TYPE_AX_DOOR_MULTIGATE);
	}

	public AxDoorMultigateStatus(ByteStore byteStore) {
		super(byteStore);
		setType(BeanConstants.TYPE_AX_DOOR_MULTIGATE);
	}

	public StatusInfo[] getInfo() {
		return axDoorInfo;
	}
}
