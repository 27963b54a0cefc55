/*
 * XioStatus variant with no extra bits. Each constructor runs the superclass constructor and then
 * sets BeanConstants.TYPE_IDOOR, and getInfo returns xioInfo merged with an empty array.
 */
package axs.object.status;

import axs.object.beans.BeanConstants;
import axs.util.ByteStore;

public class IDoorStatus extends XioStatus {
    private static final long serialVersionUID = 1781574447754230048L;
    protected static final StatusInfo[] iDoorInfo = StatusInfo.merge(XioStatus.xioInfo, new StatusInfo[0]);

    public IDoorStatus() {
        this.setType(BeanConstants.TYPE_IDOOR);
    }

    public IDoorStatus(StatusValue value) {
        super(value);
        this.setType(BeanConstants.TYPE_IDOOR);
    }

    public IDoorStatus(ByteStore store) {
        super(store);
        this.setType(BeanConstants.TYPE_IDOOR);
    }

    @Override
    public StatusInfo[] getInfo() {
        return iDoorInfo;
    }
}
