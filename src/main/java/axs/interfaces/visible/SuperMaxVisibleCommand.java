package axs.interfaces.visible;

/**
 * Adds no methods over TraxVisibleCommand.
 */
public interface SuperMaxVisibleCommand
        extends TraxVisibleCommand
{
}
