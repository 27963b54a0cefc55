package axs.interfaces.visible;

/**
 * Adds no methods over UltraxDebugVisibleCommand.
 */
public interface SuperTraxDebugVisibleCommand
        extends UltraxDebugVisibleCommand
{

}
