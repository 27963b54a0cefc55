/*
 * Remote command contract shared by field devices. Callers read the object's class, type and
 * signature, follow download progress and power state, and issue actions such as wink, reboot,
 * application suspend, clock sync and configuration push. Every call may throw RemoteException.
 */
package axs.interfaces.command;

import java.rmi.RemoteException;

public interface FieldDeviceCommand extends BaseCommand
{
	public byte getObjectClass() throws RemoteException;
	public byte getObjectType() throws RemoteException;
	public short getObjectSignature() throws RemoteException;
	/**
	 * Accepts an int, which is wider than the short returned by getObjectSignature.
	 */
	public boolean checkObjectSignature(int expectedSignature) throws RemoteException;
	public int getDownloadPercentage() throws RemoteException;
	public boolean isDownloading() throws RemoteException;
	public boolean isBatteryPower() throws RemoteException;
	public boolean isPowerPresent() throws RemoteException;
	public boolean isPowerUnknown() throws RemoteException;
	public boolean isDownloadFinished() throws RemoteException;
	public void stopDownload() throws RemoteException;
	public void wink() throws RemoteException;

	public void suspendApplication(boolean suspend) throws RemoteException;

	public void reboot() throws RemoteException;

	public void reboot(boolean onDownload) throws RemoteException;
	
	
	public void syncDateTime() throws RemoteException;
	public void sendConfiguration() throws RemoteException;
}
