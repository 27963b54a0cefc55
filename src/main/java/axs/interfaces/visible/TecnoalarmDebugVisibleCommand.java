package axs.interfaces.visible;

/**
 * Adds no methods over SECDebugVisibleCommand.
 */
public interface TecnoalarmDebugVisibleCommand
        extends SECDebugVisibleCommand
{
}
