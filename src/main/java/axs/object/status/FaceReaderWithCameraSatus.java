/*
 * Adds camera availability and face recognition state bits to the base face reader status. Bits
 * 11, 12 and 18 go into the table getInfo returns. Bit 17, the stopped flag, has accessors and
 * feeds the summary but has no table entry. The unknown-detection, liveness and face detection
 * levels all merge their tables from this one.
 */
package axs.object.status;

import axs.util.ByteStore;

public class FaceReaderWithCameraSatus extends FaceReaderStatus {
    
    public static final byte CAMERA_NOT_AVAILABLE = 11;
    public static final byte CAMERA_NOT_AVAILABLE_SERVER = 12;
    public static final byte FACE_RECOGNTION_STOPPED = 17;
    public static final byte FACE_RECOGNTION_ACTIVATED = 18;
            
    /**
     * The activated entry is the only one in this chain built with two extra strings beside its
     * key, and they are passed to StatusInfo as given.
     */
    protected static final StatusInfo[] FaceReaderWithCameraInfo=StatusInfo.merge(FaceReaderStatus.FaceReaderInfo, new StatusInfo[]{
        new StatusInfo(CAMERA_NOT_AVAILABLE,"Status.cameraNotAvailable"),
        new StatusInfo(CAMERA_NOT_AVAILABLE_SERVER,"Status.cameraNotAvailableServer"),
        new StatusInfo(FACE_RECOGNTION_ACTIVATED,"Status.faceRecognitionActivated","startFaceRecongition","stopFaceRecongition")
    });

    public FaceReaderWithCameraSatus () {
        super();
    }

    public FaceReaderWithCameraSatus (StatusValue other) {
        super(other);
    }

    public FaceReaderWithCameraSatus (ByteStore store) {
        super(store);
    }

    @Override
    public StatusInfo[] getInfo() {
        return FaceReaderWithCameraInfo;
    }

    public final boolean isCameraNotAvailable() {return getBit(CAMERA_NOT_AVAILABLE);}
    public final void setCameraNotAvailable(boolean value) {setBit(value,CAMERA_NOT_AVAILABLE);}

    public final boolean isCameraNotAvailableServer() {return getBit(CAMERA_NOT_AVAILABLE_SERVER);}
    public final void setCameraNotAvailableServer(boolean value) {setBit(value,CAMERA_NOT_AVAILABLE_SERVER);}
    
    public final boolean isFaceRecogntionStopped() {return getBit(FACE_RECOGNTION_STOPPED);}
    public final void setFaceRecogntionStopped(boolean value) {setBit(value,FACE_RECOGNTION_STOPPED);}
    
    public final boolean isFaceRecogntionActivated() {return getBit(FACE_RECOGNTION_ACTIVATED);}
    public final void setFaceRecogntionActivated(boolean value) {setBit(value,FACE_RECOGNTION_ACTIVATED);}
    
    @Override
    protected SummaryStatus fillSummary() {
        // The reader-level rule runs first, so its communication failure alarm stays set whatever
        // these camera and recognition bits say.
        SummaryStatus s = super.fillSummary();
        // Both camera bits raise the alarm, and so does stopped recognition; activated
        // recognition is the normal running state.
        if (isCameraNotAvailable() || isCameraNotAvailableServer() || isFaceRecogntionStopped()) {
            s.setAlarm(true);
        }
        return s;
    }
}
