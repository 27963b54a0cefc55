/*
 * A field manager remote on top of FMCRemote. It adds configuration from a FieldManagerBean and a
 * WSM URI, queries for the WSM address and the remote slave database list, and resets of APB user
 * state.
 */
package axs.interfaces.remote;

import axs.interfaces.command.FieldManagerCommand;
import axs.interfaces.getter.FieldManagerGetter;
import axs.interfaces.setter.FieldManagerSetter;
import axs.interfaces.visible.FieldManagerDebugVisibleCommand;
import axs.interfaces.visible.FieldManagerVisibleCommand;
import axs.object.beans.FieldManagerBean;

import java.rmi.RemoteException;

public interface FieldManagerRemote extends FMCRemote, FieldManagerGetter, FieldManagerSetter, FieldManagerCommand, FieldManagerVisibleCommand, FieldManagerDebugVisibleCommand {
	public void setConfiguration(FieldManagerBean fmb, String wsmUri) throws RemoteException;
	public String getWsmAddress() throws RemoteException;
	public String getRemoteSlaveDatabaseList() throws RemoteException;
	/**
	 * Both reset calls take a synch waiting time and return a boolean; this one targets a whole
	 * map by dbId, and the next one targets a single personnel id.
	 */
	public boolean resetApbUsersMap(int synchWaitingTime, long dbId) throws RemoteException;
	public boolean resetApbUser(int synchWaitingTime, long personnelId) throws RemoteException;
}
