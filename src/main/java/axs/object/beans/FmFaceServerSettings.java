/*
 * Holds a single face server id, shown by toString as [FaceServerId=n].
 */
package axs.object.beans;

public class FmFaceServerSettings {
	private int FaceServerId;

	public int getFaceServerId() {
		return FaceServerId;
	}

	public void setFaceServerId(int faceServerId) {
		FaceServerId = faceServerId;
	}

	@Override
	public String toString() {
		return "[FaceServerId="+getFaceServerId()+"]";
	}
	
}
