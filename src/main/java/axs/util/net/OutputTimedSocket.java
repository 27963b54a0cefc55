package axs.util.net;

import axs.util.ArrayUtils;
import axs.util.TextUtils;
import axs.util.time.TimeUtils;

import java.io.IOException;
import java.io.OutputStream;
import java.net.Socket;

/**
 * Extends java.net.Socket to add a sending timeout. 
 * It is used to avoid writing to stale connections.
 * When a write operation is being made, the timeout
 * is checked against the last time the link was
 * correctly used.
 */
public class OutputTimedSocket extends Socket {

	//------------------------------------------------------
	// Timeout (in milliseconds)
	//------------------------------------------------------
	private int timeout;
	
	//------------------------------------------------------
	// Constructor.
	//------------------------------------------------------
	public OutputTimedSocket() {
		this( 0 );
	}
	
	/**
	 * The timeout is in milliseconds. A value of zero or less disables the stale-link check.
	 */
	public OutputTimedSocket( int timeout ) {
		this.timeout = timeout;
	}

	//------------------------------------------------------
	// Getter and setter.
	//------------------------------------------------------
	public int getTimeout() {
		return timeout;
	}
	public void setTimeout( int timeout ) {
		// Streams already returned read this field on every write, so a change applies to them
		// immediately.
		this.timeout = timeout;
	}
	
	
	//------------------------------------------------------
	// This class wraps up an OutputStream to check 
	// timeouts.
	//------------------------------------------------------
	class TimedOutputStream extends OutputStream {
		//------------------------------------------------------
		// Time of the last write (System.nanoTime())
		//------------------------------------------------------
		private long lastWrite  = 0;
		//------------------------------------------------------
		// OutputStream being wrapped up
		//------------------------------------------------------
		private final OutputStream os;
		//------------------------------------------------------
		// Constructor
		//------------------------------------------------------
		public TimedOutputStream( OutputStream os ) {
			this.os = os;
		}
		//------------------------------------------------------
		// Wrapper over OutputStream.close()
		//------------------------------------------------------
		@Override
		public void close() throws IOException {
			os.close();
		}
		//------------------------------------------------------
		// Wrapper over OutputStream.write( int b )
		//------------------------------------------------------
		@Override
		public void write(int b) throws IOException {
			check();
			os.write( b );
		}

		//------------------------------------------------------
		// Check timeout and set last write
		//------------------------------------------------------
		private long check() throws IOException {
			//------------------------------------------------------
			// Timeout has been set
			//------------------------------------------------------
			if( timeout > 0 ) {
				// nanoTime is used because it is monotonic and unaffected by wall-clock changes.
				long now = System.nanoTime();
				// The first write after the check is enabled is never rejected. The limit applies
				// to the gap between consecutive writes: with timeout 5000, writes at 0 s and 6 s
				// make the second one throw. A rejected write leaves lastWrite unchanged, so every
				// later write fails too.
				long gap = TimeUtils.nanosToMillis( TimeUtils.elapsedNanos( now, lastWrite ) );
				if(  lastWrite > 0 && gap >= timeout ) {
					throw new IOException( "Write timeout, last message on: " + 
							TextUtils.getPreciseTime( System.currentTimeMillis() - gap ));
				} 
				// This is reached only when the gap was within the limit.
				lastWrite = now;
			} else {
				//------------------------------------------------------
				// Timeout wasn't set; do not check
				//------------------------------------------------------
				lastWrite = 0;
			}
			return lastWrite;
		}
		//------------------------------------------------------
		// Wrapper over OutputStream.write( byte[] b, int... )
		//------------------------------------------------------
		@Override
		public void write(byte[] buffer, int offset, int length) throws IOException {
	        // When checkBounds returns false, nothing is written and no exception is raised here.
	        if( ArrayUtils.checkBounds( buffer, offset, length ) ) {
	        	//------------------------------------------------------
	        	// Only check the timeout once
	        	//------------------------------------------------------
	    		check();
	        	//------------------------------------------------------
	    		// Write byte by byte to the wrapped stream
	        	//------------------------------------------------------
	            for(int i = 0; i < length; i++) {
	                // The timeout is checked once per call, not per byte, so a long buffer cannot
	                // time out partway through.
	                os.write( buffer[i+ offset] );
	            }
	        }
	    }
	}
	
	//------------------------------------------------------
	// Returns the timed wrapper.
	//------------------------------------------------------
	@Override
	public OutputStream getOutputStream() throws IOException {
		// Every call returns a new wrapper with its own lastWrite, so timing is tracked per
		// returned stream.
		return new TimedOutputStream( super.getOutputStream() );
	}
}
