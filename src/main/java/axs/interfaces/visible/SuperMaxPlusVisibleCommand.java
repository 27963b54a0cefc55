package axs.interfaces.visible;

/**
 * Adds no methods over SuperMaxVisibleCommand.
 */
public interface SuperMaxPlusVisibleCommand
        extends SuperMaxVisibleCommand
{
}
