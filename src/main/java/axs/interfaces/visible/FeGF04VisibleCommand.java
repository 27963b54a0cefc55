/*
 * Declares no members; it exposes FdX0VisibleCommand under its own type name.
 */
package axs.interfaces.visible;

public interface FeGF04VisibleCommand
extends FdX0VisibleCommand {
}
