package axs.interfaces.remote;

import java.rmi.RemoteException;

/**
 * A callback that is told through one remote call that a camera is not working.
 */
public interface CameraSubscriber {
	void cameraNotWorking() throws RemoteException;
}
