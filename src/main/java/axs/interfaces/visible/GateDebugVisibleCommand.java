/*
 * Declares no members; it inherits BaseDebugVisibleCommand under its own type name.
 */
package axs.interfaces.visible;

public interface GateDebugVisibleCommand
extends BaseDebugVisibleCommand {
}
