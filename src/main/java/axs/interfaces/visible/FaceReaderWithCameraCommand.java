/*
 * Standalone Remote interface, not a BaseVisibleCommand, that fetches an image with detection
 * data. It also starts and stops recognition and sets a byte swipe direction.
 */
package axs.interfaces.visible;

import axs.object.beans.ImageWithDetection;

import java.rmi.Remote;
import java.rmi.RemoteException;

public interface FaceReaderWithCameraCommand extends Remote {

	ImageWithDetection getImageWithDetection() throws RemoteException;
	
	void stopFaceRecongition() throws RemoteException;

	void startFaceRecongition() throws RemoteException;
	
	void setSwipeDirection(byte dir) throws RemoteException;
	
}
