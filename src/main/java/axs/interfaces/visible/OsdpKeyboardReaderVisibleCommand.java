/*
 * Adds no methods; acquire comes from OsdpReaderVisibleCommand.
 */
package axs.interfaces.visible;

public interface OsdpKeyboardReaderVisibleCommand
        extends OsdpReaderVisibleCommand
{
    // Nothing defined
}
