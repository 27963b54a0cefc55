package axs.interfaces.visible;

/**
 * Sits below SuperMaxPlus, SuperMax and Trax in the command hierarchy.
 */
public interface MaxGateVisibleCommand
        extends SuperMaxPlusVisibleCommand
{
    // All methods inherited
}
