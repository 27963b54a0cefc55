/*
 * Declares no members; it inherits X1DeviceVisibleCommand under its own type.
 */
package axs.interfaces.visible;

public interface IDoorPlusVisibleCommand
extends X1DeviceVisibleCommand {
}
