package axs.interfaces.visible;

/**
 * Adds nothing to the Tecnoalarm device debug set.
 */
public interface TecnoalarmInExpansionDebugVisibleCommand
        extends TecnoalarmDeviceDebugVisibleCommand
{
    // For the moment there are no extra commands
}
