/*
 * Wraps an input stream with a SocketDebugger and adds every byte actually read to one static
 * counter shared by all instances. A static lock guards that counter, so getCount returns a
 * process-wide total.
 */
package axs.util;

import axs.util.net.manager.SocketDebugger;

import java.io.IOException;
import java.io.InputStream;

public class NetInputStream extends DebugInputStream {
	private static final Object lock=new Object();
	private static long count=0;
	public NetInputStream(InputStream in) {super(in,new SocketDebugger());}
	
	public int read() throws IOException {
	    int value = super.read();
	    // A -1 end-of-stream result is not counted.
	    if(value>=0)
	    	synchronized (lock) {
	    		count++;
	    	}
	    return value;
	  }

	public int read(byte[] bytes) throws IOException {
	    int value = super.read(bytes);
	    // Only positive results are added, so end of stream (-1) and zero-length reads leave the
	    // total unchanged.
	    if(value>0)
	    	synchronized (lock) {
	    		count+=value;
	    	}		
	    return value;
	  }
	
	public int read(byte[] bytes, int pos, int len) throws IOException {
		int value =  super.read(bytes, pos, len);
	    if(value>0)
	    	synchronized (lock) {
	    		count+=value;
	    	}		
	    return value;
	  }

	public static final long getCount(){
		synchronized (lock) {
    		return count;
    	}		
	}	
}
