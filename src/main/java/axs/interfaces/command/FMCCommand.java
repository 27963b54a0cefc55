/*
 * Remote calls for the field manager controller. On top of the network-device commands and bean
 * export, it starts, stops and unlocks DCS, resets its database partly or completely, and reports
 * debug, RMI and socket strings.
 */
package axs.interfaces.command;

import axs.interfaces.linkable.BeanExporter;

import java.rmi.RemoteException;

/**
 * 
 *  Interface for access to FMC (Field Manager Controller)
 */
public interface FMCCommand extends NetDeviceCommand, BeanExporter {
	public void startDCS() throws RemoteException;
	public void stopDCS() throws RemoteException;
	public boolean unlockDCS() throws RemoteException;
	public int resetPartialDB() throws RemoteException;
	public int resetCompleteDB() throws RemoteException;
	
	public String getDCSDebug() throws RemoteException;
	public String getDCSCfgDebug() throws RemoteException;
	
	public String getRmiString() throws RemoteException;
	public String getSocketType() throws RemoteException;
}
