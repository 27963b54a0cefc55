/*
 * Merges the EthChorus and gate logic interfaces and adds reboot, file transfer, firmware, dump
 * and diagnostic calls; the X0, X2Bio, X3 and Xio interfaces extend it.
 */
package axs.interfaces.visible;

import java.rmi.RemoteException;

@HasManagedReturns
@HasInterceptedCommands
public interface X1DeviceVisibleCommand
  extends EthChorusVisibleCommand, GateLogicVisibleCommand {

	public void reboot() throws RemoteException;

	/**
	 * Override means a parent interface already declares sendConfiguration and collectData, so
	 * these lines only redeclare them.
	 */
	@Override
	public void sendConfiguration() throws RemoteException;

	@Override
	public void collectData() throws RemoteException;

	public boolean download(byte[] configFile) throws RemoteException;

	public boolean sendFile(String name, byte[] file) throws RemoteException;

	@ManagedReturn
	public String getFwVersion() throws RemoteException;

	public void setGateControlOff() throws RemoteException;

	public boolean recover() throws RemoteException;

	public String getHardwareInfo() throws RemoteException;

	public String memoryDump() throws RemoteException;

	public String logDump() throws RemoteException;

	public String getResolvedIpAddress() throws RemoteException;

	public void resetTables() throws RemoteException;

	/**
	 * Identifies the firmware by an Integer id rather than by bytes, unlike download, and is the
	 * only method marked InterceptedCommand.
	 */
	@InterceptedCommand
	public boolean firmwareUpdate(Integer firmwareBinaryId) throws RemoteException;
}
