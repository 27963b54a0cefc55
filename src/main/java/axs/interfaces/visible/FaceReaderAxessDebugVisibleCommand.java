/*
 * Declares no members; an empty FaceReaderDebugVisibleCommand subtype under its own name.
 */
package axs.interfaces.visible;

public interface FaceReaderAxessDebugVisibleCommand extends FaceReaderDebugVisibleCommand {
}
