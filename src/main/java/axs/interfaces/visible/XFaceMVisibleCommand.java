/*
 * Adds no methods and inherits every command from FdX1VisibleCommand unchanged.
 */
package axs.interfaces.visible;

public interface XFaceMVisibleCommand extends FdX1VisibleCommand {
}
