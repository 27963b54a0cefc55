/*
 * Adds no methods and inherits every debug command from FdX1DebugVisibleCommand unchanged.
 */
package axs.interfaces.visible;

public interface XFaceMDebugVisibleCommand extends FdX1DebugVisibleCommand {
}
