/*
 * Declares no members; it inherits ReaderDebugVisibleCommand's debug commands unchanged.
 */
package axs.interfaces.visible;

public interface FdMiniBioxDebugVisibleCommand
extends ReaderDebugVisibleCommand {
}
