/*
 * Declares no members; another empty IOXDebugVisibleCommand subtype kept under its own name.
 */
package axs.interfaces.visible;

public interface EmbeddedIOXonXPTDebugVisibleCommand extends IOXDebugVisibleCommand {
    
}
