/*
 * Adds start and stop of face recognition, with the same method names that
 * FaceReaderWithCameraCommand uses.
 */
package axs.interfaces.visible;

import java.rmi.RemoteException;

public interface FaceReaderWithCameraVisibleCommand extends FaceReaderVisibleCommand {

	void stopFaceRecongition() throws RemoteException;

	void startFaceRecongition() throws RemoteException;
	
}
