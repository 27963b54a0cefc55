package axs.interfaces.remote;

import axs.interfaces.command.TecnoalarmDeviceCommand;
import axs.interfaces.visible.TecnoalarmDeviceDebugVisibleCommand;
import axs.interfaces.visible.TecnoalarmDeviceVisibleCommand;

/**
 * <p>Title: TecnoalarmDeviceRemote.java</p>
 *
 * <p>Description: Interfaccia device bus </p>
 *
 */
public interface TecnoalarmDeviceRemote extends BaseRemote, TecnoalarmDeviceCommand,
        TecnoalarmDeviceVisibleCommand, TecnoalarmDeviceDebugVisibleCommand {
}
