package axs.interfaces.command;

/**
 * This class is the common base interface for all Tecnoalarm devices
 */
public interface TecnoalarmDeviceCommand extends BaseCommand {
}
