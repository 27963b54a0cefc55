package axs.interfaces.remote;

import axs.beans.AuthorizationRequest;
import axs.beans.AxsHardware;
import axs.beans.FileDownloadFm;
import axs.beans.SoftwareUpdate;
import axs.db.store.ZippedObjs;
import axs.db.types.CardTechnology;
import axs.interfaces.command.WsmCommand;
import axs.interfaces.db.ITransaction;
import axs.interfaces.getter.WsmGetter;
import axs.interfaces.intercom.WsmRing;
import axs.interfaces.visible.WsmDebugVisibleCommand;
import axs.interfaces.visible.WsmVisibleCommand;
import axs.object.beans.BaseBean;
import axs.object.beans.BeanKey;
import axs.object.beans.FileArchiveBean;
import axs.util.url.UrlRetrivingException;

import java.rmi.RemoteException;

/**
 * Web Service Manager remote interface
 */
public interface WsmRemote extends NetDeviceRemote, WsmGetter, WsmCommand, WsmVisibleCommand, WsmDebugVisibleCommand, WsmRing
{
	/**
	 * Put a list of AXS base beans to the HW device
	 * 
	 * @param beans array of base beans to add
	 * @throws RemoteException if there is a communication error
	 */
	void putBaseBeans(BaseBean[] beans) throws RemoteException;
	
	/**
	 * Put a list of AXS base beans to the HW device
	 * 
	 * @param zippedObjs list of base beans to add
	 * @throws RemoteException if there is a communication error
	 */
	void putBaseBeans(ZippedObjs zippedObjs) throws RemoteException;
	
	/**
	 * Get an URL that can be opened by a web browser
	 * 
	 * @param trans transaction
	 * @param usrId User identifier
	 * 
	 * @return browser URL
	 * 
	 * @throws RemoteException if there is a communication error
	 * @throws UrlRetrivingException if there is a problem while trying to calculate the URL
	 */
	String getBrowserUrl(ITransaction trans, int usrId) throws RemoteException, UrlRetrivingException;
	
	/**
	 * Request for beans to be downloaded
	 * 
	 * @param shadowHookId peer hookId request for beans download
	 * 
	 * @throws RemoteException if there is a communication error
	 */
	public void requestDownload(int shadowHookId) throws RemoteException;

	/**
	 * Update card on the PDA.
	 * 
	 * @param card Card to update
	 * @throws RemoteException if there is a communication error
	 */
	public boolean updateCard(CardTechnology card) throws RemoteException;

	/**
	 * Request for user authorization
	 * 
	 * @param authRequest authorization request
	 * @throws RemoteException
	 */
	public void requestAuthorization(AuthorizationRequest authRequest) throws RemoteException;
	
	/**
	 * This method checks if a new software version is available for the given hardware.
	 * If a new version is available, it returns it, otherwise it returns null.
	 * 
	 * @param hw hardware to check
	 * @return Software Update to perform, null if no software update is needed.
	 * 
	 * @throws RemoteException
	 */
	public SoftwareUpdate getRemoteSoftwareUpdate(AxsHardware hw) throws RemoteException;
	
	/**
	 * This method checks if a new software version is available for the given hardware.
	 * If a new version is available, it returns it, otherwise it returns null.
	 * 
	 * @param hw hardware to check
	 * @param version Firmware version to be hide
	 * 
	 * @return Software Update to perform, null if no software update is needed.
	 * 
	 * @throws RemoteException
	 */
	public SoftwareUpdate getRemoteSoftwareUpdate(AxsHardware hw, String version) throws RemoteException;
	
	/**
	 * 	Method invoked to recover a remote file download
	 * 
	 *	@param fileArchiveId : id of file archive associated to the image
	 *	@param lastModDateImage: current version of FileDownloadImage contained on the meta--cache
	 *
	 *	@return the updated version of FileDownloadImage instance if any, null if no values has changed
	 *	 
	 *	@throws RemoteException
	 */										
	public FileDownloadFm  getRemoteFileDownloadFm(int fileArchiveId, BeanKey lastModDateImage) throws RemoteException;
	
	
	/**
	 * Recover a file archive instance
	 * 
	 * @param fileArchiveBeanId id of the file archive to be recovered
	 * 
	 * @return the file archive bean recovered 
	 * 
	 * @throws RemoteException
	 */
	public FileArchiveBean getRemoteFileArchiveBean(int fileArchiveBeanId) throws RemoteException;
}
