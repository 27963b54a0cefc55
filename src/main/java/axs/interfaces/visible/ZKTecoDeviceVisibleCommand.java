/*
 * Declares the remote commands for a device of this kind, on top of the legacy device commands.
 * They cover bio-data retrieval, firmware and hardware queries, recovery, table reset, unlock,
 * mute, reboot, reload, refresh, info and enrollment. Every method can throw RemoteException.
 */
package axs.interfaces.visible;

import java.rmi.RemoteException;

@HasManagedReturns
public interface ZKTecoDeviceVisibleCommand extends LegacyDeviceVisibleCommand {
	boolean getAllBioData() throws RemoteException;
	
	/**
	 * Carries the managed-return marker, matching the class-level HasManagedReturns annotation.
	 */
	@ManagedReturn
	String getFwVersion() throws RemoteException;
	
	boolean recover() throws RemoteException;
	
	String getHardwareInfo() throws RemoteException;
	
	void resetTables() throws RemoteException;

	void unlock() throws RemoteException;
	
	void mute() throws RemoteException;
	
	void reboot() throws RemoteException;
	
	void reload() throws RemoteException;
	
	void refresh() throws RemoteException;
	
	void info() throws RemoteException;
	
	void enroll(byte uid, int fid, String name, int temp, boolean enroll) throws RemoteException;
}
