/*
 * Declares no members; an IOXVisibleCommand subtype that adds nothing but a name.
 */
package axs.interfaces.visible;

public interface FD_LN01CVisibleCommand extends IOXVisibleCommand{
}
