/*
 * Declares no members; an IOXDebugVisibleCommand subtype that adds nothing but a name.
 */
package axs.interfaces.visible;

public interface FD_LN01EDebugVisibleCommand extends IOXDebugVisibleCommand {	
}
