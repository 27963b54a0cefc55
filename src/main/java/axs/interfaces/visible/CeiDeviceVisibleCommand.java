/*
 * Extends SECVisibleCommand with clock sync, status request, tests, overtime, acknowledge and mute
 * calls. It also has a raw sendCommand that takes a byte id, a byte command id and a short, and
 * returns a boolean.
 */
package axs.interfaces.visible;

import java.rmi.RemoteException;

public interface CeiDeviceVisibleCommand extends SECVisibleCommand {
	public void syncDateTime() throws RemoteException;
	public void sendRequestStatus( ) throws RemoteException;
	public void autoTest() throws RemoteException;
	public void overtime() throws RemoteException;
	public void manualTest() throws RemoteException;
	public int acknowledge() throws RemoteException;
	public void acknowledgeAll() throws RemoteException;
	public boolean sendCommand(byte id_found, byte cmdId, short locals) throws RemoteException;
	public void mute() throws RemoteException;
	
}
