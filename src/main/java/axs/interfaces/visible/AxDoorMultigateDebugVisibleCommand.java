/*
 * Declares no members; an empty subtype of XioDebugVisibleCommand with its own name.
 */
package axs.interfaces.visible;

public interface AxDoorMultigateDebugVisibleCommand extends XioDebugVisibleCommand {
}
