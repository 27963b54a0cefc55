/*
 * Field device command that adds setting an output by id, value and time.
 */
package axs.interfaces.command;

import java.rmi.RemoteException;

/**
 * Interface for IOX devices
 */

public interface IOXCommand extends FieldDeviceCommand
{
	public void setOutputById(int id, byte value, int time) throws RemoteException;
}
