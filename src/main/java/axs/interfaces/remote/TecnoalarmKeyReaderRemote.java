package axs.interfaces.remote;

import axs.interfaces.command.TecnoalarmKeyReaderCommand;
import axs.interfaces.visible.TecnoalarmKeyReaderDebugVisibleCommand;
import axs.interfaces.visible.TecnoalarmKeyReaderVisibleCommand;

/**
 * <p>Title: TecnoalarmKeyReaderRemote.java</p>
 *
 * <p>Description: Interfaccia key reader </p>
 *
 */
public interface TecnoalarmKeyReaderRemote extends TecnoalarmDeviceRemote, TecnoalarmKeyReaderCommand,
        TecnoalarmKeyReaderVisibleCommand, TecnoalarmKeyReaderDebugVisibleCommand {
}
