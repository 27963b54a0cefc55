/*
 * Declares no members; it inherits CeiBaseDebugVisibleCommand under its own type name.
 */
package axs.interfaces.visible;

public interface IDebugVisibleCommand
extends CeiBaseDebugVisibleCommand {

}
