package axs.interfaces.visible;

/**
 * Sits directly on the Trax debug set.
 */
public interface SuperMaxDebugVisibleCommand
        extends TraxDebugVisibleCommand
{
    // All methods inherited
}
