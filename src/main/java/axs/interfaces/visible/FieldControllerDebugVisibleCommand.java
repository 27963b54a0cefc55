/*
 * Declares no members; it inherits FMCDebugVisibleCommand's debug commands unchanged.
 */
package axs.interfaces.visible;

public interface FieldControllerDebugVisibleCommand
extends FMCDebugVisibleCommand {
}
