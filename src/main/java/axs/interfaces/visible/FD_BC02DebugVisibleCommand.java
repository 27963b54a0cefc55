/*
 * Declares no members and inherits FD_BC01DebugVisibleCommand unchanged under its own name.
 */
package axs.interfaces.visible;

public interface FD_BC02DebugVisibleCommand extends FD_BC01DebugVisibleCommand {
}
