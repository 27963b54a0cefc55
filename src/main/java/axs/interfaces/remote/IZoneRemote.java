package axs.interfaces.remote;

import axs.interfaces.visible.ZoneDebugVisibleCommand;
import axs.interfaces.visible.ZoneVisibleCommand;

import java.rmi.RemoteException;
import java.util.Collection;

/**
 * <p>Title: IZoneRemote</p>
 *
 * <p>Description: interface to implement a remote Zone object</p>
 */
public interface IZoneRemote extends IZoneRemoteObject, ZoneVisibleCommand, ZoneDebugVisibleCommand {
    
    /**
     * Every method here is a remote call, so even a plain getter can throw RemoteException and
     * must be handled.
     */
    public void refreshStatus() throws RemoteException;

    // Settaggio stato della gate
    // **************************
    public void setUnknown() throws RemoteException;
    /**
     * Tampering, failure, partial disable and test take no flag, unlike disarmed, alarm and
     * pre-alarm, so this interface has no call to clear them one by one.
     */
    public void setTampering() throws RemoteException;
    public void setFailure() throws RemoteException;
    public void setDisarmed(boolean disarmed) throws RemoteException;
    public void setAlarm(boolean alarm) throws RemoteException;
    public void setPreAlarm(boolean preAlarm) throws RemoteException;
    public void setPartialDisable() throws RemoteException;
    public void setTest() throws RemoteException;
    public boolean isUnknown() throws RemoteException;
    public boolean isTampering() throws RemoteException;
    public boolean isFailure() throws RemoteException;
    public boolean isDisarmed() throws RemoteException;
    public boolean isAlarm() throws RemoteException;
    public boolean isPreAlarm() throws RemoteException;
    public boolean isPartialDisable() throws RemoteException;
    public boolean isTest() throws RemoteException;
    public boolean isCounterError() throws RemoteException;
    public boolean isImpossibleControl() throws RemoteException;
    public boolean isMaxNumPeople() throws RemoteException;
    public boolean isMinNumPeople() throws RemoteException;

    // Gestione Tempi della gate
    // *************************
    public long getMinUserTimeout(boolean fromZoneModificationTime) throws RemoteException;
    /**
     * Both user timeouts and the empty timeout take fromZoneModificationTime; the maximum stay
     * time does not.
     */
    public long getMaxUserTimeout(boolean fromZoneModificationTime) throws RemoteException;
    public long getEmptyTimeout(boolean isAccessOrReentry, boolean fromZoneModificationTime) throws RemoteException;
    public long getMaxZoneStayTime() throws RemoteException;

    // Utenti
    // ******
    public int getMinUser() throws RemoteException;
    public int getMaxUser() throws RemoteException;
    public int size() throws RemoteException;
    public int available() throws RemoteException;
    public long getZoneModificationTime() throws RemoteException;
    public void setMinNumPeople(boolean zeroBefore) throws RemoteException;
    public void setMaxNumPeople(boolean oneMoreThanMax) throws RemoteException;
    public void setEmpty(boolean setVerifyNotDone) throws RemoteException;
    /**
     * Each size change carries a modification time and returns a boolean, so callers should check
     * the result rather than assume the count moved.
     */
    public boolean setSize(int sz, long modificationTime) throws RemoteException;
    public boolean incSize(long modificationTime) throws RemoteException;
    public boolean decSize(long modificationTime) throws RemoteException;

    /**
     * The program number is a byte here but a short in isNotify, so this method cannot take values
     * above 127.
     */
    public boolean isUserCounterEnabled(byte programNumber) throws RemoteException;
    public Collection<InputStatusVerifyResult> verifyFullInputStatus() throws RemoteException;
    /**
     * The no-argument form and this flagged form are separate remote calls.
     */
    public Collection<InputStatusVerifyResult> verifyFullInputStatus(boolean includingStatusAndState) throws RemoteException;
    public Collection<InputStatusVerifyResult> verifyInputStatus(boolean autoExclude) throws RemoteException;
    public int[] getUserIds() throws RemoteException;

    // Notify
    // ******
    public boolean isNotify(short programNumber) throws RemoteException;

    // Unknown
    // *******
    /**
     * check if the zone has a unknown ( pending )
     * @param cutReference System.currentTimeMillis()
     * @return true = zone is unknown by cutReference
     * @throws RemoteException
     */
    public boolean hasUnknown(long cutReference) throws RemoteException;
    /**
     * Retrieve unknown zone input (AccessInput) id(s)
     * @param startTime unknown search start from
     * @param cutReference search unknown older than
     * @return null || id(s) of unknown inputs
     * @throws RemoteException
     * @see #hasUnknown(long)
     * @see #setUnknown(long)
     */
    public long[] getUnknown(long startTime, long cutReference) throws RemoteException;
    /**
     * Set all Access Input in the Zone with unknown state
     * @param setTime System.currentTimeMillis()
     * @return true = success
     */
    public boolean setUnknown(long setTime) throws RemoteException;


}
