/*
 * Adds five parameterless void remote calls to the legacy device commands: four mode setters plus
 * sendConfiguration.
 */
package axs.interfaces.visible;

import java.rmi.RemoteException;

public interface TlaDeviceVisibleCommand extends LegacyDeviceVisibleCommand {


    public void setNormal() throws RemoteException;

    public void setEmergency() throws RemoteException;

    public void setLock() throws RemoteException;

    public void setOpen() throws RemoteException;

    public void sendConfiguration() throws RemoteException;

}
