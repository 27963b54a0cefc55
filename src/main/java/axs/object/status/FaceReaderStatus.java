/*
 * Base of the face reader statuses. It adds server communication bits 9 and 10 to the field device
 * table and supplies the hidden list that getInfoDontShow returns. fillSummary raises the alarm
 * only for the communication failure bit, while server-not-available is listed but leaves the
 * summary as the parent computed it. No subclass shown overrides getInfoDontShow.
 */
package axs.object.status;

import axs.util.ByteStore;

public class FaceReaderStatus extends FDStatus {
    
    static final long serialVersionUID = 1520085951541092722L;
    
    public static final byte SERVER_COMMUNICATION_FAILURE = 9;
    public static final byte SERVER_NOT_AVAILABLE = 10;
    
    protected static final StatusInfo[] FaceReaderInfo=StatusInfo.merge(FDStatus.fdInfo, new StatusInfo[]{
        new StatusInfo(SERVER_COMMUNICATION_FAILURE,"Status.serverCommunicationFailure"),
        new StatusInfo(SERVER_NOT_AVAILABLE,"Status.serverNotAvailable")
    });
   
    /**
     * Bits 7 and 0 with their keys, returned by getInfoDontShow and kept apart from
     * FaceReaderInfo, which getInfo returns.
     */
    protected static final StatusInfo[] FaceReaderInfoDontShow = {
        new StatusInfo((byte) 7,"Status.wrongFirmware"),
        new StatusInfo((byte) 0,"Status.maintenance")
    }; 
    
    public FaceReaderStatus () {
        super();
    }

    public FaceReaderStatus (StatusValue other) {
        super(other);
    }
    
    public FaceReaderStatus (ByteStore store) {
        super(store);
    }

    @Override
    public StatusInfo[] getInfo() {
        return FaceReaderInfo;
    }
    
    @Override
    public StatusInfo[] getInfoDontShow() {
        return FaceReaderInfoDontShow;
    }
    
    public final boolean isServerCommunicationFailure() {return getBit(SERVER_COMMUNICATION_FAILURE);}
    public final void setServerCommunicationFailure(boolean value) {setBit(value,SERVER_COMMUNICATION_FAILURE);}
    
    public final boolean isServerNotAvailable() {return getBit(SERVER_NOT_AVAILABLE);}
    public final void setServerNotAvailable(boolean value) {setBit(value,SERVER_NOT_AVAILABLE);}
    
    @Override
    protected SummaryStatus fillSummary() {
        // Parent flags are computed first, and this override can only add the alarm to them.
        SummaryStatus s = super.fillSummary();

        if (isServerCommunicationFailure()) {
            s.setAlarm(true);
        }
        
        return s;
    }
}
