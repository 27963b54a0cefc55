package axs.interfaces.visible;

/**
 * Adds no methods; inherits from VirtualSwipeReaderDebugVisibleCommand.
 */
public interface PlateReaderDebugVisibleCommand
        extends VirtualSwipeReaderDebugVisibleCommand
{
    // All methods inherited
}
