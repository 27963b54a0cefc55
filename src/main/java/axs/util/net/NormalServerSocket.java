package axs.util.net;

import axs.util.JdkUtil;
import axs.util.rmi.AXSRMISocketFactory;

import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.SocketException;

/**
 * Plain server socket that creates NormalSocket instances on accept.
 * When marked as an RMI server socket, timeouts and accepted sockets
 * are configured through AXSRMISocketFactory.
 */
public class NormalServerSocket extends ServerSocket {

	//----------------------------------------------------------- 
	// Boolean indicating whether 
	// AXSRMISocketFactory.getServerTimeout() shall be used when
	// setSoTimeout is invoked.
	//-----------------------------------------------------------
	private boolean rmiServerSocket = false;

	//-----------------------------------------------------------
	// Several constructors, like its super-class (ServerSocket). 
	//-----------------------------------------------------------
	public NormalServerSocket() throws IOException {
		super();
	}

	public NormalServerSocket(int port) throws IOException {
		super(port);
	}

	public NormalServerSocket(int port, int backlog, InetAddress bindAddr) throws IOException {
		super(port, backlog, bindAddr);
	}
	
	public NormalServerSocket(int port, int backlog, String host) throws IOException {
		// The host is resolved to a bind address through JdkUtil.getServerAddress before the
		// socket is created.
		this(port, backlog, JdkUtil.getServerAddress( host ));
	}
		

	//----------------------------------------------------------
	// Final setSoTimeout operation. For RMI server sockets the
	// timeout is taken from AXSRMISocketFactory.
	//---------------------------------------------------------- 
	@Override
	public final void setSoTimeout(int timeout) throws SocketException {
		// For RMI server sockets the timeout argument is ignored entirely. The method is final, so
		// subclasses cannot bypass this rule.
		if( isRmiServerSocket() ) {
			super.setSoTimeout( AXSRMISocketFactory.getServerTimeout() );
		} else {
			super.setSoTimeout( timeout );
		}
	}
	
	/**
	 * Is this socket associated with a component using RMI
	 * (JNDI, naming protocol) ?
	 */
	public boolean isRmiServerSocket() {
		return rmiServerSocket;
	}
	
	/**
	 * Associate this socket with a component using RMI
	 * (JNDI, naming protocol) ?
	 */
	public void setRmiServerSocket( boolean v ) {
		// This does not reapply an earlier timeout. Set the flag before calling setSoTimeout for
		// the RMI timeout to take effect.
		rmiServerSocket = v;
	}
	
	/**
	 * Accepts a connection into a socket created by getNewSocket().
	 * For RMI server sockets the accepted socket is initialized
	 * through AXSRMISocketFactory.
	 */
	@Override
	public final Socket accept() throws IOException {
		// These are the same closed and unbound checks that ServerSocket.accept makes, done before
		// a socket is created.
		if( isClosed() ) {
			throw new SocketException("Socket is closed");
		} else if( !isBound() ) {
			throw new SocketException("Socket is not bound yet");
		} else {
			Socket s = getNewSocket();  
			// getNewSocket returns an unconnected socket, and implAccept connects it. Subclasses
			// change the accepted socket type by overriding getNewSocket.
			implAccept( s );
			if( isRmiServerSocket() ) {
				// This runs only after implAccept, so the factory receives an already connected
				// socket.
				AXSRMISocketFactory.init( s, true );
			}
			return s;
		}
	}

	/** 
	 * Returns a new NormalSocket to be used by accept().
	 */						   
	protected Socket getNewSocket() throws IOException {
		return new NormalSocket();
	}  
}
