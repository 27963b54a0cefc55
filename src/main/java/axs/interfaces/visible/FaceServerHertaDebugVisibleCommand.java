/*
 * Declares no members; it carries FaceServerDebugVisibleCommand's debug commands under its own
 * type name.
 */
package axs.interfaces.visible;

public interface FaceServerHertaDebugVisibleCommand
extends FaceServerDebugVisibleCommand {
}
