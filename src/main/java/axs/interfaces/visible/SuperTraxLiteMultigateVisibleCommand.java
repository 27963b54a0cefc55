package axs.interfaces.visible;

/**
 * Adds no methods over XioVisibleCommand.
 */
public interface SuperTraxLiteMultigateVisibleCommand
        extends XioVisibleCommand
{
}
