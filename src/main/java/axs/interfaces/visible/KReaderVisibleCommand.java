/*
 * Adds no methods; every command comes from ReaderVisibleCommand.
 */
package axs.interfaces.visible;

public interface KReaderVisibleCommand
        extends ReaderVisibleCommand
{
}
