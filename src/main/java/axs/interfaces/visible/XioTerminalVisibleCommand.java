/*
 * Terminal commands built on BaseVisibleCommand: debug pairs, a byte-array download, modality
 * setters, memory clearing, and firmware and hardware queries.
 */
package axs.interfaces.visible;

import java.rmi.RemoteException;

@HasInterceptedCommands
@HasManagedReturns
public interface XioTerminalVisibleCommand extends BaseVisibleCommand {

    public void startDebug() throws RemoteException;

    public void resetDebug() throws RemoteException;

    public void startDeepDebug() throws RemoteException;

    public void resetDeepDebug() throws RemoteException;

    /**
     * Takes the whole payload as one byte array and reports the outcome as a boolean.
     */
    public boolean download(byte[] file) throws RemoteException;

    public void setModalityDefCon1() throws RemoteException;

    public void setModalityDefCon2() throws RemoteException;

    public void setModalityNoDefCon() throws RemoteException;

    public void clearMemory() throws RemoteException;

    /**
     * getFwVersion is the only method here marked ManagedReturn.
     */
    @ManagedReturn
    String getFwVersion() throws RemoteException;

    String getHardwareInfo() throws RemoteException;

    /**
     * Takes an Integer firmware id, and its InterceptedCommand mark matches the
     * HasInterceptedCommands mark on the interface.
     */
    @InterceptedCommand
    boolean firmwareUpdate(Integer firmwareBinaryId) throws RemoteException;

}
