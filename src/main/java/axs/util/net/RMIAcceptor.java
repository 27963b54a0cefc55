package axs.util.net;

import java.io.Serializable;
import java.net.InetAddress;

/**
 * Interface to implement remote socket locks.
 * 
 */
public interface RMIAcceptor extends Serializable {
	//--------------------------------------------------------------- 
	// Allows or not a connection request from the specified address. 
	//--------------------------------------------------------------- 
	public boolean allow( InetAddress clientAddress );
}
