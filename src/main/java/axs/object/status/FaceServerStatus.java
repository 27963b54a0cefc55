/*
 * Base for the Axess, Herta and RankOne face server statuses. It uses the field device table
 * unchanged and hides bits 7 and 0 through getInfoDontShow.
 */
package axs.object.status;

import axs.util.ByteStore;

public class FaceServerStatus extends FDStatus
{
    static final long serialVersionUID = -6707838593050458L;

    /**
     * This is the same array object as FDStatus.fdInfo, not a copy.
     */
    protected static final StatusInfo[] FaceServerInfo=FDStatus.fdInfo;

    protected static final StatusInfo[] FaceServerInfoDontShow = {
            new StatusInfo((byte) 7,"Status.wrongFirmware"),
            new StatusInfo((byte) 0,"Status.maintenance")
    };

    public FaceServerStatus () {
        super();
    }

    public FaceServerStatus (StatusValue other) {
        super(other);
    }

    public FaceServerStatus (ByteStore store) {
        super(store);
    }

    @Override
    public StatusInfo[] getInfo() {
        return FaceServerInfo;
    }

    @Override
    public StatusInfo[] getInfoDontShow() {
        return FaceServerInfoDontShow;
    }

    @Override
    protected String getString() {
        return super.getString();
    }
}
