package axs.util.net;

import axs.util.thread.ThreadUtils;

import java.io.IOException;
import java.net.Socket;

public class SocketConnector implements Runnable {
	/**
	 * One shared instance is thrown for every timeout. Its stack trace points to class
	 * initialization, not to the failing call.
	 */
	private static final IOException TIMEOUT = new IOException( "Connect timeout");

	//------------------------------------------------------
	// Default timeout is one second
	//------------------------------------------------------
	private static final int DEFAULT_TIMEOUT = 1000; 

	//------------------------------------------------------
	// Thread name counter
	//------------------------------------------------------
	private static int counter = 0; 

	//------------------------------------------------------
	// Specifies the socket operation to be timeouted
	//------------------------------------------------------
	private String  host;
	private int     port;
	private int     timeout;
	
	//------------------------------------------------------
	// Clients get these objects. Note that it might happen
	// to be null if execution fails.
	//------------------------------------------------------
	private Socket socket;
	private IOException exception;
	private boolean abandoned;
	
	//------------------------------------------------------
	// Constructor
	//------------------------------------------------------
	public SocketConnector( String host, int port, int timeout ) {
		this.host    = host;
		this.port    = port;
		// A timeout of zero or less becomes one second.
		this.timeout = timeout > 0 ? timeout : DEFAULT_TIMEOUT;
	}
	
	//------------------------------------------------------
	// Implementation of Runnable.run()
	//------------------------------------------------------
	@Override
	public void run() {
		try {
			// This constructor has no connect timeout. The connect is bounded only by how long
			// connectInternal waits.
			Socket s = new Socket(this.host, this.port);
			synchronized( this ) {
				if( abandoned ) {
					s.close();
					return;
				}
				this.socket = s;
			}
			print( "CONNECT SUCCESS." ); 
		} catch ( IOException ioe ) {
			// Results are left in fields for the waiting thread; run itself never throws.
			this.exception = ioe;
		} catch ( Throwable t ) {
			this.exception = new IOException( "Nested exception is: " + t );
		}
	} 
	
	//------------------------------------------------------
	// Connect and returns the socket object. Note that
	// socket's SoTimeout is set once it has been connected.
	// In this case it is set to the counter-client specified 
	// value. It may throw a new Exception that encapsulates 
	// a thrown exception.
	//------------------------------------------------------
	public Socket connect() throws IOException {
		Socket socket = connectInternal();
		// The same value that bounded the connect wait becomes the read timeout of the returned
		// socket.
		socket.setSoTimeout( timeout );
		return socket;
	}
	

	//------------------------------------------------------
	// Implementation of connect and returns the socket
	// object. Note that socket timeout is unset. It 
	// may throw a new Exception that encapsulates a thrown 
	// exception.   
	//------------------------------------------------------
	private Socket connectInternal() throws IOException {
		
		//------------------------------------------------------
		// Initialize and start
		//------------------------------------------------------
		Thread me = ThreadUtils.newThread( this, "SocketConnector#" + (++counter));
		// A new thread and a new counter value are used on every call to connect.
		me.start();
				
		//------------------------------------------------------
		// Evaluation
		//------------------------------------------------------
		int retries = timeout/DEFAULT_TIMEOUT;
		// retries is timeout/1000 rounded up. For example, 2500 ms gives 3 joins of up to one
		// second each.
		if( timeout % DEFAULT_TIMEOUT != 0 ) {
			retries++;
		}
		// The loop ends early as soon as either a socket or an exception is available.
		for( int i=0; i<retries; i++ ) {
			
			//------------------------------------------------------
			// Wait for the thread to die
			//------------------------------------------------------
			ThreadUtils.join( me, DEFAULT_TIMEOUT );
			//------------------------------------------------------
			// Process, and return the socket in case of success
			//------------------------------------------------------
			if( socket !=null ) {
				return socket; 
			}
			//------------------------------------------------------
			// Process, and throw an exception when there are 
			// any nested exceptions (noticed from, definitely,
			// a failure)
			//------------------------------------------------------
			if( exception != null ) {
				// The connecting thread is not stopped when TIMEOUT is thrown. It may still finish;
				// a socket it opens afterwards is closed.
				throw exception;
			}
		}
		
		//------------------------------------------------------
		// If this point is reached then a timeout might have 
		// happened. It may happen nonetheless that a socket has been 
		// obtained in the meantime; if so, it is returned. 
		// Otherwise, an IOException is thrown. 
		//------------------------------------------------------
		synchronized( this ) {
		if( socket ==null ) {
			abandoned = true;
			//------------------------------------------------------
			// Exception could have not happened, so that a generic 
			// timeout is thrown. Otherwise, the nested exception 
			// must be thrown. 
			//------------------------------------------------------
			throw exception != null ? 
					exception : 
					TIMEOUT;
		} else {
			return socket;
		}
		}
	}
	
	//------------------------------------------------------
	// For debug purposes; prints nothing
	//------------------------------------------------------
	private void print( String s ) {
	}
	
}
