/*
 * Declares no members, giving a distinct type that inherits
 * OsdpDisplayKeyboardReaderVisibleCommand unchanged.
 */
package axs.interfaces.visible;

public interface AR40sReaderVisibleCommand extends OsdpDisplayKeyboardReaderVisibleCommand {
}
