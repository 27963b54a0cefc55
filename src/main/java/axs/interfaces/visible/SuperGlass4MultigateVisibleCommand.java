package axs.interfaces.visible;

/**
 * Adds no methods over XioVisibleCommand.
 */
public interface SuperGlass4MultigateVisibleCommand
        extends XioVisibleCommand
{
}
