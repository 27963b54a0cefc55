/*
 * Extends the legacy debug commands with Trax diagnostics: cache dump and clear, trace and
 * activity dumps, timing and configuration-time queries, and proc listing and deletion.
 */
package axs.interfaces.visible;

import axs.util.file.ExtFile;
import axs.util.logger.LogEntrySet;

import java.rmi.RemoteException;
import java.util.Collection;

public interface TraxDebugVisibleCommand extends LegacyDeviceDebugVisibleCommand {

    String dumpCache() throws RemoteException;

    String getConfigurationTime() throws RemoteException;

    LogEntrySet getSelectTiming() throws RemoteException;

    void getAllBatchTransactions() throws RemoteException;

    void clearCache() throws RemoteException;

    void dumpTrace() throws RemoteException;

    void forceBiometricTemplates() throws RemoteException;

    /**
     * Both proc methods return raw Collections, so their element types are not checked at compile
     * time and callers must cast.
     */
    Collection getProcList() throws RemoteException;

    Collection deleteProcs() throws RemoteException;

    String dumpActivities() throws RemoteException;

    boolean eraseShellExtension() throws RemoteException;

    String getShVersion() throws RemoteException;

    boolean isDownloadLegacyTransactionFiles() throws RemoteException;

    ExtFile deleteProc(ExtFile shp) throws RemoteException;

}
