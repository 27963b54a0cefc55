/*
 * Remote commands for a field device: wink, reboot, configuration push, byte-array download,
 * firmware release query and update, two debug toggle pairs and a status request. The type carries
 * both runtime markers, HasManagedReturns and HasInterceptedCommands, matching its per-method
 * annotations.
 */
package axs.interfaces.visible;

import java.rmi.RemoteException;

@HasManagedReturns
@HasInterceptedCommands
public interface FieldDeviceVisibleCommand
extends BaseVisibleCommand {

    public void wink()
    throws RemoteException;

    public void reboot()
    throws RemoteException;

    public void sendConfiguration()
    throws RemoteException;

    public boolean download(final byte[] bytes)
    throws RemoteException;

    @ManagedReturn
    public String firmwareRelease()
    throws RemoteException;

    public void startDebug()
    throws RemoteException;

    public void resetDebug()
    throws RemoteException;

    public void startDeepDebug()
    throws RemoteException;

    public void resetDeepDebug()
    throws RemoteException;

    /**
     * The only intercepted command here; the id is a boxed Integer, so null is a possible
     * argument.
     */
    @InterceptedCommand
    public boolean firmwareUpdate(final Integer firmwareId)
    throws RemoteException;

    public void sendRequestStatus()
    throws RemoteException;

}
