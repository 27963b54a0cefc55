/*
 * Declares no members; an empty IOXDebugVisibleCommand subtype that FD_BC02DebugVisibleCommand
 * extends.
 */
package axs.interfaces.visible;

public interface FD_BC01DebugVisibleCommand extends IOXDebugVisibleCommand {
}
