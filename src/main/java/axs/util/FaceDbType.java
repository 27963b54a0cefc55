/*
 * Holds one face-recognition record (user id, liveness and mask values, several float score
 * arrays, a template, rectified face bytes, two algorithm strings and a few ids) and moves it to
 * and from a ByteStore. copyTo writes the fields in one fixed order and set reads them back in
 * that same order, so the two must change together, and getSize must count the same bytes. Each
 * array or string is preceded on the wire by a count held in a size field. The setters refresh
 * that count, while set takes it straight from the stream. maxFaceQuality and isEnroll then work
 * on the loaded state.
 */
package axs.util;

public class FaceDbType extends ExternalizableDbType {

	public static final short UNDEFINED = 0;
	/**
	 * FACE_LIVE/FACE_NO_LIVE and FACE_MASK/FACE_NO_MASK reuse the numbers 1 and 2, so a value
	 * alone does not say which pair it belongs to; 0 is UNDEFINED for both.
	 */
	public static final short FACE_LIVE = 1;
	public static final short FACE_NO_LIVE = 2;
	public static final short FACE_MASK = 1;
	public static final short FACE_NO_MASK = 2;

	private int userId;
	private byte faceRecognitionType;
	private short faceLive;
	private short faceMask;
	/**
	 * Element counts written ahead of each array or string; copyTo writes these counts rather than
	 * the array lengths, so they must match the arrays for set to read the stream back correctly.
	 */
	private int similaritySize = 0;
	private int faceQualitySize = 0;
	private int livenessValuesSize = 0;
	private int maskValuesSize = 0;
	private int templateSize = 0;
	private int rectifyFaceSize = 0;
	private int algoTemplateStringSize = 0;
	private int algoFaceStringSize = 0;


	private float[] similarity = new float[0];
	private float[] faceQuality = new float[0];
	private float[] livenessValues = new float[0];
	private float[] maskValues = new float[0];
	private byte[] template = new byte[0];
	private byte[] rectifyFaceBytes = new byte[0];
	private String algoTemplate = new String();
	private String algoFace = new String();
	private byte cardFormatId;
	private int fmId;
	private int biometricId;

	/**
	 * Type tag for this record; FaceMaskDbType and FaceVerifyDbType return 89 and 92, so each
	 * subtype keeps its own value.
	 */
	@Override
	public byte getUID () {
		return 86;
	}

	@Override
	public void copyTo (ByteStore byteStore) {
		byteStore.putByte(getFaceRecognitionType());	//	01
		byteStore.putShort(getFaceLive());				//	02
		byteStore.putShort(getFaceMask());				//	02
		// All four counts go out before any float data, so set can size each array before reading
		// it.
		byteStore.putInt(similaritySize);				//	04
		byteStore.putInt(faceQualitySize);				//	04
		byteStore.putInt(livenessValuesSize);			//	04
		byteStore.putInt(maskValuesSize);				//	04
		writeFloatArray(byteStore, similarity);			//	4*similaritySize
		writeFloatArray(byteStore, faceQuality);		//	4*faceQualitySize
		writeFloatArray(byteStore, livenessValues);		//	4*livenessValuesSize
		writeFloatArray(byteStore, maskValues);			//	4*maskValuesSize
		byteStore.putInt(userId);						//	4
		byteStore.putInt(templateSize);					//	4
		byteStore.putInt(rectifyFaceSize);				//	4
		writeByteArray(byteStore, template);			//	1*templateSize
		writeByteArray(byteStore, rectifyFaceBytes);	//	1*rectifyFaceSize
		byteStore.putByte(cardFormatId);				//	1
		byteStore.putInt(algoTemplateStringSize);		//	4
		byteStore.putInt(algoFaceStringSize);			//	4
		byteStore.putString(algoTemplate, algoTemplateStringSize);	//	2*algoTemplateStringSize
		byteStore.putString(algoFace, algoFaceStringSize);			//	2*algoFaceStringSize
		byteStore.putInt(fmId);							//	4
		byteStore.putInt(biometricId);							//	4
	}

	/**
	 * Reads in copyTo's exact order and assigns fields directly, so the size fields come from the
	 * stream, not from the setters; each count is read before its array because readFloatArray and
	 * readByteArray need it.
	 */
	@Override
	public void set (ByteStore byteStore) {
		faceRecognitionType = byteStore.getByte();
		faceLive = byteStore.getShort();
		faceMask = byteStore.getShort();
		similaritySize = byteStore.getInt();
		faceQualitySize = byteStore.getInt();
		livenessValuesSize = byteStore.getInt();
		maskValuesSize = byteStore.getInt();
		similarity = readFloatArray(byteStore, similaritySize);
		faceQuality = readFloatArray(byteStore, faceQualitySize);
		livenessValues = readFloatArray(byteStore, livenessValuesSize);
		maskValues = readFloatArray(byteStore, maskValuesSize);
		userId = byteStore.getInt();
		templateSize = byteStore.getInt();
		rectifyFaceSize = byteStore.getInt();
		template = readByteArray(byteStore, templateSize);
		rectifyFaceBytes = readByteArray(byteStore, rectifyFaceSize);
		cardFormatId = byteStore.getByte();
		algoTemplateStringSize = byteStore.getInt();
		algoFaceStringSize = byteStore.getInt();
		algoTemplate = byteStore.getString(algoTemplateStringSize);
		algoFace = byteStore.getString(algoFaceStringSize);
		fmId = byteStore.getInt();
		biometricId = byteStore.getInt();
	}

	/**
	 * Byte length of copyTo's output: 50 fixed bytes plus 4 per float, 1 per template or face byte
	 * and 2 per string char. For example, 2 similarity values, a 100-byte template and a 3-char
	 * algoTemplate give 50+8+100+6 = 164. The float and byte parts use array lengths, while the
	 * string parts use the stored counts.
	 */
	@Override
	public int getSize () {
		return 1 + 2 + 2 + 4 + 4 + 4 + 4 + 4*similarity.length + 4*faceQuality.length + 4*livenessValues.length + 4*maskValues.length + 4 + 4 + 4 + template.length + rectifyFaceBytes.length + 1 + 4 + 4 + 2*algoTemplateStringSize + 2*algoFaceStringSize + 4 + 4;
	}

	public final int getFmId() {
		return fmId;
	}

	public final void setFmId(final int fmId) {
		this.fmId = fmId;
	}

	public byte getFaceRecognitionType () {
		return faceRecognitionType;
	}

	public void setFaceRecognitionType (byte faceRecognitionType) {
		this.faceRecognitionType = faceRecognitionType;
	}

	public short getFaceLive () {
		return faceLive;
	}

	public void setFaceLive (short faceLive) {
		this.faceLive = faceLive;
	}

	public short getFaceMask () {
		return faceMask;
	}

	public void setFaceMask (short faceMask) {
		this.faceMask = faceMask;
	}

	public float[] getSimilarity () {
		return similarity;
	}

	public void setSimilarity (float[] similarity) {
		this.similarity = similarity;
		// A null array is stored as null and leaves the previous count in place; the other array
		// and string setters follow the same pattern.
		if (similarity != null)
			similaritySize = similarity.length;
	}

	public float[] getFaceQuality () {
		return faceQuality;
	}

	public void setFaceQuality (float[] faceQuality) {
		this.faceQuality = faceQuality;
		if (faceQuality != null)
			faceQualitySize = faceQuality.length;
	}

	public float[] getLivenessValues () {
		return livenessValues;
	}

	public void setLivenessValues (float[] livenessValues) {
		this.livenessValues = livenessValues;
		if (livenessValues != null)
			livenessValuesSize = livenessValues.length;
	}

	public float[] getMaskValues () {
		return maskValues;
	}

	public void setMaskValues (float[] maskValues) {
		this.maskValues = maskValues;
		if (maskValues != null)
			maskValuesSize = maskValues.length;
	}

	/**
	 * Checks the array itself, whereas isEnroll checks templateSize; the two agree when the
	 * template came in through setTemplate or set.
	 */
	public boolean hasTemplate () {
		return template != null && template.length != 0;
	}

	public void setTemplate (byte[] template) {
		this.template = template;
		if (template != null)
			this.templateSize = template.length;
	}

	public byte[] getTemplate() {
		return template;
	}

	public void setRecifyFaceBytes (byte[] rectifyFaceBytes) {
		this.rectifyFaceBytes = rectifyFaceBytes;
		if (rectifyFaceBytes != null)
			rectifyFaceSize = rectifyFaceBytes.length;
	}

	public byte[] getRectifyFaceBytes () {
		return rectifyFaceBytes;
	}

	/**
	 * A null array writes nothing, and the count already written for it is not adjusted.
	 */
	private void writeFloatArray (ByteStore byteStore, float[] values) {
		if (values != null) {
			for (int i=0 ; i < values.length ; i++) {
				byteStore.putFloat(values[i]);
			}
		}
	}

	/**
	 * Reads exactly size floats; a size of 0 returns an empty array, and a negative size throws
	 * NegativeArraySizeException.
	 */
	private float[] readFloatArray (ByteStore byteStore, int size) {
		float[] values = new float[size];
		for (int i=0 ; i < values.length ; i++) {
			values[i] = byteStore.getFloat();
		}
		return values;
	}

	private void writeByteArray (ByteStore byteStore, byte[] values) {
		if (values != null) {
			for (int i=0 ; i < values.length ; i++) {
				byteStore.putByte(values[i]);
			}
		}
	}

	/**
	 * Byte counterpart of readFloatArray, with the same handling of zero and negative sizes.
	 */
	private byte[] readByteArray (ByteStore byteStore, int size) {
		byte[] values = new byte[size];
		for (int i=0 ; i < values.length ; i++) {
			values[i] = byteStore.getByte();
		}
		return values;
	}

	public int getUserId() {
		return userId;
	}

	public void setUserId(int userId) {
		this.userId = userId;
	}

	public byte getCardFormatId() {
		return cardFormatId;
	}

	public void setCardFormatId(byte cardFormatId) {
		this.cardFormatId = cardFormatId;
	}

	public String getAlgoTemplate () {
		return algoTemplate;
	}

	public void setAlgoTemplate (String algoTemplate) {
		this.algoTemplate = algoTemplate;
		if (algoTemplate != null)
			algoTemplateStringSize = algoTemplate.length();
	}

	public String getAlgoFace () {
		return algoFace;
	}

	public void setAlgoFace (String algoFace) {
		this.algoFace = algoFace;
		if (algoFace != null)
			algoFaceStringSize = algoFace.length();
	}


	/**
	 * Reports counts rather than array contents.
	 */
	@Override
	public String toString () {
		return "FaceDbType userId=" + getUserId()
				+ ", faceRecognitionType=" + getFaceRecognitionType()
				+ ", algoFace="+ getAlgoFace()
				+ ", algoTemplate="+ getAlgoTemplate()
				+ ", cardFormatId=" + getCardFormatId()
				+ ", similaritySize="+ similaritySize
				+ ", faceQualitySize=" + faceQualitySize
				+ ", templateSize=" + templateSize
				+ ", rectifyFaceSize=" + rectifyFaceSize
				+ ", biometricId=" + biometricId;
	}

	/**
	 * True only when both the template count and the rectified face count are non-zero.
	 */
	public boolean isEnroll() {
		if (templateSize != 0 && rectifyFaceSize !=0)
			return true;
		return false;
	}

	/**
	 * Returns the largest faceQuality value, or -1000 when the array is empty; for example, {0.3,
	 * 0.8} yields 0.8.
	 */
	public float maxFaceQuality (){
		float maxFaceQuality = -1000;
		for (float faceQuality : faceQuality) {
			if (faceQuality >= maxFaceQuality) {
				maxFaceQuality = faceQuality;
			}
		}
		return maxFaceQuality;
	}

	public int getBiometricId() {
		return biometricId;
	}

	public void setBiometricId(int biometricId) {
		this.biometricId = biometricId;
	}
}
