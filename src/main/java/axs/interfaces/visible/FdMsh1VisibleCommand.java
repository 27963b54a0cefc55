/*
 * Declares no members; it inherits the IOXVisibleCommand output and status commands.
 */
package axs.interfaces.visible;

public interface FdMsh1VisibleCommand
extends IOXVisibleCommand {
}
