/*
 * Adds bit 13, the face photo flag, on top of the unknown-detection level. The bit is listed in
 * the table getInfo returns and raises the summary alarm when set.
 */
package axs.object.status;

import axs.util.ByteStore;

public class FaceReaderLivenessStatus extends FaceReaderUnknownDetectionStatus {
    public static final byte FACE_PHOTO = 13;

    /**
     * Merges the unknown-detection table with the one new entry. The face detection subclass
     * builds its own table from this one.
     */
    protected static final StatusInfo[] FaceReaderLivenssInfo=StatusInfo.merge(FaceReaderUnknownDetectionStatus.FaceReaderUnknownDectectionInfo, new StatusInfo[]{
        new StatusInfo(FACE_PHOTO,"Status.facePhoto")
    });

    public FaceReaderLivenessStatus () {
        super();
    }

    public FaceReaderLivenessStatus (StatusValue other) {
        super(other);
    }

    public FaceReaderLivenessStatus (ByteStore store) {
        super(store);
    }

    @Override
    public StatusInfo[] getInfo() {
        return FaceReaderLivenssInfo;
    }

    public final boolean isFacePhoto() {return getBit(FACE_PHOTO);}
    public final void setFacePhoto(boolean value) {setBit(value,FACE_PHOTO);}

    @Override
    protected SummaryStatus fillSummary() {
        SummaryStatus s = super.fillSummary();
        if (isFacePhoto()) {
            s.setAlarm(true);
        }
        return s;
    }
}
