/*
 * Declares no members; it inherits FdNeoMaxVisibleCommand's commands under its own type.
 */
package axs.interfaces.visible;

public interface FdRioVisibleCommand
extends FdNeoMaxVisibleCommand {
}
