package axs.util.net;

import axs.util.rmi.AXSRMISocketFactory;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.SocketAddress;
import java.net.SocketException;

/**
 * Plain socket whose connections are filtered by the RMIAcceptor
 * configured in HostInfoUtils, if any.
 * 
 */
public class NormalSocket extends Socket {
	
	//----------------------------------------------------------- 
	// Boolean indicating whether 
	// AXSRMISocketFactory.getTimeout() shall be used when
	// setSoTimeout is invoked.
	//----------------------------------------------------------- 
	private boolean rmiSocket = false;
	
	//---------------------------------------------------------
	// Acceptor based on remote client IP-address (inetAddress) 
	//---------------------------------------------------------
	private final RMIAcceptor checker = getRMIAcceptor();

	//---------------------------------------------------------------------
	// Unconnected socket, as in NormalServerSocket.
	//---------------------------------------------------------------------
	public NormalSocket() {
		// The checker is captured when the socket is created. Later changes to the host address
		// checker do not affect existing sockets.
		super(); 
	}

	/**
	 * Returns the configured host address checker if it is an
	 * RMIAcceptor, or null otherwise.
	 */
	public static RMIAcceptor getRMIAcceptor() {
		// Checkers that are not RMIAcceptor instances yield null, which disables filtering for
		// this socket.
		IHostAddressChecker checker = HostInfoUtils.getHostAddressChecker();
		if( checker == null ) 
			return null;
		return (checker instanceof RMIAcceptor) ? (RMIAcceptor) checker : null;
	}
	
	//----------------------------------------------------------- 
	// Final setSoTimeout operation. For RMI sockets the timeout
	// is taken from AXSRMISocketFactory.
	//----------------------------------------------------------- 
	@Override
	public final void setSoTimeout(int timeout) throws SocketException {
		// For RMI sockets the timeout argument is ignored in favour of the factory value.
		if( isRmiSocket() ) {
			super.setSoTimeout( AXSRMISocketFactory.getTimeout() );
		} else {
			super.setSoTimeout( timeout );
		}
	}

	/**
	 * Is this socket assigned to a component using RMI
	 * (JNDI, naming protocol) ?
	 */
	public boolean isRmiSocket() {
		return rmiSocket;
	}

	/**
	 * Assign this socket to a component using RMI
	 * (JNDI, naming protocol) ?
	 */
	public void setRmiSocket( boolean v ) {
		rmiSocket = v;
	}


	//---------------------------------------------------------------------
	// Both connect operations are overriden to allow check control.
	//---------------------------------------------------------------------
	@Override
	public final void connect(SocketAddress endpoint) throws IOException {
		// The check runs before the connection attempt, so a refused address is never contacted.
		// Sockets connected through implAccept never pass through connect, so only outgoing
		// connections are checked.
		check( endpoint );
		super.connect( endpoint );
	}
	@Override
    public final void connect(SocketAddress endpoint, int timeout) throws IOException {
    	check( endpoint );
		super.connect( endpoint, timeout );
    }
	private void check( SocketAddress endpoint ) throws IOException {
		// A null endpoint is rejected even when no checker is configured.
		if (endpoint == null) {
		    throw new IllegalArgumentException("check: The endpoint can't be null");
		}
		if( checker != null ) {
			// When a checker is set, an endpoint that is not an InetSocketAddress fails here with
			// ClassCastException.
			InetSocketAddress iaddr= (InetSocketAddress) endpoint;
			// For an unresolved address this is null, and it is passed to allow as is.
			InetAddress inetAddress= iaddr.getAddress();
			if( !checker.allow( inetAddress ) ) {
				throw new IOException( "INVALID SOCKET ADDRESS: " + inetAddress );
			}	
		}	
	}
}
