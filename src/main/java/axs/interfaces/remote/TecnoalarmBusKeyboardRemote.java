package axs.interfaces.remote;

import axs.interfaces.command.TecnoalarmBusKeyboardCommand;
import axs.interfaces.visible.TecnoalarmBusKeyboardDebugVisibleCommand;
import axs.interfaces.visible.TecnoalarmBusKeyboardVisibleCommand;

/**
 * <p>Title: TecnoalarmBusKeyboardRemote.java</p>
 *
 * <p>Description: Interfaccia Tastiera KBUS </p>
 *
 */
public interface TecnoalarmBusKeyboardRemote extends TecnoalarmDeviceRemote, TecnoalarmBusKeyboardCommand,
        TecnoalarmBusKeyboardVisibleCommand, TecnoalarmBusKeyboardDebugVisibleCommand {
}
