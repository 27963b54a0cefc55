/*
 * Declares no members; it inherits FMCVisibleCommand's commands under its own type.
 */
package axs.interfaces.visible;

public interface FieldControllerVisibleCommand
extends FMCVisibleCommand {
}
