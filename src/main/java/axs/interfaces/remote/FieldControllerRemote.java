/*
 * A field controller remote built on FMCRemote together with its own getter, setter, command and
 * visible-command interfaces.
 */
package axs.interfaces.remote;

import axs.interfaces.command.FieldControllerCommand;
import axs.interfaces.getter.FieldControllerGetter;
import axs.interfaces.setter.FieldControllerSetter;
import axs.interfaces.visible.FieldControllerDebugVisibleCommand;
import axs.interfaces.visible.FieldControllerVisibleCommand;
import axs.object.beans.FieldControllerBean;
import axs.object.beans.SharedLoadBean;

import java.rmi.RemoteException;

public interface FieldControllerRemote extends FMCRemote, FieldControllerGetter, FieldControllerSetter, FieldControllerCommand, FieldControllerVisibleCommand, FieldControllerDebugVisibleCommand {
	/**
	 * Pushes a whole configuration in one remote call: the controller bean, the shared load bean,
	 * the fw base path, the WSM URI and three integer settings for caching root, daily closing
	 * threshold and startup caching polling timeout.
	 */
	public void setConfiguration(FieldControllerBean fcb, SharedLoadBean sharedLoadBean, String fwBasePath, String wsmUri, int cachingRoot, int dailyClosingThreshold, int startupCachingPollingFeedingTimeout) throws RemoteException;
}
