/*
 * Gives the full face detection reader status its own type constant in every constructor. All
 * bits, tables and summary rules are inherited unchanged.
 */
package axs.object.status;

import axs.object.beans.BeanConstants;
import axs.util.ByteStore;

public class FaceReaderRankOneStatus extends FaceReaderFaceDetectionStatus {
    public FaceReaderRankOneStatus () {
        super();
        setType(BeanConstants.TYPE_FACE_READER_RANKONE);
    }

    public FaceReaderRankOneStatus (StatusValue other) {
        super(other);
        setType(BeanConstants.TYPE_FACE_READER_RANKONE);
    }

    public FaceReaderRankOneStatus (ByteStore store) {
        super(store);
        setType(BeanConstants.TYPE_FACE_READER_RANKONE);
    }
}
