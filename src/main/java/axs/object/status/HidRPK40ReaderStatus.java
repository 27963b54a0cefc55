package axs.object.status;

import axs.object.beans.BeanConstants;
import axs.util.ByteStore;

public class HidRPK40ReaderStatus extends ReaderStatus {

	static final long serialVersionUID = -6529441334910994501L;
	/**
	 * The added array is empty, so this table holds no bits beyond readerInfo.
	 */
	protected static final StatusInfo[] hidRPK40ReaderInfo=StatusInfo.merge(readerInfo,new StatusInfo[] {
    });
	
	/** Builds a device status with zero value. */
	public HidRPK40ReaderStatus() {
		super();
		setType(BeanConstants.TYPE_HID_RPK40); // HID RPK40 reader device type code
	}

	/** Builds a device status object with given value. */
	public HidRPK40ReaderStatus(StatusValue source) {
		super(source);
		setType(BeanConstants.TYPE_HID_RPK40);
	}

	/** Builds a device status object from struct. */
	public HidRPK40ReaderStatus(ByteStore source) {
		// Does not set type 198, unlike the other constructors; the type is whatever super(source)
		// leaves.
		super(source);
	}
	
	@Override
	public StatusInfo[] getInfo() {
		return hidRPK40ReaderInfo;
	}
}
