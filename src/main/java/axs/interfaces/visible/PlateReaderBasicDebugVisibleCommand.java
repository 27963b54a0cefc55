package axs.interfaces.visible;

/**
 * Adds no methods over PlateReaderDebugVisibleCommand.
 */
public interface PlateReaderBasicDebugVisibleCommand
        extends PlateReaderDebugVisibleCommand
{
}
