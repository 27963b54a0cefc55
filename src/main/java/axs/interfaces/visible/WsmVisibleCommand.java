package axs.interfaces.visible;

import axs.beans.AxsHardware;
import axs.beans.SystemStats;
import axs.object.beans.AxsId;
import axs.util.PostEvacuationDataEvol;
import axs.util.PrinterIdentifier;

import java.rmi.RemoteException;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * Both markers are on this type, but only updateFmSoftware carries the method-level annotations.
 */
@HasManagedCommands
@HasInterceptedCommands
public interface WsmVisibleCommand extends BaseVisibleCommand {

    /**
     * Force WSM to sync configuration with all controllers
     */
    void configureControllers() throws RemoteException;

    /**
     * Set the time on WSM.
     */
    public boolean setTime(Date date) throws RemoteException;

    /**
     * Restarts the web server
     */
    public void restartWebServer() throws RemoteException;

    /**
     * Reset APB permit in ApbUserMap
     */
    boolean resetApbUsersMap(Integer apbSiteId) throws RemoteException;

    /**
     * Gets the hardware information of a given axsId
     *
     * @return AxsHardware object containing device hardware information
     */
    AxsHardware getHardwareInfo(AxsId axsId) throws RemoteException;

    /**
     * Returns a System Stats object containing information about RAM and CPU memory.
     *
     * @param fmAxsId AxsId of the machine we want the stats from
     * @return SystemStats
     */
    public SystemStats getSystemStats(AxsId fmAxsId) throws RemoteException;

    /**
     * Updates FieldManager software version
     *
     * @param fmAxsId AxsId of the fieldManager that needs to be updated
     */
    @ManagedCommand
    @InterceptedCommand
    public void updateFmSoftware(AxsId fmAxsId) throws RemoteException;

    /**
     * Returns a string with the latest version of the server installed
     *
     * @return String with current server release
     */
    String softwareRelease() throws RemoteException;

    /**
     * Backup and restore each target one field manager by AxsId.
     */
    void backupProperties(AxsId fmAxsId) throws RemoteException;

    void restoreProperties(AxsId fmAxsId) throws RemoteException;

    void startJobScheduler() throws RemoteException;

    void stopJobScheduler() throws RemoteException;

    /**
     * Raw Map: the signature fixes no key or value types, so callers must cast.
     */
    Map getDbQueueStatistics() throws RemoteException;

    Map getBuffersStatistics() throws RemoteException;

    /**
     * Takes no id, unlike acquireFieldManager, which names one field manager.
     */
    void acquireFieldManagerNow() throws RemoteException;

    /**
     * Stops synchronization for one field manager; no matching start call is declared here.
     */
    void stopDbSynchronization(AxsId fmId) throws RemoteException;

    /**
     * Jobs are addressed by a boxed Integer type id, so the signature admits null.
     */
    void executeJob(Integer jobTypeId) throws RemoteException;

    void stopJob(Integer jobTypeId) throws RemoteException;

    /**
     * Callers should check the boolean result; failure need not raise RemoteException.
     */
    boolean sendEmail(String type, String to, String[] attachedFiles) throws RemoteException;

    boolean sendLogs() throws RemoteException;

    /**
     * A field manager and a site field manager are acquired through separate calls.
     */
    public void acquireFieldManager(AxsId fmAxsId) throws RemoteException;

    public void acquireSiteFieldManager(AxsId siteFmAxsId) throws RemoteException;

    /**
     * Configuration is addressed by key plus subKey, both plain Strings.
     */
    boolean changeConfiguration(String key, String subKey, String value) throws RemoteException;

    List<PostEvacuationDataEvol> askListPostEvacuation() throws RemoteException;

    int recoverTransactions(Date date) throws RemoteException;

    List<PrinterIdentifier> listPrinters() throws RemoteException;

}
