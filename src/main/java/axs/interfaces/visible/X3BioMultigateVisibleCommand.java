/*
 * Adds no methods and inherits every command from XioVisibleCommand unchanged.
 */
package axs.interfaces.visible;

public interface X3BioMultigateVisibleCommand extends XioVisibleCommand {
}
