/*
 * Pairs start and reset calls for a normal and a deep debug mode with recording start and stop. It
 * also offers presets, which can be listed as a single String or refreshed.
 */
package axs.interfaces.visible;

import java.rmi.RemoteException;

public interface CameraControllableVisibleCommand extends BaseVisibleCommand {

	void startDebug() throws RemoteException;

	void resetDebug() throws RemoteException;

	void startDeepDebug() throws RemoteException;

	void resetDeepDebug() throws RemoteException;

	public void startRecording()throws RemoteException;
	public void stopRecording()throws RemoteException;
	public String listPreset()throws RemoteException;
	public void refreshPreset()throws RemoteException;
}
