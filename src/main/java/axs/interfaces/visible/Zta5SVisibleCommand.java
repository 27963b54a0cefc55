/*
 * Command set inheriting the FdRfid5 commands with no additions.
 */
package axs.interfaces.visible;

public interface Zta5SVisibleCommand extends FdRfid5VisibleCommand {
}
