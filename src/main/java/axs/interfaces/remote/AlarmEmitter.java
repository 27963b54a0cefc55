package axs.interfaces.remote;

import java.rmi.RemoteException;

/**
 * Adds a filter-enabled check, an acknowledge call that returns an int, and set and unset calls
 * for an AcknowledgeNotifier, each of which returns a notifier.
 */
public interface AlarmEmitter extends FiltrableAlarmEmitter {
	public boolean isFilterEnabled() throws RemoteException;
	public int acknowledge() throws RemoteException;
	public AcknowledgeNotifier setAcknowledgeNotifier(AcknowledgeNotifier notifier) throws RemoteException;
	public AcknowledgeNotifier unsetAcknowledgeNotifier(AcknowledgeNotifier notifier) throws RemoteException;
}
