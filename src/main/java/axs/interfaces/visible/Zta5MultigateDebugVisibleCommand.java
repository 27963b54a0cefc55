/*
 * Multigate debug command set reusing every Xio debug command as is.
 */
package axs.interfaces.visible;

public interface Zta5MultigateDebugVisibleCommand extends XioDebugVisibleCommand {
}
