/*
 * Adds bit 14, the unknown face detection flag, to the camera level. The bit is listed in the
 * table getInfo returns and sets the summary alarm. The liveness level below builds its table on
 * this one.
 */
package axs.object.status;

import axs.util.ByteStore;

public class FaceReaderUnknownDetectionStatus extends FaceReaderWithCameraSatus {
    public static final byte FACE_UNKOWN_DETECTION = 14;

    /**
     * Merged from the camera table, so it already holds bits 9 to 12 and 18 plus the base field
     * device entries.
     */
    protected static final StatusInfo[] FaceReaderUnknownDectectionInfo=StatusInfo.merge(FaceReaderWithCameraSatus.FaceReaderWithCameraInfo, new StatusInfo[]{
        new StatusInfo(FACE_UNKOWN_DETECTION,"Status.unknownDetection")
    });

    public FaceReaderUnknownDetectionStatus () {
        super();
    }

    public FaceReaderUnknownDetectionStatus (StatusValue other) {
        super(other);
    }

    public FaceReaderUnknownDetectionStatus (ByteStore store) {
        super(store);
    }

    @Override
    public StatusInfo[] getInfo() {
        return FaceReaderUnknownDectectionInfo;
    }

    public final boolean isUnknownDetection() {return getBit(FACE_UNKOWN_DETECTION);}
    public final void setUnknownDetection(boolean value) {setBit(value,FACE_UNKOWN_DETECTION);}

    @Override
    protected SummaryStatus fillSummary() {
        SummaryStatus s = super.fillSummary();
        if (isUnknownDetection()) {
            s.setAlarm(true);
        }
        return s;
    }
}
