/*
 * Boolean detection flags for a camera, one per detection kind, on top of the base state checks
 * and the communication-failure check inherited through NetDeviceGetter.
 */
package axs.interfaces.getter;

import java.rmi.RemoteException;

public interface CameraGetter extends NetDeviceGetter {
	/**
	 * Each flag is a separate call that can throw RemoteException on its own.
	 */
	public boolean isMoveDetection() throws RemoteException;
	public boolean isPermanencyDetection() throws RemoteException;
	public boolean isOvertakeDetection() throws RemoteException;
	public boolean isTrafficJamDetection() throws RemoteException;
	public boolean isWrongDirectionDetection() throws RemoteException;
	public boolean isPanicDetection() throws RemoteException;
	public boolean isSpeedLimitDetection() throws RemoteException;
	public boolean isOcclusionDetection() throws RemoteException;
	public boolean isTrackingDetection() throws RemoteException;
	public boolean isPeopleCounterDetection() throws RemoteException;
}
