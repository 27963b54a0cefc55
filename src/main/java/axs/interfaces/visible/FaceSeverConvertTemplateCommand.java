/*
 * Stands alone on java.rmi.Remote with paired startConvertTemplate and endConvertTemplate calls, a
 * boolean isConvertingTemplate query, and getters for engine version and card format id as bytes
 * and for the template algorithm as a string.
 */
package axs.interfaces.visible;

import java.rmi.Remote;
import java.rmi.RemoteException;

public interface FaceSeverConvertTemplateCommand
extends Remote {

    public void startConvertTemplate()
    throws RemoteException;

    public void endConvertTemplate()
    throws RemoteException;

    public byte getEngineVersion()
    throws RemoteException;

    public byte getcardformatid()
    throws RemoteException;

    public String getTemplateAlgorithm()
    throws RemoteException;

    public boolean isConvertingTemplate()
    throws RemoteException;

}
