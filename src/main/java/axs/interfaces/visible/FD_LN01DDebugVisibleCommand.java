/*
 * Declares no members and inherits IOXDebugVisibleCommand unchanged under a separate type.
 */
package axs.interfaces.visible;

public interface FD_LN01DDebugVisibleCommand extends IOXDebugVisibleCommand {
}
