/*
 * Carries the outcome of a face-mask check: an int result code read through asMask and noFace,
 * optional mask probability and face quality scores, and a face recognition type byte.
 */
package axs.object.beans;

import java.io.Serializable;

public class CommandFaceMaskResult implements Serializable {

	private static final long serialVersionUID = 2584193535464321627L;
	/**
	 * asMask compares the result with MASK (3) and noFace compares it with NO_FACE (1); no method
	 * here tests NO_MASK.
	 */
	public static final int NO_MASK = 0;
	public static final int NO_FACE = 1;
	public static final int MASK = 3;
	private byte faceRecognitionType;

	private int result;
	private float maskProbability, faceQuality;
	
	/**
	 * Leaves maskProbability and faceQuality at 0.0f, so an unset score cannot be told apart from
	 * a measured zero.
	 */
	public CommandFaceMaskResult(int result, byte faceRecognitionType) {
		setResult(result);
		setFaceRecognitionType(faceRecognitionType);
		
	}
	public CommandFaceMaskResult(int result, float maskProbability, float faceQuality, byte faceRecognitionType) {
		setResult(result);
		setMaskProbability(maskProbability);
		setFaceQuality(faceQuality);
		setFaceRecognitionType(faceRecognitionType);
	}

	public int getResult() {
		return result;
	}
	public void setResult(int result) {
		this.result = result;
	}
	public float getMaskProbability() {
		return maskProbability;
	}
	public void setMaskProbability(float maskProbability) {
		this.maskProbability = maskProbability;
	}
	public boolean asMask(){
		return result == MASK;
	}
	public boolean noFace(){
		return result == NO_FACE;
	}
	/**
	 * Reports only result and maskProbability; faceQuality and the recognition type are left out.
	 */
	public String toString() {
		return "CommandFaceMaskResult" +
			" result="		+	getResult() +
			" maskProbability=" + getMaskProbability();

	}
	public float getFaceQuality() {
		return faceQuality;
	}
	public void setFaceQuality(float faceQuality) {
		this.faceQuality = faceQuality;
	}
	public byte getFaceRecognitionType() {
		return faceRecognitionType;
	}
	public void setFaceRecognitionType(byte faceRecognitionType) {
		this.faceRecognitionType = faceRecognitionType;
	}
}
