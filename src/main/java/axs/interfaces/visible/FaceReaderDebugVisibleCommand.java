/*
 * Declares no members; an empty BaseDebugVisibleCommand subtype that the face reader debug
 * interfaces extend.
 */
package axs.interfaces.visible;

public interface FaceReaderDebugVisibleCommand extends BaseDebugVisibleCommand {
}
