/*
 * Declares no members; it inherits the FdX0VisibleCommand command set unchanged.
 */
package axs.interfaces.visible;

public interface FdDoorVisibleCommand
extends FdX0VisibleCommand {
}
