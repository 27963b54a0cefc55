/*
 * Declares no members; it inherits FdDoorVisibleCommand and, through it, FdX0VisibleCommand.
 */
package axs.interfaces.visible;

public interface FeDF04VisibleCommand
extends FdDoorVisibleCommand {
}
