/*
 * Adds no methods and inherits every debug command from TecnoalarmDeviceDebugVisibleCommand
 * unchanged.
 */
package axs.interfaces.visible;

public interface TecnoalarmWirelessSirenDebugVisibleCommand extends TecnoalarmDeviceDebugVisibleCommand {
}
