/*
 * Adds no methods and inherits every debug command from XioDebugVisibleCommand unchanged.
 */
package axs.interfaces.visible;

public interface X0DeviceMultigateDebugVisibleCommand extends XioDebugVisibleCommand {
}
