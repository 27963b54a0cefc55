/*
 * Debug command set inheriting the FdRfid5 debug commands with no additions.
 */
package axs.interfaces.visible;

public interface Zta5SDebugVisibleCommand extends FdRfid5DebugVisibleCommand {
}
