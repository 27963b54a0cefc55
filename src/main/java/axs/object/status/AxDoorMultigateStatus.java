package axs.object.status;

import axs.util.ByteStore;

public class AxDoorMultigateStatus extends XioStatus {

	static final long serialVersionUID = 601983114295513317L;

	/**
	 * Merging with an empty array adds no entries, so this table carries only what
	 * XioStatus.xioInfo defines.
	 */
	protected static final StatusInfo[] axDoorInfo = StatusInfo.merge(XioStatus.xioInfo, new StatusInfo[]{});


	public AxDoorMultigateStatus() {
		super();
		// Set after super() in every constructor so type 241 replaces any type the superclass set.
		setType((short) 241);
	}

	public AxDoorMultigateStatus(StatusValue value) {
		super(value);
		setType((short) 241);
	}

	public AxDoorMultigateStatus(ByteStore byteStore) {
		super(byteStore);
		setType((short) 241);
	}

	public StatusInfo[] getInfo() {
		return axDoorInfo;
	}
}
