/*
 * A remote face reader that also subscribes to camera notices and returns an image as bytes.
 */
package axs.interfaces.remote;

import java.rmi.RemoteException;

public interface FaceReaderWithCameraRemote extends BaseRemote, CameraSubscriber {
	byte[] getImage() throws RemoteException;
}
