package axs.interfaces.visible;

/**
 * Commands are exactly those of TecnoalarmDeviceVisibleCommand.
 */
public interface TecnoalarmBusKeyboardVisibleCommand
        extends TecnoalarmDeviceVisibleCommand
{
    // For the moment there are no extra commands
}
