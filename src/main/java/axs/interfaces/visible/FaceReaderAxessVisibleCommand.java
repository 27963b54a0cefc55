/*
 * Declares no members and inherits FaceReaderWithCameraVisibleCommand unchanged under a separate
 * type.
 */
package axs.interfaces.visible;

public interface FaceReaderAxessVisibleCommand extends FaceReaderWithCameraVisibleCommand {
}
