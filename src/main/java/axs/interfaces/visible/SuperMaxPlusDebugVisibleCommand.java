package axs.interfaces.visible;

/**
 * MaxGateDebugVisibleCommand extends this interface.
 */
public interface SuperMaxPlusDebugVisibleCommand
        extends SuperMaxDebugVisibleCommand
{
    // All methods inherited
}
