package axs.interfaces.visible;

/**
 * Adds no methods over PlateReaderVisibleCommand.
 */
public interface SeleaPlateReaderVisibleCommand
        extends PlateReaderVisibleCommand
{
}
