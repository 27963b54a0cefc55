/*
 * Network device command interface that adds database resets, start-time queries, and listing and
 * killing running actions. It also covers data collection, traps, forced downloads, HTTPS
 * certificate policy and public key handling, and software, JVM and SDK updates. Further calls
 * cover hardware and system statistics and property backup and restore.
 */
package axs.interfaces.visible;

import axs.beans.AxsHardware;
import axs.beans.SystemStats;

import java.rmi.RemoteException;
import java.util.Collection;
import java.util.Date;

@HasManagedCommands
@HasInterceptedCommands
public interface FMCVisibleCommand extends NetDeviceVisibleCommand {

    public int resetPartialDB() throws RemoteException;

    public int resetCompleteDB() throws RemoteException;

    public Date getLastStartDateTime() throws RemoteException;

    public Date getFirstStartDateTime() throws RemoteException;

    public String getSocketType() throws RemoteException ;

    public void killAction(Integer pid_) throws RemoteException;

    public void killAllActions() throws RemoteException;

    /**
     * Returns a raw Collection; with killAction, a caller can list the running action ids and stop
     * one of them, while killAllActions needs no id.
     */
    public Collection getRunningActionsId() throws RemoteException;

    public void collectData() throws RemoteException;

    public void sendRequestStatus() throws RemoteException;

    public void sendTrap(int pos) throws RemoteException;

    public int forceDemandSw() throws RemoteException;

    /**
     * Both download triggers take an int sock and return an int, as forceDemandSw does without
     * taking an argument.
     */
    public int forceDemandDownloadServletJar(int sock) throws RemoteException;

    public int forceDemandDownloadFileSyst(int sock) throws RemoteException;

    /**
     * The policy is a bare int, and getHttpsCertificateInfo returns an untyped Object array.
     */
    public void setHttpsCertificatePolicy(int policy) throws RemoteException;

    public Object[] getHttpsCertificateInfo() throws RemoteException;

    /**
     * Only the two public key methods and updateFmSoftware carry InterceptedCommand, and
     * updateFmSoftware is the only method marked ManagedCommand.
     */
    @InterceptedCommand
    public boolean addClientPublicKey(String pkStr, byte[] buyFigerPrintBuf) throws RemoteException;

    @InterceptedCommand
    public boolean addClientPublicKeySsh(String pkStr, byte[] buyFigerPrintBuf) throws RemoteException;

    public void updateFmDistro() throws RemoteException;

    public void updateJvm() throws RemoteException;

    public void updateSdk() throws RemoteException;

    public AxsHardware getHardwareInfo() throws RemoteException;
    public SystemStats getSystemStats() throws RemoteException;
    @ManagedCommand
    @InterceptedCommand
    public void updateFmSoftware() throws RemoteException;
    public void backupProperties() throws RemoteException;
    public void restoreProperties() throws RemoteException;
    public void stopDbSynchronization() throws RemoteException;
}
