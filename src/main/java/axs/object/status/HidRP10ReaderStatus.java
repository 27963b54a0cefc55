package axs.object.status;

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
    	setType((short) 197); // HID RP10 reader device type code
    }
    
    /** Builds a device status object with given value. */
    public HidRP10ReaderStatus(StatusValue source) {
    	super(source);
    	setType((short) 197);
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
