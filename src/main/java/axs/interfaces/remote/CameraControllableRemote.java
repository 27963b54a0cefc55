package axs.interfaces.remote;

import java.rmi.RemoteException;

/**
 * A remote device that returns snapshot images as byte arrays, with or without a timestamp
 * argument.
 */
public interface CameraControllableRemote extends BaseRemote {
	byte[] getSnapshot() throws RemoteException;
	byte[] getSnapshot(long timestamp) throws RemoteException;
}
