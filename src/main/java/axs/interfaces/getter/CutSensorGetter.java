/*
 * Single cut-alarm query, mixed into InputStatusGetter together with the zone and tamper checks.
 */
package axs.interfaces.getter;

import axs.interfaces.remote.IProxy;

import java.rmi.RemoteException;

public interface CutSensorGetter extends IProxy {

    public boolean isCutAlarm() throws RemoteException;

}
