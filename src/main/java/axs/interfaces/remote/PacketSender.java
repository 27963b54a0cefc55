/*
 * RMI remote contract for pushing a packet, given as a String.
 */
package axs.interfaces.remote;

import java.rmi.Remote;
import java.rmi.RemoteException;

public interface PacketSender extends Remote{

	public void sendPacket(String packet) throws RemoteException;
}
