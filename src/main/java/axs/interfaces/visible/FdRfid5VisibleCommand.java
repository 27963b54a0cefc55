/*
 * Declares no members; it exposes ReaderVisibleCommand under its own type name.
 */
package axs.interfaces.visible;

public interface FdRfid5VisibleCommand
extends ReaderVisibleCommand {
}
