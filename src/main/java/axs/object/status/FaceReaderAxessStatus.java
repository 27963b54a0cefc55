package axs.object.status;

import axs.util.ByteStore;

/**
 * Состояние считывателя лиц Axess.
 * 
 */
public class FaceReaderAxessStatus extends FaceReaderFaceDetectionStatus {

	/**
	 * Every constructor sets type 212 after super, replacing any type the parent constructor set.
	 */
	public FaceReaderAxessStatus() {
		super();
		this.setType((short) 212);
	}

	public FaceReaderAxessStatus(StatusValue statusCode) {
		super(statusCode);
		this.setType((short) 212);
	}

	public FaceReaderAxessStatus(ByteStore byteStore) {
		super(byteStore);
		this.setType((short) 212);
	}
}
