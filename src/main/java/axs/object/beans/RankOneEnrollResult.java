/*
 * Enrollment result that adds face confidence, rotation and quality to the box, template,
 * rectified face and algorithm version held by CommandEnrollResult.
 */
package axs.object.beans;

public class RankOneEnrollResult extends CommandEnrollResult {

	private static final long serialVersionUID = 1206589905570840l;

	private float confidence;
	private float rotation;
	private float quality;

	public RankOneEnrollResult() {
		super(2);
	}

	public RankOneEnrollResult(float x, float y, float width, float height,
			float confidence, float rotation, float quality, byte[] template,
			byte[] rectifyFace, int result, String algoVersion) {
		// Passes the result to the superclass first, then fills the inherited and local fields
		// through their setters.
		super(result);
		setX(x);
		setY(y);
		setWidth(width);
		setHeight(height);
		setConfidence(confidence);
		setRotation(rotation);
		setQuality(quality);
		setTemplate(template);
		setRectifyFace(rectifyFace);
		setTemplateAlgo(algoVersion);
	}

	/**
	 * Lists the local values and box coordinates, then appends the superclass text.
	 */
	public String toString() {
		return "RankOneEnrollResult faceQuality:" 
				+ getQuality()
				+ " rotation:"
				+ getRotation()
				+ " confidence:"
				+ getConfidence()
				+ " x:" + getX()
				+ " y:" + getY() 
				+ " width:" + getWidth() 
				+ " height:" + getHeight()
				+ " " + super.toString();
	}

	public final float getConfidence() {
		return this.confidence;
	}

	public final void setConfidence(float confidence) {
		this.confidence = confidence;
	}

	public float getRotation() {
		return this.rotation;
	}

	public void setRotation(float rotation) {
		this.rotation = rotation;
	}

	public float getQuality() {
		return this.quality;
	}

	public void setQuality(float quality) {
		this.quality = quality;
	}
}
