/*
 * Declares no members and inherits FD_DA02DebugVisibleCommand unchanged under its own name.
 */
package axs.interfaces.visible;

public interface FD_DA03DebugVisibleCommand extends FD_DA02DebugVisibleCommand {
    
}
