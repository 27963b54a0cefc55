/*
 * Declares no members and inherits IOXDebugVisibleCommand unchanged under a distinct interface
 * name.
 */
package axs.interfaces.visible;

public interface FD_LN01BDebugVisibleCommand extends IOXDebugVisibleCommand {
}
