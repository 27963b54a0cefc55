/*
 * Declares no members; an empty IOXDebugVisibleCommand subtype with its own name.
 */
package axs.interfaces.visible;

public interface EmbeddedIOXDebugVisibleCommand extends IOXDebugVisibleCommand {
}
