/*
 * Declares no members; an empty IOXDebugVisibleCommand subtype kept under its own name.
 */
package axs.interfaces.visible;

public interface FD_LN01FDebugVisibleCommand extends IOXDebugVisibleCommand {
}
