/*
 * Declares no members; another empty FaceReaderDebugVisibleCommand subtype kept under its own
 * name.
 */
package axs.interfaces.visible;

public interface FaceReaderRankOneDebugVisibleCommand extends FaceReaderDebugVisibleCommand {
}
