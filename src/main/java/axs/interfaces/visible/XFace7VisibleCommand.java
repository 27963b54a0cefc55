/*
 * Adds no methods and inherits every command from XFaceMVisibleCommand unchanged.
 */
package axs.interfaces.visible;

public interface XFace7VisibleCommand extends XFaceMVisibleCommand {
}
