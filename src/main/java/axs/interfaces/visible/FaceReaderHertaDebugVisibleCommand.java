/*
 * Declares no members and inherits FaceReaderDebugVisibleCommand unchanged under a distinct name.
 */
package axs.interfaces.visible;

public interface FaceReaderHertaDebugVisibleCommand extends FaceReaderDebugVisibleCommand {
}
