/*
 * Adds no methods and inherits every debug command from UltraxDebugVisibleCommand unchanged.
 */
package axs.interfaces.visible;

public interface TraxGateDebugVisibleCommand
  extends UltraxDebugVisibleCommand {

}
