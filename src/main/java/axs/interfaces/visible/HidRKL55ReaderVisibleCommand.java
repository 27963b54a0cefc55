/*
 * Declares no members; it inherits OsdpDisplayKeyboardReaderVisibleCommand under its own type.
 */
package axs.interfaces.visible;

public interface HidRKL55ReaderVisibleCommand
extends OsdpDisplayKeyboardReaderVisibleCommand {

}
