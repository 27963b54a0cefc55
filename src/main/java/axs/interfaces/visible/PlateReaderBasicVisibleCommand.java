package axs.interfaces.visible;

/**
 * Adds no methods over PlateReaderVisibleCommand.
 */
public interface PlateReaderBasicVisibleCommand
        extends PlateReaderVisibleCommand
{
}
