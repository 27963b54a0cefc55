/*
 * Declares no members; an empty FD_BC01VisibleCommand subtype with its own name.
 */
package axs.interfaces.visible;

public interface FD_BC02VisibleCommand extends FD_BC01VisibleCommand {
}
