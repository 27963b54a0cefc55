/*
 * Declares no members; it is the parent of the door and FeGA04/FeGF04 interfaces.
 */
package axs.interfaces.visible;

public interface FdX0VisibleCommand
extends FdNeoMaxVisibleCommand {
}
