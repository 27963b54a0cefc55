/*
 * Joins field device and tamper checks and adds tamper-box and battery flags.
 */
package axs.interfaces.getter;

import java.rmi.RemoteException;

public interface IOXGetter extends FieldDeviceGetter, TamperedSensorGetter {

    public boolean isTamperBoxAlarm() throws RemoteException;
    public boolean isBatteryFailure()throws RemoteException ;
	public boolean isBatteryDisconnected()throws RemoteException ;

}
