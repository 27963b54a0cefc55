/*
 * The remote alarm contract. It acknowledges a short alarm code and lists AlarmCode values. It
 * saves events with status byte, mask, payload object, delta time and database types, and it
 * notifies status changes, with or without an extra object.
 */
package axs.interfaces.remote;

import axs.db.types.AlarmCode;
import axs.object.beans.BaseBean;
import axs.util.ExtDbType;

import java.rmi.RemoteException;

public interface FiltrableAlarmEmitter extends IProxy {
	public static final byte ALARM_FILTERING_DISABLED = -1;
	public int acknowledge(short alarmCode) throws RemoteException;
	public AlarmCode[] getAlarmCodes() throws RemoteException;
	public void saveEvent(BaseBean bb, int alarmCode, short statusByte, boolean mask, Object object, long deltaTime, ExtDbType[] db_types) throws RemoteException;
	public void notifyStatusChange(byte statusType, boolean toSet, short alarmCode) throws RemoteException;
	public void notifyStatusChange(byte statusType, boolean toSet, short alarmCode, Object object) throws RemoteException;
}
