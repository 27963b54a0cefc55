/*
 * Declares no members and exposes IOXVisibleCommand's operations unchanged under a separate type.
 */
package axs.interfaces.visible;

public interface FD_LN01AVisibleCommand extends IOXVisibleCommand {
}
