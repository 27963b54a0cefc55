/*
 * Face server status that adds bits 10 and 11 to the field device table. fillSummary raises the
 * failure flag, not the alarm, when the library load bit is set. The conversion template bit is
 * listed and has accessors but does not touch the summary.
 */
package axs.object.status;

import axs.object.beans.BeanConstants;
import axs.util.ByteStore;

public class FaceServerAxessStatus extends FaceServerStatus
{
    public static final byte FAILED_LOAD_LIB = 10;
    public static final byte CONVERSION_TEMPLATE = 11;

    /**
     * FDStatus.fdInfo is the same array that FaceServerStatus.getInfo returns, so this table is
     * the parent's plus two entries. Bit 10 here means something other than in the face reader
     * classes.
     */
    protected static final StatusInfo[] FaceServerAxessInfo=StatusInfo.merge(FDStatus.fdInfo, new StatusInfo[]{
        new StatusInfo(FAILED_LOAD_LIB,"Status.failedLoadLib"),
        new StatusInfo(CONVERSION_TEMPLATE,"Status.conversionTemplate")
    });

    @Override
    public StatusInfo[] getInfo() {
        return FaceServerAxessInfo;
    }

    @Override
    protected SummaryStatus fillSummary() {
        // Parent summary first, then only the failure flag may be added.
        SummaryStatus s = super.fillSummary();

        if (isFailedLoadLib()) {
            s.setFailure(true);
        }

        return s;
    }
    
    public FaceServerAxessStatus() {
        super();
        setType(BeanConstants.TYPE_FACE_SERVER_AXESS);
    }

    public FaceServerAxessStatus(StatusValue other) {
        super(other);
        setType(BeanConstants.TYPE_FACE_SERVER_AXESS);
    }

    public FaceServerAxessStatus(ByteStore store) {
        super(store);
        setType(BeanConstants.TYPE_FACE_SERVER_AXESS);
    }

    public void setFailedLoadLib (boolean state) {
        setBit(state, FAILED_LOAD_LIB);
    }

    public boolean isFailedLoadLib () { return getBit(FAILED_LOAD_LIB); }

     public void setConversionTemplate (boolean state) {
        setBit(state, CONVERSION_TEMPLATE);
    }

    public boolean isConversionTemplate () { return getBit(CONVERSION_TEMPLATE); }
}
