/*
 * Three parameterless HR remote calls, each with its own result type;
 * setHRForceDownloadFromWsQueue returns a boxed Boolean, so its type allows a null result.
 */
package axs.interfaces.visible;

import axs.object.beans.HRAcMassiveResult;
import axs.object.beans.HRTerminalRegistrationResult;

import java.rmi.RemoteException;

public interface HrPortalVisibleCommand
extends BaseVisibleCommand {

    public HRTerminalRegistrationResult setHRTerminalRegistration()
    throws RemoteException;

    public Boolean setHRForceDownloadFromWsQueue()
    throws RemoteException;

    public HRAcMassiveResult setHrForceAcMassive()
    throws RemoteException;

}
