package axs.interfaces.visible;

/**
 * Same debug surface as SuperMaxPlus; the chain continues to SuperMax and Trax.
 */
public interface MaxGateDebugVisibleCommand
        extends SuperMaxPlusDebugVisibleCommand
{
    // All methods inherited
}
