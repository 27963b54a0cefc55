/*
 * Declares no members; an empty IOXDebugVisibleCommand subtype under its own type name.
 */
package axs.interfaces.visible;

public interface FD_LN01ADebugVisibleCommand extends IOXDebugVisibleCommand {

}
