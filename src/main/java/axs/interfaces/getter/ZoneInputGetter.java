/*
 * Alarm, failure, disable and sensor flags for a zone input, with no link to BaseGetter.
 */
package axs.interfaces.getter;

import axs.interfaces.remote.IProxy;

import java.rmi.RemoteException;

public interface ZoneInputGetter extends IProxy {

    public boolean isAlarm() throws RemoteException;

    public boolean isPreAlarm() throws RemoteException;

    public boolean isFailure() throws RemoteException;

    public boolean isZonePartialDisable() throws RemoteException;

    public boolean isTampering() throws RemoteException;

    public boolean isUnknown() throws RemoteException;

    public boolean isPartialDisable() throws RemoteException;

    public boolean isSensorAutoExcluded() throws RemoteException;

    public boolean isSensorNormal() throws RemoteException;

    public boolean isShortCutAlarm() throws RemoteException;

    /**
     * Same signature as BaseGetter.isDisabled, though this type does not extend BaseGetter.
     */
    public boolean isDisabled() throws RemoteException;

    public boolean isTest() throws RemoteException;

    /**
     * The one query returning int instead of boolean; its values are set by the implementation.
     */
    public int verify() throws RemoteException;

}
