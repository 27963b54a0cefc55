package axs.interfaces.visible;

/**
 * Plate readers share the virtual swipe reader command set.
 */
public interface PlateReaderVisibleCommand
        extends VirtualSwipeReaderVisibleCommand
{
    // All methods inherited
}
