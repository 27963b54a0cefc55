/*
 * Remote field manager commands. It configures controllers and changes a zone's size by setting,
 * incrementing, decrementing or clearing it. Each change carries an inside-modification time and
 * returns success as a boolean.
 */
package axs.interfaces.command;

import java.rmi.RemoteException;

/**
 * 
 *  Common command for access to FieldManager instance
 */
public interface FieldManagerCommand extends FMCCommand {
	public int configureControllers() throws RemoteException;
	
	public boolean setZoneSize(int zone, int size, long insideModificationTime) throws RemoteException;
	public boolean incSize(int zone, long insideModificationTime) throws RemoteException;
	public boolean decSize(int zone, long insideModificationTime) throws RemoteException;
	public boolean clearCounter(int zone, long insideModificationTime) throws RemoteException;
}
