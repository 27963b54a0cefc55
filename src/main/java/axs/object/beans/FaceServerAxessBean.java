/*
 * Holds the settings of a face server, adding enrolment and verification thresholds, verification
 * image scaling and two format identifiers to FaceServerBean. The constructor sets verification
 * defaults and a port of 9800, which overrides the 8000 the parent field starts with. marshal and
 * unmarshal append this class's values after the parent's block in a single fixed order, with the
 * two scaling flags packed into one byte, followed by 108 reserved bytes. The card format and
 * format ids are also exported as first-pass references and restored during the first reading
 * pass.
 */
package axs.object.beans;

import axs.interfaces.import_export.ReferenceReader;
import axs.interfaces.import_export.ReferenceWriter;
import axs.object.status.FaceServerAxessStatus;
import axs.util.BitField8;
import axs.util.ByteStore;

public class FaceServerAxessBean extends FaceServerBean implements IClassBean {
	private float minConfidenceEnroll;
	/**
	 * Defaults set by initializer rather than by the constructor: enrolment face size 80, at most
	 * 5 verification frames and at least 3 detections.
	 */
	private int faceMinimumSizeEnroll = 80;
	private float minQualityVerify;
	private int faceMinimumSizeVerify;
	private float minSimVerify;
	private int numMaxFramesVerify = 5;
	private int numMinDetectionsVerify = 3;
	private boolean scaleImageVerify;
	private int scaleImageWidthVerify;
	private int scaleImageHeightVerify;
	private boolean keepARVerify;
	private int cardFormatId;
	private byte formatId;

	public FaceServerAxessBean() {
		this(new FaceServerAxessStatus());
	}
	/**
	 * A null status is replaced by a new FaceServerAxessStatus. The parent's field initializers
	 * run before this body, so setPort(9800) here replaces the parent's default of 8000.
	 */
	public FaceServerAxessBean(FaceServerAxessStatus status) {
		super(status==null? new FaceServerAxessStatus() : status);
		faceMinimumSizeVerify = 80;
		minSimVerify = (float) 0.8;
		minQualityVerify = 0.0F;
		setMinConfidenceEnroll(0);
		scaleImageVerify = false;
		scaleImageWidthVerify = 640;
		scaleImageHeightVerify = 480;
		setPort(9800);
		setKeepARVerify(true);
	}
	/**
	 * Field order here defines the stored layout and must match unmarshal and getBeanSize: 4-byte
	 * ints and floats, a single byte for formatId and one flag byte, 42 bytes in all before the
	 * reserved space.
	 */
	@Override
	public void marshal(ByteStore store) {
		super.marshal(store);
		store.putInt(getFaceMinimumSizeEnroll());
		store.putFloat(getMinConfidenceEnroll());
		store.putInt(cardFormatId);
		store.putByte(formatId);
		store.putFloat(minQualityVerify);
		store.putInt(faceMinimumSizeVerify);
		store.putFloat(minSimVerify);
		store.putInt(numMaxFramesVerify);
		store.putInt(numMinDetectionsVerify);
		// Only bits 1 and 2 are used, for scaleImageVerify and keepARVerify; bit 0 stays clear and
		// unmarshal ignores it.
		BitField8 temp = new BitField8();
		temp.set(1, isScaleImageVerify());
		temp.set(2, isKeepARVerify());
		store.putByte(temp.get());
		store.putInt(scaleImageWidthVerify);
		store.putInt(scaleImageHeightVerify);
		// Skips 108 reserved bytes, so this class's share of the block is 42 + 108 = 150 bytes.
		store.move(getFreeSpace());
	}
	/**
	 * Reads each value back in marshal's order. formatId is one byte, so it must be read with
	 * getByte between cardFormatId and minQualityVerify, or all later values shift.
	 */
	@Override
	public void unmarshal(ByteStore store) {
		super.unmarshal(store);
		setFaceMinimumSizeEnroll(store.getInt());
		setMinConfidenceEnroll(store.getFloat());
		setCardFormatId(store.getInt());
		setFormatId(store.getByte());
		setMinQualityVerify(store.getFloat());
		setFaceMinimumSizeVerify(store.getInt());
		setMinSimVerify(store.getFloat());
		setNumMaxFramesVerify(store.getInt());
		setNumMinDetectionsVerify(store.getInt());
		BitField8 temp = new BitField8(store.getByte());
		setScaleImageVerify(temp.get(1));
		setKeepARVerify(temp.get(2));
		setScaleImageWidthVerify(store.getInt());
		setScaleImageHeightVerify(store.getInt());
		store.move(getFreeSpace());
	}
	/**
	 * Parent size plus 42 bytes of fields and 108 reserved.
	 */
	public int getBeanSize() {
		return super.getBeanSize()
				+ 4 // faceMinimumSizeEnroll;
				+ 4 // minConfidenceEnroll
				+ 4 // cardFormatId
				+ 1 // formatId
				+ 4 // minQualityVerify
				+ 4 // faceMinimumSizeVerify
				+ 4 // minSimVerify
				+ 4 // numMaxFramesVerify
				+ 4 // numMinDetectionsVerify
				+ 1 // scaleImageVerify + keepARVerify
				+ 4 // scaleImageWidthVerify
				+ 4 // scaleImageHeightVerify
				+ getFreeSpace();
	}
	private int getFreeSpace() {
		return 108;
	}
	public String toString() {
		return "\n\t{" + FaceServerAxessBean.class.getName() + ":["
				+",faceMinimumSizeEnroll=" + getFaceMinimumSizeEnroll()
				+",minConfidenceEnroll=" + getMinConfidenceEnroll()
				+",cardFormatId=" + getCardFormatId()
				+",formatId=" + getFormatId()
				+",minQualityVerify=" + getMinQualityVerify()
				+",faceMinSizeVerify=" + getFaceMinimumSizeVerify()
				+",minSimVerify=" + getMinSimVerify()
				+",numMaxFramesVerify=" + getNumMaxFramesVerify()
				+",numMinDetectionsVerify=" + getNumMinDetectionsVerify()
				+",scaleImageVerify=" + isScaleImageVerify()
				+",scaleImageWidthVerify=" + getScaleImageWidthVerify()
				+",scaleImageHeightVerify=" + getScaleImageHeightVerify()
				+",keepARVerify=" + isKeepARVerify()
				+"]}"
				+ super.toString();
	}
	/**
	 * Fixed fully qualified class name string returned for this bean type.
	 */
	public String getClassName() {
		return "axs.field.bridge.faceserver.FaceServerAxess";
	}
	/**
	 * @return the faceMinimumSizeEnroll
	 */
	public final int getFaceMinimumSizeEnroll() {
		return faceMinimumSizeEnroll;
	}
	/**
	 * @param faceMinimumSize the faceMinimumSizeEnroll to set
	 */
	public final void setFaceMinimumSizeEnroll(int faceMinimumSize) {
		this.faceMinimumSizeEnroll = faceMinimumSize;
	}
	public float getMinConfidenceEnroll() {
		return minConfidenceEnroll;
	}
	public void setMinConfidenceEnroll(float minConfidenceEnroll) {
		this.minConfidenceEnroll = minConfidenceEnroll;
	}
	public int getCardFormatId() {
		return cardFormatId;
	}
	public void setCardFormatId(int cardFormatId) {
		this.cardFormatId = cardFormatId;
	}
	public byte getFormatId() {
		return formatId;
	}
	public void setFormatId(byte formatId) {
		this.formatId = formatId;
	}
	/**
	 * @return the faceMinimumSizeVerify
	 */
	public int getFaceMinimumSizeVerify() {
		return faceMinimumSizeVerify;
	}
	/**
	 * @param faceMinimumSizeVerify the faceMinimumSizeVerify to set
	 */
	public void setFaceMinimumSizeVerify(int faceMinimumSizeVerify) {
		this.faceMinimumSizeVerify = faceMinimumSizeVerify;
	}
	/**
	 * @return the minSimVerify
	 */
	public float getMinSimVerify() {
		return minSimVerify;
	}
	/**
	 * @param minSimVerify the minSimVerify to set
	 */
	public void setMinSimVerify(float minSimVerify) {
		this.minSimVerify = minSimVerify;
	}
	/**
	 * @return the numMaxFramesVerify
	 */
	public int getNumMaxFramesVerify() {
		return numMaxFramesVerify;
	}
	/**
	 * @param numMaxFramesVerify the numMaxFramesVerify to set
	 */
	public void setNumMaxFramesVerify(int numMaxFramesVerify) {
		this.numMaxFramesVerify = numMaxFramesVerify;
	}
	/**
	 * @return the numMinDetectionsVerify
	 */
	public int getNumMinDetectionsVerify() {
		return numMinDetectionsVerify;
	}
	/**
	 * @param numMinDetectionsVerify the numMinDetectionsVerify to set
	 */
	public void setNumMinDetectionsVerify(int numMinDetectionsVerify) {
		this.numMinDetectionsVerify = numMinDetectionsVerify;
	}
	/**
	 * @return the minQualityVerify
	 */
	public float getMinQualityVerify() {
		return minQualityVerify;
	}
	/**
	 * @param minQualityVerify the minQualityVerify to set
	 */
	public void setMinQualityVerify(float minQualityVerify) {
		this.minQualityVerify = minQualityVerify;
	}
	/**
	 * @return the scaleImageVerify
	 */
	public boolean isScaleImageVerify() {
		return scaleImageVerify;
	}
	/**
	 * @param scaleImageVerify the scaleImageVerify to set
	 */
	public void setScaleImageVerify(boolean scaleImageVerify) {
		this.scaleImageVerify = scaleImageVerify;
	}
	/**
	 * @return the scaleImageWidthVerify
	 */
	public int getScaleImageWidthVerify() {
		return scaleImageWidthVerify;
	}
	/**
	 * @param scaleImageWidthVerify the scaleImageWidthVerify to set
	 */
	public void setScaleImageWidthVerify(int scaleImageWidthVerify) {
		this.scaleImageWidthVerify = scaleImageWidthVerify;
	}
	/**
	 * @return the scaleImageHeightVerify
	 */
	public int getScaleImageHeightVerify() {
		return scaleImageHeightVerify;
	}
	/**
	 * @param scaleImageHeightVerify the scaleImageHeightVerify to set
	 */
	public void setScaleImageHeightVerify(int scaleImageHeightVerify) {
		this.scaleImageHeightVerify = scaleImageHeightVerify;
	}
	/**
	 * @return the keepARVerify
	 */
	public boolean isKeepARVerify() {
		return keepARVerify;
	}
	/**
	 * @param keepARVerify the keepARVerify to set
	 */
	public void setKeepARVerify(boolean keepARVerify) {
		this.keepARVerify = keepARVerify;
	}
	/**
	 * Records cardFormatId as a bean reference and formatId as a byte id, both for the first pass
	 * and with the same type argument 14; readReferences1stPass restores them by the same keys.
	 */
	@Override
	public void writeReferences(ReferenceWriter store) {
		super.writeReferences(store);
		store.set1stPassBean("cardFormatId", getCardFormatId(), (short) 14);
		store.set1stPassByteId("formatId", getFormatId(), (short) 14);
	}
	/**
	 * Restores both format references from the reader during the first pass, using the keys
	 * written in writeReferences.
	 */
	@Override
	public void readReferences1stPass(ReferenceReader reader) {
		super.readReferences1stPass(reader);
		setCardFormatId(reader.getBeanId("cardFormatId"));
		setFormatId(reader.getByteId("formatId"));
	}

}
