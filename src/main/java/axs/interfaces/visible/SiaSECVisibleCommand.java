package axs.interfaces.visible;

/**
 * Adds nothing to SECVisibleCommand; only the debug side adds getSiaReport.
 */
public interface SiaSECVisibleCommand
        extends SECVisibleCommand
{
    // For the moment there are no extra commands
}
