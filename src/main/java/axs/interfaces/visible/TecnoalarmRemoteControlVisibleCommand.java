/*
 * Adds the parameterless setEnable and setDisable remote calls to the Tecnoalarm device commands.
 */
package axs.interfaces.visible;

import java.rmi.RemoteException;

public interface TecnoalarmRemoteControlVisibleCommand extends TecnoalarmDeviceVisibleCommand {
    void setEnable() throws RemoteException;

    void setDisable() throws RemoteException;
}
