/*
 * Declares no members and inherits IOXVisibleCommand unchanged; FD_BC02VisibleCommand builds on
 * it.
 */
package axs.interfaces.visible;

public interface FD_BC01VisibleCommand extends IOXVisibleCommand {
}
