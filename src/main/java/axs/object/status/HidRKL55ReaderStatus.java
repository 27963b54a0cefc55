package axs.object.status;

import axs.util.ByteStore;

public class HidRKL55ReaderStatus extends FdX1Status {

	static final long serialVersionUID = -3188258745110399912L;
	/**
	 * The added array is empty, so this table holds no bits beyond x1Info.
	 */
	protected static final StatusInfo[] hidRKL55ReaderInfo=StatusInfo.merge(x1Info,new StatusInfo[] {
    });
	
	/** Builds a device status with zero value. */
	public HidRKL55ReaderStatus() {
		super();
		setType((short) 199); // HID RKL55 reader device type code
	}

	/** Builds a device status object with given value. */
	public HidRKL55ReaderStatus(StatusValue source) {
		super(source);
		setType((short) 199);
	}

	/** Builds a device status object from struct. */
	public HidRKL55ReaderStatus(ByteStore source) {
		// Does not set type 199; the type is whatever super(source) leaves.
		super(source);
	}
	@Override
	public StatusInfo[] getInfo() {
		return hidRKL55ReaderInfo;
	}

}
