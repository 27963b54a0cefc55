package axs.interfaces.visible;

/**
 * Adds no methods over UltraxVisibleCommand.
 */
public interface SuperTraxVisibleCommand
        extends UltraxVisibleCommand
{
}
