/*
 * Status for a face reader that reuses the face-detection status behaviour and only fixes its
 * type.
 */
package axs.object.status;

import axs.object.beans.BeanConstants;
import axs.util.ByteStore;

/**
 * Состояние считывателя лиц Axess.
 * 
 */
public class FaceReaderAxessStatus extends FaceReaderFaceDetectionStatus {

	public FaceReaderAxessStatus() {
		super();
		// Each constructor sets the type after super returns, so this type is in place whichever
		// constructor is used.
		this.setType(BeanConstants.TYPE_FACE_READER);
	}

	public FaceReaderAxessStatus(StatusValue statusCode) {
		super(statusCode);
		this.setType(BeanConstants.TYPE_FACE_READER);
	}

	public FaceReaderAxessStatus(ByteStore byteStore) {
		super(byteStore);
		this.setType(BeanConstants.TYPE_FACE_READER);
	}
}
