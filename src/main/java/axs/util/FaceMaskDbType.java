/*
 * Carries per-face quality scores and mask probabilities with a recognition type, written to a
 * ByteStore as type byte, two counts, then both float arrays. The size fields are kept separately
 * from the arrays: the three-argument constructor and set fill them, and copyTo and getSize rely
 * on them. Calling setFacesQuality or setMasksProbability alone therefore leaves the count
 * unchanged.
 */
package axs.util;

public class FaceMaskDbType extends ExternalizableDbType {


	private byte faceRecognitionType;
	private float[] facesQuality = new float[0];
	private float[] masksProbability = new float[0];
	private int facesQualitySize = 0;
	private int masksProbabilitySize = 0;


	public FaceMaskDbType() {
	}

	/**
	 * Both arrays must be non-null, because their lengths are read here.
	 */
	public FaceMaskDbType(float[] facesQuality, float[] masksProbability, byte recognitionType) {
		setFacesQuality(facesQuality);
		setMasksProbability(masksProbability);
		setFaceRecognitionType(recognitionType);
		setFacesQualitySize(facesQuality.length);
		setMasksProbabilitySize(masksProbability.length);
	}

	@Override
	public byte getUID () {
		return 89;
	}

	@Override
	public void copyTo (ByteStore byteStore) {
		byteStore.putByte(getFaceRecognitionType());	//	01
		byteStore.putInt(facesQualitySize);				//	04
		byteStore.putInt(masksProbabilitySize);			//	04
		writeFloatArray(byteStore, facesQuality);		//	4*facesQualitySize
		writeFloatArray(byteStore, masksProbability);	//	4*masksProbabilitySize
	}

	/**
	 * The counts are stored before the arrays are read, because readFloatArray uses them to size
	 * each array.
	 */
	@Override
	public void set (ByteStore byteStore) {
		setFaceRecognitionType(byteStore.getByte());
		setFacesQualitySize(byteStore.getInt());
		setMasksProbabilitySize(byteStore.getInt());
		setFacesQuality(readFloatArray(byteStore, facesQualitySize));
		setMasksProbability(readFloatArray(byteStore, masksProbabilitySize));
	}

	/**
	 * For example, 3 qualities and 3 probabilities give 1+4+4+12+12 = 33 bytes.
	 */
	@Override
	public int getSize () {
		return 1 + 4 + 4 + 4*facesQualitySize + 4*masksProbabilitySize;
	}

	public byte getFaceRecognitionType () {
		return faceRecognitionType;
	}

	public void setFaceRecognitionType (byte faceRecognitionType) {
		this.faceRecognitionType = faceRecognitionType;
	}

	public final float[] getFacesQuality() {
		return facesQuality;
	}

	public final void setFacesQuality(final float[] facesQuality) {
		this.facesQuality = facesQuality;
	}

	public final float[] getMasksProbability() {
		return masksProbability;
	}

	public final void setMasksProbability(final float[] masksProbability) {
		this.masksProbability = masksProbability;
	}

	public int getFacesQualitySize() {
		return facesQualitySize;
	}

	public void setFacesQualitySize(final int facesQualitySize) {
		this.facesQualitySize = facesQualitySize;
	}

	public int getMasksProbabilitySize() {
		return masksProbabilitySize;
	}

	public void setMasksProbabilitySize(final int masksProbabilitySize) {
		this.masksProbabilitySize = masksProbabilitySize;
	}

	private void writeFloatArray (ByteStore byteStore, float[] values) {
		if (values != null) {
			for (int i=0 ; i < values.length ; i++) {
				byteStore.putFloat(values[i]);
			}
		}
	}

	/**
	 * A size of 0 gives an empty array, and a negative size throws NegativeArraySizeException.
	 */
	private float[] readFloatArray (ByteStore byteStore, int size) {
		float[] values = new float[size];
		for (int i=0 ; i < values.length ; i++) {
			values[i] = byteStore.getFloat();
		}
		return values;
	}

}
