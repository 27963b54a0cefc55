/*
 * Declares no members; it inherits ReaderVisibleCommand's commands under its own type.
 */
package axs.interfaces.visible;

public interface FdRfid4KVisibleCommand
extends ReaderVisibleCommand {
}
