package axs.interfaces.remote;

import java.rmi.RemoteException;

/**
 * Remote flags for battery power, battery disconnection, battery failure and unknown power. Each
 * flag has a setter and a matching getter, and every call may throw RemoteException.
 */
public interface BatteryManager extends IProxy {
	void setBatteryPower(boolean power) throws RemoteException;

	boolean isBatteryPower() throws RemoteException;

	void setBatteryDisconnected(boolean disc) throws RemoteException;

	boolean isBatteryDisconnected() throws RemoteException;

	void setBatteryFailure(boolean failure) throws RemoteException;

	boolean isBatteryFailure() throws RemoteException;

	void setPowerUnknown(boolean u) throws RemoteException;

	boolean isPowerUnknown() throws RemoteException;
}
