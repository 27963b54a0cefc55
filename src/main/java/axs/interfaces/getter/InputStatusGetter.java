/*
 * Combines zone, cut and tamper queries with a raw byte value and sensor flags.
 */
package axs.interfaces.getter;

import java.rmi.RemoteException;

public interface InputStatusGetter extends ZoneInputGetter, CutSensorGetter, TamperedSensorGetter {

    public byte getValue() throws RemoteException;

    /**
     * These four repeat signatures already in ZoneInputGetter, so an implementation supplies each
     * only once.
     */
    public boolean isUnknown() throws RemoteException;

    public boolean isSensorNormal() throws RemoteException;

    public boolean isShortCutAlarm() throws RemoteException;

    public boolean isSensorAutoExcluded() throws RemoteException;

    public boolean isLedActive() throws RemoteException;

    public boolean isMaskAlarm() throws RemoteException;

}
