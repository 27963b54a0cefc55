/*
 * Adds no methods and inherits every debug command from XFaceMDebugVisibleCommand unchanged.
 */
package axs.interfaces.visible;

public interface XFace7DebugVisibleCommand extends XFaceMDebugVisibleCommand {
}
