/*
 * Declares no members and exposes XioVisibleCommand's operations unchanged under a separate type.
 */
package axs.interfaces.visible;

public interface AxDoorMultigateVisibleCommand extends XioVisibleCommand {
}
