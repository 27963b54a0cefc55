/*
 * Adds no methods and inherits every debug command from LegacyDeviceDebugVisibleCommand unchanged.
 */
package axs.interfaces.visible;

public interface TlaDeviceDebugVisibleCommand extends LegacyDeviceDebugVisibleCommand {
}
