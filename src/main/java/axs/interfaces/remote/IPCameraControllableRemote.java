/*
 * Adds to the camera control contract a way to register and remove image subscribers.
 */
package axs.interfaces.remote;

import java.rmi.RemoteException;

public interface IPCameraControllableRemote extends CameraControllableRemote {

	public void subscribeToGetImage(CameraSubscriber subscriber) throws RemoteException;

	public void unSubscribeToGetImage(CameraSubscriber subscriber) throws RemoteException;


}
