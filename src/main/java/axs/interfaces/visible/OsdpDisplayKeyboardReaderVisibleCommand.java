/*
 * Adds no methods over OsdpKeyboardReaderVisibleCommand.
 */
package axs.interfaces.visible;

public interface OsdpDisplayKeyboardReaderVisibleCommand
        extends OsdpKeyboardReaderVisibleCommand
{
    // Nothing defined
}
