/*
 * Adds no methods and inherits every debug command from IOXDebugVisibleCommand unchanged.
 */
package axs.interfaces.visible;

public interface XovisInputDeviceDebugVisibleCommand
  extends IOXDebugVisibleCommand {

}
