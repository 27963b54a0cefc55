/*
 * Adds no methods and inherits every command from FD_DA03VisibleCommand unchanged.
 */
package axs.interfaces.visible;

public interface VirtualIOVisibleCommand extends FD_DA03VisibleCommand {
}
