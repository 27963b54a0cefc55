/*
 * Declares no members; the face server debug type inherits all of BaseDebugVisibleCommand.
 */
package axs.interfaces.visible;

public interface FaceServerDebugVisibleCommand
extends BaseDebugVisibleCommand {
}
