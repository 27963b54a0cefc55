/*
 * Declares no members; an empty FD_DA02VisibleCommand subtype with its own name.
 */
package axs.interfaces.visible;

public interface FD_DA03VisibleCommand extends FD_DA02VisibleCommand {
    
}
