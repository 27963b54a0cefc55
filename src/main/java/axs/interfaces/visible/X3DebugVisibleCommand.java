/*
 * Adds no methods and inherits every debug command from X1DeviceDebugVisibleCommand unchanged.
 */
package axs.interfaces.visible;

public interface X3DebugVisibleCommand extends X1DeviceDebugVisibleCommand {
}
