/*
 * Sets its own type and lists bit 20 as a tamper alarm in the table getInfo returns.
 */
package axs.object.status;

import axs.object.beans.BeanConstants;
import axs.util.ByteStore;

public class FdDa03Status extends FdDa02Status {
    
    static final long serialVersionUID = -927968060476647705l;
    
    /**
     * Built from the field device table rather than the IOX table of its parent chain. getInfo
     * therefore lists only the base field device entries plus bit 20.
     */
    protected static final StatusInfo[] fdda03Info = StatusInfo.merge(FieldDeviceStatus.fieldDeviceInfo, new StatusInfo[] {
        new StatusInfo((byte) 20,"Status.tamperAlarm")
    });
    
    public FdDa03Status() {
        super();
        setType(BeanConstants.TYPE_FD_DA03);
    }
    
    public FdDa03Status(StatusValue other) {
        super(other);
        setType(BeanConstants.TYPE_FD_DA03);
    }
    
    public FdDa03Status(ByteStore other) {
        super(other);
        setType(BeanConstants.TYPE_FD_DA03);
    }
    
    @Override
    public StatusInfo[] getInfo() {
        return fdda03Info;
    }
        
}
