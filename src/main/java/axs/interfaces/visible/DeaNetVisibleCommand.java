/*
 * Declares no members and exposes SECVisibleCommand's operations unchanged under a separate type.
 */
package axs.interfaces.visible;

public interface DeaNetVisibleCommand extends SECVisibleCommand {


}
