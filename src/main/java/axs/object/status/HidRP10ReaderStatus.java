package axs.object.status;

import axs.object.beans.BeanConstants;
import axs.util.ByteStore;

public class HidRP10ReaderStatus extends ReaderStatus {

	static final long serialVersionUID = 6617490600561224330L;
    /**
     * The added array is empty, so this table holds no bits beyond readerInfo.
     */
    protected static final StatusInfo[] hidRP10ReaderInfo=StatusInfo.merge(readerInfo,new StatusInfo[] {
    });

    /** Builds a device status with zero value. */
    public HidRP10ReaderStatus() {
    	super();
    	setType(BeanConstants.TYPE_HID_RP10); // HID RP10 reader device type code
    }
    
    /** Builds a device status object with given value. */
    public HidRP10ReaderStatus(StatusValue source) {
    	super(source);
    	setType(BeanConstants.TYPE_HID_RP10);
    }
    
    /** Builds a device status object from struct. */
    public HidRP10ReaderStatus(ByteStore source) {
    	// Does not set type 197, unlike the other constructors; the type is whatever super(source)
    	// leaves.
    	super(source);
    }
    
    @Override
	public StatusInfo[] getInfo() {
    	return hidRP10ReaderInfo;
    }
    
}
