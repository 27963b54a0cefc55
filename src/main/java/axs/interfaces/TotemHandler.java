/*
 * Remote contract for totem handlers: callers push device beans in via setTotemList and read base
 * beans back, and each call may throw RemoteException.
 */
package axs.interfaces;

import axs.interfaces.remote.IProxy;
import axs.object.beans.BaseBean;
import axs.object.beans.TotemDeviceBean;

import java.rmi.RemoteException;

/**
 *  Common interface for any Totem device.
 */

public interface TotemHandler extends IProxy {
	public static final String TOTEM_TAG = "TOTEM_HANDLER";
	public void setTotemList(TotemDeviceBean[] init) throws RemoteException;
	public BaseBean[] getBaseBeans() throws RemoteException;
}
