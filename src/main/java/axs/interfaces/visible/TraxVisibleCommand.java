/*
 * Combines the legacy device and gate logic interfaces and adds Trax calls for reboot, modality
 * selection, memory, data collection, configuration, and firmware and proc transfer.
 */
package axs.interfaces.visible;

import axs.util.file.DataFile;

import java.rmi.RemoteException;

@HasManagedReturns
public interface TraxVisibleCommand extends LegacyDeviceVisibleCommand, GateLogicVisibleCommand {

	public void reboot() throws RemoteException;

	public void setModality01() throws RemoteException;

	public void setModality02() throws RemoteException;

	public void setModality03() throws RemoteException;

	public void setModality04() throws RemoteException;

	public void setNormalModality() throws RemoteException;

	public int getSpace() throws RemoteException;

	public boolean resetMemory() throws RemoteException;

	public void collectData() throws RemoteException;

	public void getBatchTransactions() throws RemoteException;

	public void sendBiometricTemplates() throws RemoteException;

	public void sendConfiguration() throws RemoteException;

	public void setGateControlOff() throws RemoteException;

	/**
	 * getFwVersion is the only method here marked ManagedReturn, which matches the
	 * HasManagedReturns mark on the interface.
	 */
	@ManagedReturn
	public String getFwVersion() throws RemoteException;

	public void resetConfiguration() throws RemoteException;

	/**
	 * Takes the whole payload as one byte array and reports the outcome as a boolean.
	 */
	public boolean download(byte[] file) throws RemoteException;

	public void setProc(DataFile[] proc) throws RemoteException;
}
