/*
 * Declares no members; an empty IOXDebugVisibleCommand subtype that FD_DA03DebugVisibleCommand
 * extends.
 */
package axs.interfaces.visible;

public interface FD_DA02DebugVisibleCommand extends IOXDebugVisibleCommand {
}
