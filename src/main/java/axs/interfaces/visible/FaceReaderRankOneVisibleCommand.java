/*
 * Declares no members and reuses FaceReaderWithCameraVisibleCommand's operations under its own
 * interface type.
 */
package axs.interfaces.visible;

public interface FaceReaderRankOneVisibleCommand extends FaceReaderWithCameraVisibleCommand {
	
}
