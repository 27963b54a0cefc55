/*
 * XioStatus variant with no extra bits. Each constructor delegates to the superclass and then sets
 * BeanConstants.TYPE_IDOOR_PLUS, and getInfo returns xioInfo merged with an empty array, built
 * once when the class initializes.
 */
package axs.object.status;

import axs.object.beans.BeanConstants;
import axs.util.ByteStore;

public class IDoorPlusStatus extends XioStatus {
    private static final long serialVersionUID = -6515207580343843137L;
    protected static final StatusInfo[] iDoorPlusInfo = StatusInfo.merge(XioStatus.xioInfo, new StatusInfo[0]);

    public IDoorPlusStatus() {
        this.setType(BeanConstants.TYPE_IDOOR_PLUS);
    }

    public IDoorPlusStatus(StatusValue value) {
        super(value);
        this.setType(BeanConstants.TYPE_IDOOR_PLUS);
    }

    public IDoorPlusStatus(ByteStore store) {
        super(store);
        this.setType(BeanConstants.TYPE_IDOOR_PLUS);
    }

    @Override
    public StatusInfo[] getInfo() {
        return iDoorPlusInfo;
    }
}
