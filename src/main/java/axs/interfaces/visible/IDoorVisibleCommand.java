/*
 * Declares no members; it exposes X1DeviceVisibleCommand under its own type name.
 */
package axs.interfaces.visible;

public interface IDoorVisibleCommand
extends X1DeviceVisibleCommand {
}
