package axs.util.net;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Synchronizes the read, skip and available operations of an
 * InputStream, so that only one thread can access them at a time.
 *
 */
public class SynchronizedInputStream extends FilterInputStream {
	
	//------------------------------------------------------------------
	// Constructor
	//------------------------------------------------------------------
	public SynchronizedInputStream( InputStream in ) {
		// The lock is this wrapper, so only calls made through it are serialized. Reading the
		// wrapped stream directly bypasses it.
		super( in );
	}
	//------------------------------------------------------------------
	// Overridden (synchronized) methods
	//------------------------------------------------------------------
	@Override
	public synchronized int read() throws IOException {
		// mark, reset and close are inherited without synchronization.
		return super.read();
	}
	@Override
    public synchronized int read(byte b[], int off, int len) throws IOException {
        // FilterInputStream.read(byte[]) delegates to this method, so it is serialized as well.
        return super.read(b,off,len);
    }
	@Override
    public synchronized long skip(long n) throws IOException {
    	return super.skip(n);
    }
	@Override
    public synchronized int available() throws IOException {
    	return super.available();
    }
}
