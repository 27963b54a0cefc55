package axs.interfaces.visible;

/**
 * Adds no methods over PlateReaderDebugVisibleCommand.
 */
public interface SeleaPlateReaderDebugVisibleCommand
        extends PlateReaderDebugVisibleCommand
{
}
