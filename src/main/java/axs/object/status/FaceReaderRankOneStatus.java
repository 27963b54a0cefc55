package axs.object.status;

import axs.util.ByteStore;

/**
 * Inherits every face-reader bit from 9 to 18; each constructor forces type 277.
 */
public class FaceReaderRankOneStatus extends FaceReaderFaceDetectionStatus {
    public FaceReaderRankOneStatus () {
        super();
        setType((short) 277);
    }

    public FaceReaderRankOneStatus (StatusValue other) {
        super(other);
        setType((short) 277);
    }

    public FaceReaderRankOneStatus (ByteStore store) {
        super(store);
        setType((short) 277);
    }
}
