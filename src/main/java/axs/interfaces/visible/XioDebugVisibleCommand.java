/*
 * Adds no methods and inherits every debug command from X1DeviceDebugVisibleCommand unchanged.
 */
package axs.interfaces.visible;

public interface XioDebugVisibleCommand
  extends X1DeviceDebugVisibleCommand {

}
