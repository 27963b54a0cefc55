/*
 * Snapshot of six face-detection filter settings, either left at zero and false or copied from a
 * FaceReaderWithCameraBean through its getters. Every field is a primitive, so the copy holds
 * values, and later changes to the source bean do not reach it.
 */
package axs.object.beans;

public class FaceReaderFilterConfiguration
{
	////// DATA SECTION 
	
	private boolean fdFilter;
	private short fdSkipFrames;
	private boolean fdResize;
	private int fdWidth;
	private int fdHeight;
	private float fdScore;

	// Methods SECTION
	public FaceReaderFilterConfiguration()
	{
	}
	/**
	 * readerBean must not be null; its getters are called directly.
	 */
	public FaceReaderFilterConfiguration(FaceReaderWithCameraBean readerBean)
	{
		setFdFilter(readerBean.isFdFilter());
		setFdSkipFrames(readerBean.getFdSkipFrames());
		setFdResize(readerBean.isFdResize());
		setFdWidth(readerBean.getFdWidth());
		setFdHeight(readerBean.getFdHeight());
		setFdScore(readerBean.getFdScore());
	}
	
	public final boolean isFdFilter() {
		return fdFilter;
	}
	public final void setFdFilter(boolean fdFilter) {
		this.fdFilter = fdFilter;
	}
	public final short getFdSkipFrames() {
		return fdSkipFrames;
	}
	public final void setFdSkipFrames(short fdSkipFrames) {
		this.fdSkipFrames = fdSkipFrames;
	}
	public final boolean isFdResize() {
		return fdResize;
	}
	public final void setFdResize(boolean fdResize) {
		this.fdResize = fdResize;
	}
	public final int getFdWidth() {
		return fdWidth;
	}
	public final void setFdWidth(int fdWidth) {
		this.fdWidth = fdWidth;
	}
	public final int getFdHeight() {
		return fdHeight;
	}
	public final void setFdHeight(int fdHeight) {
		this.fdHeight = fdHeight;
	}
	public final float getFdScore() {
		return fdScore;
	}
	public final void setFdScore(float fdScore) {
		this.fdScore = fdScore;
	}
}
