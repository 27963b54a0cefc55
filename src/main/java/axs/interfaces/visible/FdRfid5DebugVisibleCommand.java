/*
 * Declares no members; it inherits ReaderDebugVisibleCommand's debug commands unchanged.
 */
package axs.interfaces.visible;

public interface FdRfid5DebugVisibleCommand
extends ReaderDebugVisibleCommand {
}
