package axs.interfaces.remote;

import axs.interfaces.getter.ZoneInputGetter;
import axs.interfaces.setter.ZoneInputSetter;

import java.rmi.RemoteException;

/**
 * Zone Input Remote Interface
 */
public interface ZoneInputRemote extends ZoneInputSetter, ZoneInputGetter
{
	/**
	 * Notify the device disabled state
	 * 
	 * @param disabled Device disabled state
	 * @throws RemoteException
	 */
	public void notifyDisabled(boolean disabled) throws RemoteException;
	/**
	 * Notify the device partial disable state
	 * 
	 * @param partialDisable Device partial disable state
	 * @throws RemoteException
	 */
	public void notifyPartialDisable(boolean partialDisable) throws RemoteException;

	/**
	 * Request a device status notification
	 * 
	 * @throws RemoteException
	 */
	public void sendRequestStatus() throws RemoteException;
}
