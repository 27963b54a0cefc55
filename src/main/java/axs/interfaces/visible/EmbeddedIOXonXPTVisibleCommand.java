/*
 * Declares no members and exposes IOXVisibleCommand's operations unchanged under a distinct type.
 */
package axs.interfaces.visible;

public interface EmbeddedIOXonXPTVisibleCommand extends	IOXVisibleCommand {

   
}
