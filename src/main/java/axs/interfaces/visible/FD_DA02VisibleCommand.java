/*
 * Declares no members and inherits IOXVisibleCommand unchanged; FD_DA03VisibleCommand builds on
 * it.
 */
package axs.interfaces.visible;

public interface FD_DA02VisibleCommand extends IOXVisibleCommand {
}
