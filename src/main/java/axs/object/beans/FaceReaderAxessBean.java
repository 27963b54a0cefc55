/*
 * Configuration bean for a face reader with a camera, adding detection and similarity thresholds,
 * timing counters, handling of unknown faces and image-scaling options to
 * FaceReaderWithCameraBean. marshal and unmarshal append these fields to the parent's byte layout
 * in one fixed order. Five booleans are packed into a single BitField8 byte, and 109 reserved
 * bytes follow the last field. getBeanSize must count exactly those bytes, so all three methods
 * have to change together whenever a field is added. The no-argument constructor supplies the
 * defaults, including inherited face-detection filter settings and two event-config send flags.
 */
package axs.object.beans;

import axs.object.status.FaceReaderAxessStatus;
import axs.util.BitField8;
import axs.util.ByteStore;

public class FaceReaderAxessBean extends FaceReaderWithCameraBean
{
	//============================================= DATA SECTION ===============================================================================
	
	private int faceMinimumSize;
	
	private float minConfidence;
	private int numberOfFaces;

	private int NDetections;
	private int TbetweenSwipe;
	private int NUnknown;
	
	private float minSim;
	
	private int TDelete;
	
	
	private boolean emitSwipeForUnknown;
	private boolean imageForUnknown;

	private boolean scaleImage;
	private int scaleImageWidth;
	private int scaleImageHeight;
	
	private boolean enrollUnkonwnAsVisitor;
	
	private boolean keepAR;
	
	//============================================= METHODS SECTION ============================================================================
	
	public FaceReaderAxessBean()
	{
		// Chains to the status constructor first, then overwrites the zero-initialised fields. A
		// bean built with the status constructor gets none of these defaults and keeps zeros and
		// false until setters or unmarshal fill it.
		this(new FaceReaderAxessStatus());
		
		minConfidence = 0f;
		numberOfFaces = 1;
		setFaceMinimumSize(80);
		setMinSim(0.90f);
		setNDetections(5);
		setNUnknown(1);
		
		setTbetweenSwipe(15);
		setTDelete(30);
		
		setScaleImageWidth(320);
		setScaleImageHeight(240);
		
		// default emit swipe and send image for unknown
		setEmitSwipeForUnknown(true);
		setImageForUnknown(true);
		setScaleImage(false);
		// Enables sending for event-config entries 13 and 14, alongside the unknown-face defaults
		// set just above.
		getEventCfg().setSend(13, true);
		getEventCfg().setSend(14, true);
		
		setEnrollUnkonwnAsVisitor(false);
		// These fd* setters are inherited from FaceReaderWithCameraBean; the defaults give a width
		// of 480 and a height of 640.
		setFdFilter(true);
		setFdSkipFrames((short) 0);
		setFdResize(false);
		setFdScore(0);
		setFdWidth(480);
		setFdHeight(640);
		
		setKeepAR(true);
	}
	
	public FaceReaderAxessBean(FaceReaderAxessStatus status)
	{
		// A null status is replaced by a fresh FaceReaderAxessStatus, so the superclass never
		// receives null.
		super(status != null ? status : new FaceReaderAxessStatus());
		
		
	}

	@Override
	public String getClassName() {
		// Returns a fixed name in another package rather than this bean's own class name, unlike
		// FaceReaderBean.getClassName.
		return "axs.field.bridge.facereader.FaceReaderAxess";
	}
	
	/***********************************************************************************************
	 * METHODS SECTION
	 ***********************************************************************************************/
	
	@Override
	public void marshal(ByteStore bs)
	{
		// Parent fields come first. unmarshal reads them back in the same order, so the two
		// sequences must stay aligned field for field.
		super.marshal(bs);

		bs.putInt(getFaceMinimumSize());
		bs.putFloat(getMinConfidence());
		bs.putInt(getNumberOfFaces());
		
		bs.putInt(getNDetections());
		bs.putInt(getTbetweenSwipe());
		bs.putInt(getNUnknown());
		bs.putFloat(getMinSim());
		bs.putInt(getTDelete());
		
		// The flags take bits 1 to 5; each position must match the one read back in unmarshal.
		BitField8 bf = new BitField8();
		bf.set(1, isEmitSwipeForUnknown());
		bf.set(2, isImageForUnknown());
		bf.set(3, isScaleImage());
		
		bf.set(4, isEnrollUnkonwnAsVisitor());
		bf.set(5, isKeepAR());

		bs.putByte(bf.get());
		
		bs.putInt(getScaleImageWidth());
		bs.putInt(getScaleImageHeight());

		
		// Skips the reserved tail so the bytes written equal getBeanSize.
		bs.move(getFreeSpace());
	}
	
	@Override
	public void unmarshal(ByteStore bs)
	{
		// Every read below mirrors a write in marshal; reordering either one shifts every later
		// field.
		super.unmarshal(bs);

		setFaceMinimumSize(bs.getInt());
		setMinConfidence(bs.getFloat());
		setNumberOfFaces(bs.getInt());
		
		setNDetections(bs.getInt());
		setTbetweenSwipe(bs.getInt());
		setNUnknown(bs.getInt());
		setMinSim(bs.getFloat());
		
		setTDelete(bs.getInt());

		
		// Unpacks the flag byte using the same bit positions 1 to 5 that marshal set.
		BitField8 bf = new BitField8(bs.getByte());
		setEmitSwipeForUnknown(bf.get(1));
		setImageForUnknown(bf.get(2));
		setScaleImage(bf.get(3));
		setEnrollUnkonwnAsVisitor(bf.get(4));
		setKeepAR(bf.get(5));
		
		setScaleImageWidth(bs.getInt());
		setScaleImageHeight(bs.getInt());
		
		
		// Skips the same 109 reserved bytes that marshal left, so the next bean starts at the
		// right offset.
		bs.move(getFreeSpace());
	}
	
	@Override
	public int getBeanSize()
	{
		// The own fields take 8 ints or floats at 4 bytes each, plus 1 flag byte and 2 more ints:
		// 32 + 1 + 8 = 41 bytes. Adding the 109 reserved bytes gives 150 bytes on top of the
		// parent.
		return super.getBeanSize() + 
				Integer.BYTES + // faceMinimumSize
				Float.BYTES + //minConfidence
				Integer.BYTES + // numberOfFaces
				Integer.BYTES + // NDetections
				Integer.BYTES + // TbetweenSwipe
				Integer.BYTES + // NUnknown
				Float.BYTES + // minSim
				Integer.BYTES + // TDelete
				Byte.BYTES + // bitcontainer
				Integer.BYTES + // ScaleImageWidth
				Integer.BYTES + // ScaleImageHeight
				getFreeSpace();
	}
	
	/**
	 * Reserved padding, used by marshal, unmarshal and getBeanSize alike. To keep the total at 150
	 * when adding a field, reduce this by the new field's size.
	 */
	private int getFreeSpace()
	{
		return 109;
	}
	
	
	@Override
	public String toString()
	{
		// The superclass text is appended after this bean's own block; cameraId comes from the
		// parent.
		return "\n\t{" + FaceReaderAxessBean.class.getName() + ":["
				+ "" // super
				+ ",cameraId=" + getCameraId()
				+ ",faceMinimumSize=" + getFaceMinimumSize()
				+ ",minConfidence=" + getMinConfidence()
				+ ",numberOfFaces=" + getNumberOfFaces()

				+ ",NDetections=" + getNDetections()
				+ ",minSim=" + getMinSim()
				+ ",TbetwenSwipe=" + getTbetweenSwipe()
				+ ",TDelete=" + getTDelete()
				+ ",nUnkwon=" + getNUnknown()
				
				+ ",emitSwipeForUnkown=" + isEmitSwipeForUnknown()
				+ ",isImageForUnknon=" + isImageForUnknown()
				
				+ ",isScaleImage=" + isScaleImage()
				+ ",scaleImageWidth=" + getScaleImageWidth()
				+ ",scaleImageHeight=" + getScaleImageHeight()
				+",isEnrollUnkonwnAsVisitor" + isEnrollUnkonwnAsVisitor()
				+",keepAR=" + isKeepAR()
			+ "]}" 
			+ super.toString();
	}
	
	/***********************************************************************************************
	 * GETTER & SETTER
	 ***********************************************************************************************/

	public final int getFaceMinimumSize() {
		return faceMinimumSize;
	}

	public final void setFaceMinimumSize(int faceMinimumSize) {
		this.faceMinimumSize = faceMinimumSize;
	}

	public final int getNDetections() {
		return NDetections;
	}

	public final void setNDetections(int nDetections) {
		NDetections = nDetections;
	}

	public final int getTbetweenSwipe() {
		return TbetweenSwipe;
	}

	public final void setTbetweenSwipe(int tbetweenSwipe) {
		TbetweenSwipe = tbetweenSwipe;
	}

	public final int getNUnknown() {
		return NUnknown;
	}

	public final void setNUnknown(int nUnknown) {
		NUnknown = nUnknown;
	}

	public final float getMinSim() {
		return minSim;
	}

	public final void setMinSim(float minSim) {
		this.minSim = minSim;
	}

	public final int getTDelete() {
		return TDelete;
	}

	public final void setTDelete(int tDelete) {
		TDelete = tDelete;
	}

	public final boolean isEmitSwipeForUnknown() {
		return emitSwipeForUnknown;
	}

	public final void setEmitSwipeForUnknown(boolean emitSwipeForUnknown) {
		this.emitSwipeForUnknown = emitSwipeForUnknown;
	}

	public final boolean isImageForUnknown() {
		return imageForUnknown;
	}

	public final void setImageForUnknown(boolean imageForUnknown) {
		this.imageForUnknown = imageForUnknown;
	}

	public int getNumberOfFaces() {
		return numberOfFaces;
	}

	public void setNumberOfFaces(int numberOfFaces) {
		this.numberOfFaces = numberOfFaces;
	}
	
	public final boolean isScaleImage() {
		return scaleImage;
	}

	public final void setScaleImage(boolean scaleImage) {
		this.scaleImage = scaleImage;
	}

	public final int getScaleImageWidth() {
		return scaleImageWidth;
	}

	public final void setScaleImageWidth(int scaleImageWidth) {
		this.scaleImageWidth = scaleImageWidth;
	}

	public final int getScaleImageHeight() {
		return scaleImageHeight;
	}

	public final void setScaleImageHeight(int scaleImageHeight) {
		this.scaleImageHeight = scaleImageHeight;
	}
	
	public float getMinConfidence() {
		return minConfidence;
	}

	public void setMinConfidence(float minConfidence) {
		this.minConfidence = minConfidence;
	}

	public boolean isEnrollUnkonwnAsVisitor() {
		return enrollUnkonwnAsVisitor;
	}

	public void setEnrollUnkonwnAsVisitor(boolean enrollUnkonwnAsVisitor) {
		this.enrollUnkonwnAsVisitor = enrollUnkonwnAsVisitor;
	}

	public boolean isKeepAR() {
		return keepAR;
	}

	public void setKeepAR(boolean keepAR) {
		this.keepAR = keepAR;
	}
}
