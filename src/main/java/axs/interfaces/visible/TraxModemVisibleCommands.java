/*
 * Adds no methods and inherits every command from TraxVisibleCommand unchanged.
 */
package axs.interfaces.visible;

public interface TraxModemVisibleCommands extends TraxVisibleCommand {}
