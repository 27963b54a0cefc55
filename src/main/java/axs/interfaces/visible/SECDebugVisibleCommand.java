package axs.interfaces.visible;

/**
 * Adds no methods; everything comes from IOXDebugVisibleCommand.
 */
public interface SECDebugVisibleCommand
        extends IOXDebugVisibleCommand
{
}
