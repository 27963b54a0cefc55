package axs.interfaces.visible;

/**
 * Adds no methods over SECDebugVisibleCommand.
 */
public interface S81DebugVisibleCommand
        extends SECDebugVisibleCommand
{
}
