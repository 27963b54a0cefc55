/*
 * Adds memory clearing, log and memory dumps that return Strings, and deleteLogs, which returns a
 * boolean, to the FtDevice debug commands.
 */
package axs.interfaces.visible;

import java.rmi.RemoteException;

public interface X1DeviceDebugVisibleCommand extends FtDeviceDebugVisibleCommand {
	public void clearMemory() throws RemoteException;

	public String logDumpAndSaveEvent() throws RemoteException;

	public String memoryDumpAndSaveEvent() throws RemoteException;

	public boolean deleteLogs() throws RemoteException;

}
