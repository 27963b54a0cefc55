/*
 * Adds no methods and inherits every debug command from X1DeviceDebugVisibleCommand unchanged.
 */
package axs.interfaces.visible;

public interface X2BioDebugVisibleCommand extends X1DeviceDebugVisibleCommand {
}
