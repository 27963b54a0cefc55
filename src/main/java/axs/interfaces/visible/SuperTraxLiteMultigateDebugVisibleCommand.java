package axs.interfaces.visible;

/**
 * Adds no methods over XioDebugVisibleCommand.
 */
public interface SuperTraxLiteMultigateDebugVisibleCommand
        extends XioDebugVisibleCommand
{
}
