/*
 * Declares no members; it is the shared reader parent of several device interfaces.
 */
package axs.interfaces.visible;

public interface FdNeoMaxVisibleCommand
extends ReaderVisibleCommand {
}
