/*
 * Adds no methods and inherits every debug command from TraxDebugVisibleCommand unchanged.
 */
package axs.interfaces.visible;

public interface UltraxDebugVisibleCommand
  extends TraxDebugVisibleCommand
{
}
