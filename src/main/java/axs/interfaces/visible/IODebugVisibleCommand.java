/*
 * Declares no members; it inherits IDebugVisibleCommand and, through it, the CEI base debug set.
 */
package axs.interfaces.visible;

public interface IODebugVisibleCommand
extends IDebugVisibleCommand {

}
