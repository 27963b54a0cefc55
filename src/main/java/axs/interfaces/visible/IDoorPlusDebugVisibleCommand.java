/*
 * Declares no members; it exposes X1DeviceDebugVisibleCommand under its own type name.
 */
package axs.interfaces.visible;

public interface IDoorPlusDebugVisibleCommand
extends X1DeviceDebugVisibleCommand {

}
