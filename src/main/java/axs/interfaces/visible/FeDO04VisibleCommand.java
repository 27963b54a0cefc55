/*
 * Declares no members; it inherits FdDoorVisibleCommand and, through it, FdX0VisibleCommand.
 */
package axs.interfaces.visible;

public interface FeDO04VisibleCommand
extends FdDoorVisibleCommand {
}
