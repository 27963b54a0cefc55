/*
 * Declares no members; an empty SECDebugVisibleCommand subtype under its own type name.
 */
package axs.interfaces.visible;

public interface DeaNetDebugVisibleCommand extends SECDebugVisibleCommand {
 
}
