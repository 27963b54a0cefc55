/*
 * Declares no members; an empty FaceServerDebugVisibleCommand subtype kept under its own name.
 */
package axs.interfaces.visible;

public interface FaceServerAxessDebugVisibleCommand extends FaceServerDebugVisibleCommand {
}
