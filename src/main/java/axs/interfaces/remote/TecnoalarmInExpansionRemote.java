package axs.interfaces.remote;

import axs.interfaces.command.TecnoalarmInExpansionCommand;
import axs.interfaces.visible.TecnoalarmInExpansionDebugVisibleCommand;
import axs.interfaces.visible.TecnoalarmInExpansionVisibleCommand;

/**
 * <p>Title: TecnoalarmInExpansionRemote.java</p>
 *
 * <p>Description: Interfaccia espansione ingressi </p>
 *
 */
public interface TecnoalarmInExpansionRemote extends TecnoalarmDeviceRemote, TecnoalarmInExpansionCommand,
        TecnoalarmInExpansionVisibleCommand, TecnoalarmInExpansionDebugVisibleCommand {
}
