/*
 * Single tamper-alarm query, shared by IOXGetter and InputStatusGetter.
 */
package axs.interfaces.getter;

import axs.interfaces.remote.IProxy;

import java.rmi.RemoteException;

public interface TamperedSensorGetter extends IProxy {

    public boolean isTamperAlarm() throws RemoteException;

}
