package axs.util.rmi;

import java.rmi.Remote;
import java.rmi.RemoteException;

/** Remote interface exported by RmiEchoServer for AXSRMIRegistryTest. */
public interface Echo extends Remote {
	String echo(String text) throws RemoteException;
}
