package axs.interfaces.remote;

import axs.interfaces.command.TecnoalarmOutExpansionCommand;
import axs.interfaces.visible.TecnoalarmOutExpansionDebugVisibleCommand;
import axs.interfaces.visible.TecnoalarmOutExpansionVisibleCommand;

/**
 * <p>Title: TecnoalarmOutExpansionRemote.java</p>
 *
 * <p>Description: Interfaccia Espansione uscite</p>
 *
 */
public interface TecnoalarmOutExpansionRemote extends TecnoalarmDeviceRemote, TecnoalarmOutExpansionCommand,
        TecnoalarmOutExpansionVisibleCommand, TecnoalarmOutExpansionDebugVisibleCommand {
}
