/*
 * Declares no members and inherits the full SECDebugVisibleCommand set under its own type name.
 */
package axs.interfaces.visible;

public interface AXLDebugVisibleCommand extends SECDebugVisibleCommand {
}
