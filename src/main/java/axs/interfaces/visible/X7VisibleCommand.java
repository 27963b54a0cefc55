/*
 * Adds no methods and inherits every command from XioVisibleCommand unchanged.
 */
package axs.interfaces.visible;

public interface X7VisibleCommand extends XioVisibleCommand {
}
