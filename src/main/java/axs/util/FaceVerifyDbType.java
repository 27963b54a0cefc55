/*
 * Carries per-face quality scores and similarity scores with a recognition type, written to a
 * ByteStore as type byte, quality count, similarity count, then both float arrays. The counts are
 * separate fields set by the constructor or by set, not by setFacesQuality or setSims. copyTo and
 * getSize use those counts.
 */
package axs.util;

public class FaceVerifyDbType extends ExternalizableDbType {


	private byte faceRecognitionType;
	private float[] facesQuality = new float[0];
	private float[] sims = new float[0];
	private int facesQualitySize = 0;
	private int simsSize = 0;


	public FaceVerifyDbType() {
	}

	/**
	 * Both arrays must be non-null, because their lengths are read here.
	 */
	public FaceVerifyDbType(float[] facesQuality, float[] sims, byte recognitionType) {
		setFacesQuality(facesQuality);
		setSims(sims);
		setFaceRecognitionType(recognitionType);
		setFacesQualitySize(facesQuality.length);
		setSimsSize(sims.length);
	}

	@Override
	public byte getUID () {
		return 92;
	}

	@Override
	public void copyTo (ByteStore byteStore) {
		byteStore.putByte(getFaceRecognitionType());	//	01
		byteStore.putInt(facesQualitySize);				//	04
		byteStore.putInt(simsSize);			//	04
		writeFloatArray(byteStore, facesQuality);		//	4*facesQualitySize
		writeFloatArray(byteStore, sims);	//	4*simsSize
	}

	/**
	 * The counts are stored first so readFloatArray can size each array from them.
	 */
	@Override
	public void set (ByteStore byteStore) {
		setFaceRecognitionType(byteStore.getByte());
		setFacesQualitySize(byteStore.getInt());
		setSimsSize(byteStore.getInt());
		facesQuality = readFloatArray(byteStore, facesQualitySize);
		sims = readFloatArray(byteStore, simsSize);
	}

	/**
	 * For example, 1 quality and 5 similarities give 1+4+4+4+20 = 33 bytes.
	 */
	@Override
	public int getSize () {
		return 1 + 4 + 4 + 4*facesQualitySize + 4*simsSize;
	}

	public byte getFaceRecognitionType () {
		return faceRecognitionType;
	}

	public void setFaceRecognitionType (byte faceRecognitionType) {
		this.faceRecognitionType = faceRecognitionType;
	}

	public float[] getFacesQuality() {
		return facesQuality;
	}

	public void setFacesQuality(float[] facesQuality) {
		this.facesQuality = facesQuality;
	}

	public float[] getSims() {
		return sims;
	}

	public void setSims(float[] sims) {
		this.sims = sims;
	}

	public int getFacesQualitySize() {
		return facesQualitySize;
	}

	public void setFacesQualitySize(int facesQualitySize) {
		this.facesQualitySize = facesQualitySize;
	}

	public int getSimsSize() {
		return simsSize;
	}

	public void setSimsSize(int simsSize) {
		this.simsSize = simsSize;
	}

	private void writeFloatArray (ByteStore byteStore, float[] values) {
		if (values != null) {
			for (int i=0 ; i < values.length ; i++) {
				byteStore.putFloat(values[i]);
			}
		}
	}

	private float[] readFloatArray (ByteStore byteStore, int size) {
		float[] values = new float[size];
		for (int i=0 ; i < values.length ; i++) {
			values[i] = byteStore.getFloat();
		}
		return values;
	}

}
