/*
 * Declares no members; it inherits LegacyDeviceDebugVisibleCommand unchanged.
 */
package axs.interfaces.visible;

public interface GongP3DeviceDebugVisibleCommand
extends LegacyDeviceDebugVisibleCommand {
}
