/*
 * Registration, communication and running-job flags for an HrPortal device, added to the
 * BaseGetter state checks.
 */
package axs.interfaces.getter;

import java.rmi.RemoteException;

public interface HrPortalGetter extends BaseGetter {

    /**
     * This name differs from isCommunicationFailure in NetDeviceGetter and FieldDeviceGetter, so
     * one method cannot satisfy both.
     */
    public boolean isComunicationFailure() throws RemoteException;

    public boolean isUnRegistered() throws RemoteException;

    public boolean isRequestMassiveIsRunning() throws RemoteException;

    public boolean isHrElaborationIsRunning() throws RemoteException;

    public boolean isHrElaborationMassiveIsRunning() throws RemoteException;

    public boolean isImportWsIsRunning() throws RemoteException;

    public boolean isHrForceElaborationTimer() throws RemoteException;

}
