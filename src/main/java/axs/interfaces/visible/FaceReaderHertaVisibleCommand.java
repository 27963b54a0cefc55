/*
 * Declares no members; it extends FaceReaderVisibleCommand directly, without the camera
 * recognition calls.
 */
package axs.interfaces.visible;

public interface FaceReaderHertaVisibleCommand extends FaceReaderVisibleCommand {
	
}
