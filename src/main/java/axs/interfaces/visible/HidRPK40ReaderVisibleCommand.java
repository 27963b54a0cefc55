/*
 * Declares no members; it inherits OsdpKeyboardReaderVisibleCommand under its own type.
 */
package axs.interfaces.visible;

public interface HidRPK40ReaderVisibleCommand
extends OsdpKeyboardReaderVisibleCommand {

}
