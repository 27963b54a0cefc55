package axs.interfaces.visible;

/**
 * Adds no methods over XioDebugVisibleCommand.
 */
public interface SuperGlass4MultigateDebugVisibleCommand
        extends XioDebugVisibleCommand
{
}
