/*
 * Multigate command set reusing every Xio command with no additions.
 */
package axs.interfaces.visible;

public interface Zta5KMultigateVisibleCommand extends XioVisibleCommand {
}
