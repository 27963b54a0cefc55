/*
 * Declares no members; it exposes ReaderDebugVisibleCommand under its own type name.
 */
package axs.interfaces.visible;

public interface FdRfid5KDebugVisibleCommand
extends ReaderDebugVisibleCommand {
}
