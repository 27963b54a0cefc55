package axs.interfaces.remote;

import axs.interfaces.command.TecnoalarmBusSirenCommand;
import axs.interfaces.visible.TecnoalarmBusSirenDebugVisibleCommand;
import axs.interfaces.visible.TecnoalarmBusSirenVisibleCommand;

/**
 * <p>Title: TecnoalarmBusSirenRemote.java</p>
 *
 * <p>Description: Interfaccia Sirena Bus</p>
 *
 */
public interface TecnoalarmBusSirenRemote extends TecnoalarmDeviceRemote, TecnoalarmBusSirenCommand,
        TecnoalarmBusSirenVisibleCommand, TecnoalarmBusSirenDebugVisibleCommand {
}
