/*
 * The shared remote device contract, merging the proxy, getter, setter, command, visible-command
 * and filtrable alarm interfaces. It adds access to the device's AxsBean, tag and Informations,
 * and a mapping from a status bit byte to a short alarm code. Every call declares RemoteException.
 */
package axs.interfaces.remote;

import axs.interfaces.command.BaseCommand;
import axs.interfaces.getter.BaseGetter;
import axs.interfaces.setter.BaseSetter;
import axs.interfaces.visible.BaseDebugVisibleCommand;
import axs.interfaces.visible.BaseVisibleCommand;
import axs.object.beans.AxsBean;

import java.rmi.RemoteException;

public interface BaseRemote extends IProxy, BaseGetter, BaseSetter, BaseCommand, BaseVisibleCommand, BaseDebugVisibleCommand, FiltrableAlarmEmitter {
	public AxsBean getAxsBean() throws RemoteException;

	public String getTag() throws RemoteException;

	public Informations getInfo() throws RemoteException;

	public short getAlarmCodeFromStatusBit(byte statusBit) throws RemoteException;
}
