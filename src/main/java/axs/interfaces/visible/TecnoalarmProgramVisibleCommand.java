/*
 * Adds four parameterless remote calls to the Tecnoalarm device commands: arm, disarm, and set or
 * reset partial disable, none of which returns a value.
 */
package axs.interfaces.visible;

import java.rmi.RemoteException;

public interface TecnoalarmProgramVisibleCommand extends TecnoalarmDeviceVisibleCommand {
    void setArmed() throws RemoteException;

    void setDisarmed() throws RemoteException;

    void setPartialDisable() throws RemoteException;

    void resetPartialDisable() throws RemoteException;
}
