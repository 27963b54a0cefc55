/*
 * Declares no members and inherits IOXVisibleCommand unchanged under its own type name.
 */
package axs.interfaces.visible;

public interface FD_LN01EVisibleCommand extends IOXVisibleCommand {
}
