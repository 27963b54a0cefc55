/*
 * Adds database download, high-temperature and two DefCon flags to the battery and communication
 * checks it inherits from FMCGetter.
 */
package axs.interfaces.getter;

import java.rmi.RemoteException;

public interface FieldManagerGetter extends FMCGetter {
    public boolean isDownloadDB() throws RemoteException;
    public boolean isDefCon1() throws RemoteException;
    public boolean isDefCon2() throws RemoteException;
    public boolean isHighTemperature() throws RemoteException;

}
