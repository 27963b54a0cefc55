/*
 * Battery failure and disconnection flags added to the network device checks of NetDeviceGetter.
 */
package axs.interfaces.getter;

import java.rmi.RemoteException;

public interface FMCGetter extends NetDeviceGetter {
	public boolean isBatteryFailure()throws RemoteException ;
	public boolean isBatteryDisconnected()throws RemoteException ;
}
