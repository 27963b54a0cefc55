/*
 * Debug command set inheriting the FdRfid5K debug commands with no additions.
 */
package axs.interfaces.visible;

public interface Zta5SKDebugVisibleCommand extends FdRfid5KDebugVisibleCommand {
}
