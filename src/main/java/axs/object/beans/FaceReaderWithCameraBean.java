/*
 * Holds the settings of a face reader tied to a camera, adding a camera id, a camera type and
 * face-detection settings to FaceReaderBean. marshal and unmarshal put these values after the
 * parent's block in one fixed order, followed by 126 reserved bytes. The camera id is also
 * exported as a reference and read back in two passes: the first clears it and the second sets it
 * from the reader. getFaceFilterConfiguration and setFaceFilterConfiguration move the six
 * detection settings to and from a FaceReaderFilterConfiguration.
 */
package axs.object.beans;

import axs.interfaces.import_export.ReferenceReader;
import axs.interfaces.import_export.ReferenceWriter;
import axs.object.status.FaceReaderWithCameraSatus;
import axs.util.BitField8;
import axs.util.ByteStore;

public class FaceReaderWithCameraBean extends FaceReaderBean {

	/**
	 * Constants for cameraType; setCameraType accepts any int without checking it against them.
	 */
	public static final int TYPE_IP_CAMERA = 0;
	public static final int TYPE_USB_CAMERA = 1;

	private int cameraId;
	private int cameraType;
	private boolean fdFilter;
	private short fdSkipFrames;
	private boolean fdResize;
	private int fdWidth;
	private int fdHeight;
	private float fdScore;
	/**
	 * getFaceFilterConfiguration replaces this field before returning it, so this initial instance
	 * is never handed out.
	 */
	private FaceReaderFilterConfiguration faceFilterConfiguration = new FaceReaderFilterConfiguration();

	public FaceReaderWithCameraBean() {
		this(new FaceReaderWithCameraSatus());
	}
	public FaceReaderWithCameraBean(FaceReaderWithCameraSatus status) {
		super(status==null? new FaceReaderWithCameraSatus() : status);
	}
	/**
	 * Counts the parent size plus 24 bytes of listed fields and 126 reserved, i.e. the parent size
	 * plus 150.
	 */
	@Override
	public int getBeanSize() {
		return super.getBeanSize()
				+ 4 // cameraId
				+ 4 // cameraType
				+ 1 // bitfield (fdFilter, fdResize)
				+ 2 // fdSkipFrames
				+ 1 // unused
				+ 4 // fdWidth
				+ 4 // fdHeight
				+ 4 // fdScore
				+ getFreeSpace();
	}
	private int getFreeSpace() {
		return 126;
	}
	/**
	 * Writes camera id and type, a flag byte with fdFilter at bit 0 and fdResize at bit 1,
	 * fdSkipFrames as a 2-byte short, then fdScore, fdWidth and fdHeight; unmarshal reads in this
	 * same order.
	 */
	@Override
	public void marshal(ByteStore store) {
		super.marshal(store);
		store.putInt(getCameraId());
		store.putInt(getCameraType());
		BitField8 temp = new BitField8();
		temp.set(0, fdFilter);
		temp.set(1, fdResize);
		store.putByte(temp.get());
		store.putShort(fdSkipFrames);
		store.putFloat(fdScore);
		store.putInt(fdWidth);
		store.putInt(fdHeight);
		store.move(getFreeSpace());
	}
	/**
	 * Mirrors marshal's order exactly; fdScore is read before width and height because marshal
	 * wrote it first.
	 */
	@Override
	public void unmarshal(ByteStore store) {
		super.unmarshal(store);
		setCameraId(store.getInt());
		setCameraType(store.getInt());
		BitField8 temp = new BitField8(store.getByte());
		setFdFilter(temp.get(0));
		setFdResize(temp.get(1));
		setFdSkipFrames(store.getShort());
		setFdScore(store.getFloat());
		setFdWidth(store.getInt());
		setFdHeight(store.getInt());
		store.move(getFreeSpace());
	}
	public int getCameraId() {
		return cameraId;
	}
	public void setCameraId(int cameraId) {
		this.cameraId = cameraId;
	}
	@Override
	public void writeReferences(ReferenceWriter store) {
		super.writeReferences(store);
		store.set2ndPassAxsBean("cameraId", getCameraId());
	}
	/**
	 * Clears the camera id to 0 so the bean holds no camera until readReferences2ndPass resolves
	 * the "cameraId" key written by writeReferences.
	 */
	@Override
	public void readReferences1stPass(ReferenceReader reader) {
		super.readReferences1stPass(reader);
		setCameraId(0);
	}
	@Override
	public void readReferences2ndPass(ReferenceReader reader) {
		super.readReferences2ndPass(reader);
		setCameraId(reader.getBeanId("cameraId"));
	}
	public String toString() {
		return "\n\t{" + FaceReaderWithCameraBean.class.getName() + ":["
				+",cameraId=" + getCameraId() 
				+",cameraType=" + getCameraType()
				+",fdFilter=" + isFdFilter()
				+",fdSkipFrames=" + getFdSkipFrames()
				+",fdScore=" + getFdScore()
				+",fdResize=" + isFdResize()
				+",fdWidth=" + getFdWidth()
				+",fdHeight=" + getFdHeight()
				+"]}"
				+ super.toString();
	}
	public int getCameraType() {
		return cameraType;
	}
	public void setCameraType(int cameraType) {
		this.cameraType = cameraType;
	}
	/**
	 * @return the fdFilter
	 */
	public final boolean isFdFilter() {
		return fdFilter;
	}
	/**
	 * @param fdFilter the fdFilter to set
	 */
	public final void setFdFilter(boolean fdFilter) {
		this.fdFilter = fdFilter;
	}
	/**
	 * @return the fdSkipFrames
	 */
	public final short getFdSkipFrames() {
		return fdSkipFrames;
	}
	/**
	 * @param fdSkipFrames the fdSkipFrames to set
	 */
	public final void setFdSkipFrames(short fdSkipFrames) {
		this.fdSkipFrames = fdSkipFrames;
	}
	/**
	 * @return the fdResize
	 */
	public final boolean isFdResize() {
		return fdResize;
	}
	/**
	 * @param fdResize the fdResize to set
	 */
	public final void setFdResize(boolean fdResize) {
		this.fdResize = fdResize;
	}
	/**
	 * @return the fdWidth
	 */
	public final int getFdWidth() {
		return fdWidth;
	}
	/**
	 * @param fdWidth the fdWidth to set
	 */
	public final void setFdWidth(int fdWidth) {
		this.fdWidth = fdWidth;
	}
	/**
	 * @return the fdHeight
	 */
	public final int getFdHeight() {
		return fdHeight;
	}
	/**
	 * @param fdHeight the fdHeight to set
	 */
	public final void setFdHeight(int fdHeight) {
		this.fdHeight = fdHeight;
	}
	/**
	 * @return the fdScore
	 */
	public final float getFdScore() {
		return fdScore;
	}
	/**
	 * @param fdScore the fdScore to set
	 */
	public final void setFdScore(float fdScore) {
		this.fdScore = fdScore;
	}
	
	/**
	 * Creates a new configuration from this bean on every call and stores it in the field before
	 * returning it.
	 */
	public FaceReaderFilterConfiguration getFaceFilterConfiguration() {
		faceFilterConfiguration = new FaceReaderFilterConfiguration(this);
		return faceFilterConfiguration;
	}
	/**
	 * Copies the six detection values from the argument into this bean without keeping the
	 * argument; a null argument throws NullPointerException.
	 */
	public void setFaceFilterConfiguration(FaceReaderFilterConfiguration faceFilterConfiguration) {
		setFdFilter(faceFilterConfiguration.isFdFilter());
		setFdSkipFrames(faceFilterConfiguration.getFdSkipFrames());
		setFdResize(faceFilterConfiguration.isFdResize());
		setFdWidth(faceFilterConfiguration.getFdWidth());
		setFdHeight(faceFilterConfiguration.getFdHeight());
		setFdScore(faceFilterConfiguration.getFdScore());
	}

}
