package axs.interfaces.visible;

/**
 * Adds no methods over BaseDebugVisibleCommand.
 */
public interface TecnoalarmDeviceDebugVisibleCommand
        extends BaseDebugVisibleCommand
{
}
