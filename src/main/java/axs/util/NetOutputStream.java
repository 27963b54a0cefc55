/*
 * Wraps an output stream with a SocketDebugger and adds every byte written to one static counter
 * shared by all instances. A static lock guards that counter, so getCount returns a process-wide
 * total.
 */
package axs.util;

import axs.util.net.manager.SocketDebugger;

import java.io.IOException;
import java.io.OutputStream;

public class NetOutputStream extends DebugOutputStream { // para contar los bytes ENVIADOS
	private static final Object lock=new Object();
	private static long count=0;
	public NetOutputStream(OutputStream out) {super(out,new SocketDebugger());}
	
	public void write(int value) throws IOException {
	    super.write(value);
    	// The count is updated only after super.write returns, so a write that throws is not
    	// counted.
    	synchronized (lock) {
    		count++;
    	}		
	    
	  }

	public void write(byte[] bytes) throws IOException {
	    super.write(bytes);
	    if(bytes!=null && bytes.length>0)
	    	synchronized (lock) {
	    		count+= bytes.length;
	    	}		
	}
	
	public void write(byte[] bytes, int pos, int len) throws IOException {
	     super.write(bytes, pos, len);
	    // Adds len rather than bytes.length, because only that slice is passed on.
	    if(bytes!=null && len>0)
	    	synchronized (lock) {
	    		count+=len;
	    	}		
	  }
	
	public static final long getCount(){
		synchronized (lock) {
    		return count;
    	}		
	}	
}
