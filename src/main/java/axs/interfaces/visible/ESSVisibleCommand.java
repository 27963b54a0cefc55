/*
 * Adds clock sync, mute and a sendCommand that takes a byte id, an int state, a String command and
 * a byte type.
 */
package axs.interfaces.visible;

import java.rmi.RemoteException;

public interface ESSVisibleCommand extends SECVisibleCommand{
	public void syncDateTime() throws RemoteException;
	public void mute( ) throws RemoteException;
	public boolean sendCommand(byte id_found, int state ,String cmd, byte cmd_type) throws RemoteException;
}
