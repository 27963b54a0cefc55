/*
 * Holds the configuration of a camera face reader. It adds detection, similarity, liveness,
 * unknown-face and image-scaling settings to the camera settings inherited from
 * FaceReaderWithCameraBean. The constructor fills in defaults, including several inherited
 * face-detection values, and enables two event codes in the inherited event configuration. marshal
 * and unmarshal move the settings to and from a ByteStore after the parent's block, in one fixed
 * order, with seven booleans packed into a single byte. getBeanSize adds this class's bytes to the
 * parent's size.
 */
package axs.object.beans;

import axs.object.status.FaceReaderRankOneStatus;
import axs.util.BitField8;
import axs.util.ByteStore;

public class FaceReaderRankOneBean extends FaceReaderWithCameraBean {
	private int faceMinimumSize;
	/**
	 * The constructor leaves falseDetectionRate, minQuality and numberOfFaces alone, so these keep
	 * the initializer values 0.02, 0.03 and 1 until a setter or unmarshal replaces them.
	 */
	private float falseDetectionRate = 0.02F;
	private float minQuality = 0.03f;
	private int numberOfFaces = 1;
	private int NDetections; // n° succesive detections required to generate access
	private int TbetweenSwipe;
	private int NUnknown; // n° succesive detections of unknon to output
	private float minSim; // minimum similarity score
	private int TDelete; // time after which a face is deletet from active faces
	// liveness
	private boolean testLiveness;
	private float threshoLiveness;
	private boolean emitSwipeOnPhoto;
	private boolean emitSwipeForUnknown;
	private boolean imageForUnknown;
	private boolean enrollUnkonwnAsVisitor;
	// image scaling
	private boolean scaleImage;
	private int scaleImageWidth;
	private int scaleImageHeight;
	private boolean keepAR;

	public FaceReaderRankOneBean() {
		this(new FaceReaderRankOneStatus());
	}
	/**
	 * A null status is replaced by a new FaceReaderRankOneStatus before reaching the parent. The
	 * body then sets this class's defaults and overrides inherited detection defaults, for example
	 * a 240 by 320 detection size and a 480 by 640 scaled image.
	 */
	public FaceReaderRankOneBean(FaceReaderRankOneStatus status) {
		super(status==null? new FaceReaderRankOneStatus() : status);
		faceMinimumSize = 60;
		minSim = 0.9F;
		NDetections = 5;
		NUnknown = 1;
		TbetweenSwipe = 15;
		TDelete = 30;
		testLiveness = false;
		threshoLiveness = 0.5F;
		setEmitSwipeOnPhoto(false);
		setEmitSwipeForUnknown(true);
		setImageForUnknown(true);
		// Marks event codes 13 and 14 to be sent in the inherited event configuration.
		getEventCfg().setSend(13, true);
		getEventCfg().setSend(14, true);
		setEnrollUnkonwnAsVisitor(false);
		
		setFdFilter(true);
		setFdSkipFrames((short) 0);
		setFdResize(false);
		setFdScore(0.0F);
		setFdWidth(240);
		setFdHeight(320);
		setScaleImage(false);
		setScaleImageHeight(640);
		setScaleImageWidth(480);
		setKeepAR(true);
	}

	/**
	 * Writes the parent's block first, then this class's fields. unmarshal reads them in exactly
	 * this order, so adding or moving a field here without the same change in unmarshal and
	 * getBeanSize shifts every later value.
	 */
	@Override
	public void marshal(ByteStore store) {
		super.marshal(store);
		store.putInt(getFaceMinimumSize());
		store.putFloat(getFalseDetectionRate());
		store.putFloat(getMinQuality());
		store.putInt(getNumberOfFaces());
		store.putInt(NDetections);
		store.putInt(TbetweenSwipe);
		store.putInt(NUnknown);
		store.putFloat(minSim);
		store.putInt(TDelete);
		// Packs seven flags into one byte: bit 0 testLiveness, 1 emitSwipeOnPhoto, 2
		// emitSwipeForUnknown, 3 imageForUnknown, 4 enrollUnkonwnAsVisitor, 5 scaleImage and 6
		// keepAR, with bit 7 left clear. With the constructor defaults only bits 2, 3 and 6 are
		// set.
		BitField8 temp = new BitField8();
		temp.set(0, isTestLiveness());
		temp.set(1, isEmitSwipeOnPhoto());
		temp.set(2, isEmitSwipeForUnknown());
		temp.set(3, isImageForUnknown());
		temp.set(4, isEnrollUnkonwnAsVisitor());
		temp.set(5, isScaleImage());
		temp.set(6, isKeepAR());
		store.putByte(temp.get());
		store.putFloat(getThreshoLiveness());
		store.putInt(scaleImageWidth);
		store.putInt(scaleImageHeight);
		// Skips the 101 reserved bytes, so this class writes 49 bytes of values plus 101 of
		// padding, matching its share of getBeanSize.
		store.move(getFreeSpace());
	}
	/**
	 * Reads the parent's block, then this class's values in marshal's order; the flag byte sits
	 * between TDelete and the liveness threshold.
	 */
	@Override
	public void unmarshal(ByteStore store) {
		super.unmarshal(store);
		setFaceMinimumSize(store.getInt());
		setFalseDetectionRate(store.getFloat());
		setMinQuality(store.getFloat());
		setNumberOfFaces(store.getInt());
		setNDetections(store.getInt());
		setTbetweenSwipe(store.getInt());
		setNUnknown(store.getInt());
		setMinSim(store.getFloat());
		setTDelete(store.getInt());
		BitField8 temp = new BitField8(store.getByte());
		setTestLiveness(temp.get(0));
		setEmitSwipeOnPhoto(temp.get(1));
		setEmitSwipeForUnknown(temp.get(2));
		setImageForUnknown(temp.get(3));
		setEnrollUnkonwnAsVisitor(temp.get(4));
		setScaleImage(temp.get(5));
		setKeepAR(temp.get(6));
		setThreshoLiveness(store.getFloat());
		setScaleImageWidth(store.getInt());
		setScaleImageHeight(store.getInt());
		// Skips the same reserved bytes marshal left, leaving the store after this bean's block.
		store.move(getFreeSpace());
	}
	/**
	 * Worked total: nine 4-byte values, the flag byte and three more 4-byte values make 49 bytes,
	 * plus 101 reserved, so the result is the parent's size plus 150.
	 */
	public int getBeanSize() {
		return super.getBeanSize()
				+ 4			// faceMinimumSize
				+ 4			// falseDetectionRate
				+ 4			// minQuality
				+ 4			// numberOfFaces
				+ 4			// NDetections
				+ 4			// TbetweenSwipe
				+ 4			// NUnknown
				+ 4			// minSim
				+ 4			// TDelete
				+ 1			// bitfield (liveness, swipe, image and scaling flags)
				+ 4			// thresholdLiveness
				+ 4			// scaleImageWidth
				+ 4			// scaleImageHeight
				+ getFreeSpace();
	}
	/**
	 * Reserved byte count padded by marshal and skipped by unmarshal; changing it changes the
	 * stored layout, so data written with the old value would be read at wrong offsets.
	 */
	private int getFreeSpace() {
		return 101;
	}

	/**
	 * @return the faceMinimumSize
	 */
	public final int getFaceMinimumSize() {
		return faceMinimumSize;
	}
	/**
	 * @param faceMinimumSize the faceMinimumSize to set
	 */
	public final void setFaceMinimumSize(int faceMinimumSize) {
		this.faceMinimumSize = faceMinimumSize;
	}
	/**
	 * @return the falseDetectionRate
	 */
	public final float getFalseDetectionRate() {
		return falseDetectionRate;
	}
	/**
	 * @param falseDetectionRate the falseDetectionRate to set
	 */
	public final void setFalseDetectionRate(float falseDetectionRate) {
		this.falseDetectionRate = falseDetectionRate;
	}
	/**
	 * @return the minQuality
	 */
	public final float getMinQuality() {
		return minQuality;
	}
	/**
	 * @param minQuality the minQuality to set
	 */
	public final void setMinQuality(float minQuality) {
		this.minQuality = minQuality;
	}
	/**
	 * @return the numberOfFaces
	 */
	public final int getNumberOfFaces() {
		return numberOfFaces;
	}
	/**
	 * @param numberOfFaces the numberOfFaces to set
	 */
	public final void setNumberOfFaces(int numberOfFaces) {
		this.numberOfFaces = numberOfFaces;
	}
	/**
	 * @return the nDetections
	 */
	public final int getNDetections() {
		return NDetections;
	}
	/**
	 * @param nDetections the nDetections to set
	 */
	public final void setNDetections(int nDetections) {
		NDetections = nDetections;
	}
	/**
	 * @return the tbetweenSwipe
	 */
	public final int getTbetweenSwipe() {
		return TbetweenSwipe;
	}
	/**
	 * @param tbetweenSwipe the tbetweenSwipe to set
	 */
	public final void setTbetweenSwipe(int tbetweenSwipe) {
		TbetweenSwipe = tbetweenSwipe;
	}
	/**
	 * @return the nUnknown
	 */
	public final int getNUnknown() {
		return NUnknown;
	}
	/**
	 * @param nUnknown the nUnknown to set
	 */
	public final void setNUnknown(int nUnknown) {
		NUnknown = nUnknown;
	}
	/**
	 * @return the minSim
	 */
	public final float getMinSim() {
		return minSim;
	}
	/**
	 * @param minSim the minSim to set
	 */
	public final void setMinSim(float minSim) {
		this.minSim = minSim;
	}
	/**
	 * @return the tDelete
	 */
	public final int getTDelete() {
		return TDelete;
	}
	/**
	 * @param tDelete the tDelete to set
	 */
	public final void setTDelete(int tDelete) {
		TDelete = tDelete;
	}
	/**
	 * Returns a fixed fully qualified name string, not this bean's own class name.
	 */
	@Override
	public String getClassName() {
		return "axs.field.bridge.facereader.FaceReaderRankOne";
	}
	/**
	 * Lists this class's settings and then appends the parent's toString, so cameraId appears both
	 * here and in the parent's part.
	 */
	public String toString() {
		return "\n\t{" + FaceReaderRankOneBean.class.getName() + ":["
				+",cameraId=" + getCameraId()
				+",faceMinimumSize=" + getFaceMinimumSize()
				+",falseDetectionRate=" + getFalseDetectionRate()
				+",minQuality=" + getMinQuality()
				+",numberOfFaces=" + getNumberOfFaces()
				+",NDetections=" + getNDetections()
				+",minSim=" + getMinSim()
				+",TbetwenSwipe=" + getTbetweenSwipe()
				+",TDelete=" + getTDelete()
				+",nUnkwon=" + getNUnknown()
				+",isTestLiveness=" + isTestLiveness()
				+",tresholdLiveness=" + getThreshoLiveness()
				+",emitSwipeOnPhoto=" + isEmitSwipeOnPhoto()
				+",emitSwipeForUnkown=" + isEmitSwipeForUnknown()
				+",isImageForUnknon=" + isImageForUnknown()
				+",isEnrollUnkonwnAsVisitor" + isEnrollUnkonwnAsVisitor()
				+",isScaleImage=" + isScaleImage()
				+",scaleImageWidth=" + getScaleImageWidth()
				+",scaleImageHeight=" + getScaleImageHeight()
				+",keepAR=" + isKeepAR()
				+"]}"
				+ super.toString();
	}
	public boolean isTestLiveness() {
		return testLiveness;
	}
	public void setTestLiveness(boolean testLiveness) {
		this.testLiveness = testLiveness;
	}
	public float getThreshoLiveness() {
		return threshoLiveness;
	}
	public void setThreshoLiveness(float threshoLiveness) {
		this.threshoLiveness = threshoLiveness;
	}
	public boolean isEmitSwipeOnPhoto() {
		return emitSwipeOnPhoto;
	}
	public void setEmitSwipeOnPhoto(boolean emitSwipeOnPhoto) {
		this.emitSwipeOnPhoto = emitSwipeOnPhoto;
	}
	public boolean isEmitSwipeForUnknown() {
		return emitSwipeForUnknown;
	}
	public void setEmitSwipeForUnknown(boolean emitSwipeForUnknown) {
		this.emitSwipeForUnknown = emitSwipeForUnknown;
	}
	public boolean isImageForUnknown() {
		return imageForUnknown;
	}
	public void setImageForUnknown(boolean imageForUnknown) {
		this.imageForUnknown = imageForUnknown;
	}
	public boolean isEnrollUnkonwnAsVisitor() {
		return enrollUnkonwnAsVisitor;
	}
	public void setEnrollUnkonwnAsVisitor(boolean enrollUnkonwnAs) {
		this.enrollUnkonwnAsVisitor = enrollUnkonwnAs;
	}
	public boolean isScaleImage() {
		return scaleImage;
	}
	public void setScaleImage(boolean scaleImage) {
		this.scaleImage = scaleImage;
	}
	public int getScaleImageWidth() {
		return scaleImageWidth;
	}
	public void setScaleImageWidth(int scaleImageWidth) {
		this.scaleImageWidth = scaleImageWidth;
	}
	public int getScaleImageHeight() {
		return scaleImageHeight;
	}
	public void setScaleImageHeight(int scaleImageHeight) {
		this.scaleImageHeight = scaleImageHeight;
	}
	public boolean isKeepAR() {
		return keepAR;
	}
	public void setKeepAR(boolean keepAR) {
		this.keepAR = keepAR;
	}
}
