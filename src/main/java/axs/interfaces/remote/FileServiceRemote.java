package axs.interfaces.remote;

import com.healthmarketscience.rmiio.RemoteInputStream;

import java.rmi.RemoteException;

/**
 * A remote file service keyed by a composite file name. It reports the last-modified time, uploads
 * from a RemoteInputStream with a zipped flag, and downloads as a RemoteInputStream.
 */
public interface FileServiceRemote extends IProxy {
	public long lastModified(String compositeFn) throws RemoteException;

	public void uploadFile(String compositeFn, RemoteInputStream ris, boolean isZipped) throws RemoteException;

	public RemoteInputStream downloadFile(String compositeFn) throws RemoteException;
}
