/*
 * Extends java.rmi.Remote directly and declares one call that takes a start and an end Date.
 */
package axs.interfaces.visible;

import java.rmi.Remote;
import java.rmi.RemoteException;
import java.util.Date;

public interface WsmDebugVisibleCommand extends Remote {

    void redoExportTransaction(Date dateFrom, Date dateTo) throws RemoteException;

}
