/*
 * Declares no members; it inherits OsdpReaderVisibleCommand under its own type.
 */
package axs.interfaces.visible;

public interface HidRP10ReaderVisibleCommand
extends OsdpReaderVisibleCommand {

}
