/*
 * Declares no members; it inherits SECDebugVisibleCommand under its own type name.
 */
package axs.interfaces.visible;

public interface HsycoDebugVisibleCommand
extends SECDebugVisibleCommand {

}
