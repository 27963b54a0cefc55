/*
 * Adds no methods and inherits every command from TerminalVisibleCommand unchanged.
 */
package axs.interfaces.visible;

public interface XpointVisibleCommand extends TerminalVisibleCommand {

}
