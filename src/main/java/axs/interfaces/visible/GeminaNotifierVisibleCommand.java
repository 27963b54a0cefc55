/*
 * Declares no members; it inherits NovaxVisibleCommand under its own type name.
 */
package axs.interfaces.visible;

public interface GeminaNotifierVisibleCommand
extends NovaxVisibleCommand {

}
