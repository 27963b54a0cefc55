package axs.object.status;

import axs.util.ByteStore;

public class IDoorStatus extends XioStatus {
    private static final long serialVersionUID = 1781574447754230048L;
    /**
     * Adds no bits to the XioStatus table, but keeps its own array for getInfo.
     */
    protected static final StatusInfo[] iDoorInfo = StatusInfo.merge(XioStatus.xioInfo, new StatusInfo[0]);

    public IDoorStatus() {
        // Type 253 is set after the parent constructor, so it is the last value written.
        this.setType((short)253);
    }

    public IDoorStatus(StatusValue value) {
        super(value);
        this.setType((short)253);
    }

    public IDoorStatus(ByteStore store) {
        super(store);
        this.setType((short)253);
    }

    @Override
    public StatusInfo[] getInfo() {
        return iDoorInfo;
    }
}
