package axs.interfaces.visible;

/**
 * Adds nothing to the Tecnoalarm device debug set.
 */
public interface TecnoalarmKeyReaderDebugVisibleCommand
        extends TecnoalarmDeviceDebugVisibleCommand
{
    // For the moment there are no extra commands
}
