/*
 * Declares no members; it inherits UltraxDebugVisibleCommand under its own type name.
 */
package axs.interfaces.visible;

public interface InfoTraxDebugVisibleCommand
extends UltraxDebugVisibleCommand {

}
