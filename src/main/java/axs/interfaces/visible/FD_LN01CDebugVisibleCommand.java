/*
 * Declares no members and reuses IOXDebugVisibleCommand's operations under its own interface type.
 */
package axs.interfaces.visible;

public interface FD_LN01CDebugVisibleCommand extends IOXDebugVisibleCommand {
}
