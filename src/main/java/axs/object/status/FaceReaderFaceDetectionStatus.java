/*
 * Top of the face reader status chain shown here. It adds bits 15 and 16 to the liveness table and
 * raises the summary alarm when either bit is set. getInfo returns the merged table, so any bit
 * listing holds every inherited entry plus these two.
 */
package axs.object.status;

import axs.util.ByteStore;

public class FaceReaderFaceDetectionStatus extends FaceReaderLivenessStatus {
    public static final byte FAILED_LOAD_DETECTION_LIB = 15;
    public static final byte INITIALIZING = 16;
    /**
     * Built once when the class loads, from the liveness table plus two entries. The RankOne
     * reader subclass does not override getInfo, so it reaches this same table.
     */
    protected static final StatusInfo[] FaceReaderFaceDetectionInfo=StatusInfo.merge(FaceReaderLivenessStatus.FaceReaderLivenssInfo, new StatusInfo[]{
        new StatusInfo(FAILED_LOAD_DETECTION_LIB,"Status.failedLoadDetectionLib"),
        new StatusInfo(INITIALIZING,"Status.initializing")
    });

    public FaceReaderFaceDetectionStatus () {
        super();
    }

    public FaceReaderFaceDetectionStatus (StatusValue other) {
        super(other);
    }

    public FaceReaderFaceDetectionStatus (ByteStore store) {
        super(store);
    }

    @Override
    public StatusInfo[] getInfo() {
        return FaceReaderFaceDetectionInfo;
    }

    public final boolean isFailedLoadDetectionLib() {return getBit(FAILED_LOAD_DETECTION_LIB);}
    public final void setFailedLoadDetectionLib(boolean value) {setBit(value,FAILED_LOAD_DETECTION_LIB);}

    public final boolean isInitializing() {return getBit(INITIALIZING);}
    public final void setInitializing(boolean value) {setBit(value,INITIALIZING);}

    @Override
    protected SummaryStatus fillSummary() {
        // Every ancestor's rule runs first, and this override only ever sets the alarm, so it
        // never clears one raised higher up.
        SummaryStatus s = super.fillSummary();
        if (isFailedLoadDetectionLib() || isInitializing()) {
            s.setAlarm(true);
        }
        return s;
    }
}
