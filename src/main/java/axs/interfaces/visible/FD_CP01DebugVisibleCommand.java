/*
 * Declares no members and inherits IOXDebugVisibleCommand unchanged under a distinct type.
 */
package axs.interfaces.visible;

public interface FD_CP01DebugVisibleCommand extends IOXDebugVisibleCommand {
}
