package axs.interfaces.visible;

/**
 * Quasar debug calls are exactly the SEC debug set.
 */
public interface QuasarDebugVisibleCommand
        extends SECDebugVisibleCommand
{
    // All methods inherited
}
