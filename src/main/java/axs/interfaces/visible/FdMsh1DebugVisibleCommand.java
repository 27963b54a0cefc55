/*
 * Declares no members; it inherits IOXDebugVisibleCommand's protocol and base debug commands.
 */
package axs.interfaces.visible;

public interface FdMsh1DebugVisibleCommand
extends IOXDebugVisibleCommand {
}
