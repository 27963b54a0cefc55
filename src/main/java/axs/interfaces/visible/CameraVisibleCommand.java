/*
 * Extends NetDeviceVisibleCommand with six remote calls that return nothing. Each takes one
 * CameraInfo bundle, which carries the tagging text, preset, tour and recording duration.
 */
package axs.interfaces.visible;

import java.rmi.RemoteException;

public interface CameraVisibleCommand extends NetDeviceVisibleCommand {
	void tag(CameraInfo info) throws RemoteException ;
	void preset(CameraInfo info) throws RemoteException ;
	void tour(CameraInfo info) throws RemoteException ;
	void recording(CameraInfo info) throws RemoteException ;
	void startRecording(CameraInfo info) throws RemoteException ;
	void stopRecording(CameraInfo info) throws RemoteException ;

}
