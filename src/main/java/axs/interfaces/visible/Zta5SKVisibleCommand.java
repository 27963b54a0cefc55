/*
 * Command set inheriting the FdRfid5K commands with no additions.
 */
package axs.interfaces.visible;

public interface Zta5SKVisibleCommand extends FdRfid5KVisibleCommand {
}
