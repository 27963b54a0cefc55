package axs.object.status;

import axs.object.beans.BeanConstants;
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
		setType(BeanConstants.TYPE_HID_RKL55); // HID RKL55 reader device type code
	}

	/** Builds a device status object with given value. */
	public HidRKL55ReaderStatus(StatusValue source) {
		super(source);
		setType(BeanConstants.TYPE_HID_RKL55);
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
