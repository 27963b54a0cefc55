/*
 * A TransferFile that also reports its file name, which may fail remotely.
 */
package axs.beans;

import java.rmi.RemoteException;

public interface SoftwareUpdate extends TransferFile {
	public String getFileName() throws RemoteException;
}
