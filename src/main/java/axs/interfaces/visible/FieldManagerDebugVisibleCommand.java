/*
 * Declares no members; it inherits FMCDebugVisibleCommand under its own type name.
 */
package axs.interfaces.visible;

public interface FieldManagerDebugVisibleCommand
extends FMCDebugVisibleCommand {
}
