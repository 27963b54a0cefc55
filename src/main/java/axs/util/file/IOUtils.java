package axs.util.file;

import axs.interfaces.Debugger;
import axs.util.MathUtils;
import axs.util.ftp.ProgressInputStream;
import axs.util.ftp.ProgressOutputStream;
import axs.util.ftp.TransfertListener;
import axs.util.thread.Finishable;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.io.Writer;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.zip.ZipFile;

/**
 * IOUtils
 */
public class IOUtils
{
  /** DEFAULT_BUFFER_SIZE */
  private static final int DEFAULT_BUFFER_SIZE = 4096;
  /**
   * closeQuietly
   * 
   * @param socket
   * @return
   */
  public static Socket closeQuietly(Socket socket)
  {
    try {
      if (socket!=null) {
        socket.close();
      }
    }
    catch (IOException ignore) {
    }
    // Always returns null, so a caller can close and clear a field in one statement, as in s =
    // closeQuietly(s).
    return null;
  }
  /**
   * closeQuietly
   * 
   * @param ssocket
   * @return
   */
  public static ServerSocket closeQuietly(ServerSocket ssocket)
  {
    try {
      if (ssocket!=null) {
        ssocket.close();
      }
    }
    catch (IOException ignore) {
    }
    return null;
  }
  /**
   * closeQuietly
   * 
   * @param reader
   * @return
   */
  public static Reader closeQuietly(Reader reader)
  {
    try {
      if (reader!=null) {
        reader.close();
      }
    }
    catch (IOException ignore) {
    }
    return null;
  }
  
  /**
   * closeQuietly
   * 
   * @param writer
   * @return
   */
  public static Writer closeQuietly(Writer writer)
  {
    try {
      if (writer!=null) {
        writer.close();
      }
    }
    catch (IOException ignore) {
    }
    return null;
  }
  
  /**
   * closeQuietly
   * 
   * @param input
   * @return
   */
  public static InputStream closeQuietly(InputStream input)
  {
    try {
      if (input!=null) {
        input.close();
      }
    }
    catch (IOException ignore) {
    }
    return null;
  }
  
  /**
   * closeQuietly
   * 
   * @param output
   * @return
   */
  public static OutputStream closeQuietly(OutputStream output)
  {
    try {
      if (output!=null) {
        output.close();
      }
    }
    catch (IOException ignore) {
    }
    return null;
  }
  
	//----------------------------------------------------------------
  /**
   * closeQuietly
   * 
   * @param ioFile
   */
	public static void closeQuietly(ZipFile ioFile)
	{
  	try
  	{
    	if (null!=ioFile)
    	{
    	  ioFile.close();
    	}
  	} catch (IOException e) {
  	}
	}

	//----------------------------------------------------------------
  /**
   * closeQuietly
   * 
   * @param ioFile
   * @return
   */
  public static Closeable closeQuietly(Closeable ioFile)
  {
    try
    {
      if (null!=ioFile)
      {
        ioFile.close();
      }
    } catch (IOException e) {
    }
    return null;
  }
  
  //----------------------------------------------------------------
  /**
   * flush
   * 
   * @param ioFile
   */
  public static void flush(OutputStream ioFile)
  {
    try
    {
      if (null!=ioFile)
      {
        // A null stream is skipped and flush failures are dropped.
        ioFile.flush();
      }
    } catch (IOException e) {
      //NOP: let it go ...
    }
  }
	
  
  /**
   * min
   * @param maxSize
   * @param bufferSize 
   * @return
   */
  private static final int min(long maxSize, int bufferSize)
  {
    // The result never exceeds bufferSize, so it fits an int even for a long limit; maxSize 10
    // gives 10 and maxSize 1000000 gives 4096.
    return MathUtils.getRightInt(Math.min(maxSize,bufferSize)); 
  }
  
  /**
   * copy
   * @param input
   * @param output
   * @param maxSize
   * @param raiseExceptonIf
   * @return
   * @throws IOException
   */
  public static long copy
  (
    final InputStream  input
   ,final OutputStream output
   ,      long         maxSize
   ,      boolean      raiseExceptonIf
   )
   throws IOException
  {
    long   count   = 0;
    // The buffer is never larger than the limit; with maxSize 0 it is empty, and each read then
    // asks for 0 bytes.
    byte[] buffer  = new byte[min(maxSize,DEFAULT_BUFFER_SIZE)];
    // Each read asks only for the bytes still allowed, so output never gets more than the original
    // maxSize.
    for (int n = 0; -1 != (n = input.read(buffer,0,min(maxSize,buffer.length))); ) 
    {
      output.write(buffer,0,n);
      count += n;
      maxSize-=n;
      // At the limit, raiseExceptonIf throws only if the input has more bytes: with maxSize 10, a
      // 10-byte input is copied whole and an 11-byte one throws "Max size exceeded: 10".
      if (maxSize>0) {
        continue;
      }
      if (raiseExceptonIf && -1 != input.read()) {
        // Bytes already copied stay written to output, and neither stream is closed here.
        throw new IOException("Max size exceeded: "+count);
      }
      // Otherwise the copy stops quietly at the limit and returns the bytes copied.
      break;
    }
    return count;
  }
  
  /**
   * copy
   * @param input
   * @param output
   * @param maxSize
   * @return
   * @throws IOException
   */
  public static long copy
  (
    final InputStream  input
   ,final OutputStream output
   ,      long         maxSize 
  )
   throws IOException
  {
    // Throws once the limit is reached.
    return copy(input,output,maxSize,true);
  }
  
  /**
   * copy
   * @param input
   * @param output
   * @return
   * @throws IOException
   */
  public static long copy
  (
    final InputStream  input
   ,final OutputStream output
  )
   throws IOException
  {
    // Default limit: an input of Integer.MAX_VALUE bytes or more ends in an IOException.
    return copy(input,output,Integer.MAX_VALUE);
  }
  
  /**
   * traced
   * @param debugger
   * @param input
   * @param period
   * @param cancelled
   * @param size
   * @return
   */
  public static InputStream traced
  (
    final Debugger    debugger
   ,      InputStream input
   ,      int         period
   , final Finishable cancelled
   , final long       size
  )
  {
    return traced(debugger,input,period,null,null,cancelled,size);
  }
  
  /**
   * traced
   * @param debugger
   * @param input
   * @param period
   * @param operation
   * @param arg
   * @param cancelled
   * @param size
   * @return
   */
  public static InputStream traced
  (
    final Debugger    debugger
   ,      InputStream input
   ,      int         period
   , final String     operation
   , final String     arg
   , final Finishable cancelled
   , final long       size
  )
  {
    // A positive size passes 10 to the listener; a size of 0 or less passes 0.
    int k = (size>0?10:0);
    TransfertListener l = new TransfertListener(debugger,k,period,operation,arg) {
    	@Override
      public boolean isCanceled()
    	{
    		// Reports cancelled once the Finishable is finished; with a null Finishable only the
    		// listener's own state counts.
    		if ((cancelled!=null)&&cancelled.isFinished()) return true;
        return super.isCanceled();
    	}
    };
    return new ProgressInputStream(l,input,size);
  }

  /**
   * traced
   * @param debugger
   * @param output
   * @param period
   * @param cancelled
   * @param size
   * @return
   */
  public static OutputStream traced
  (
    final Debugger    debugger
   ,      OutputStream output
   ,      int         period
   , final Finishable cancelled
   , final long       size
  )
  {
    return traced(debugger,output,period,null,null,cancelled,size);
  }
  
  /**
   * traced
   * @param debugger
   * @param output
   * @param period
   * @param operation
   * @param arg
   * @param cancelled
   * @param size
   * @return
   */
  public static OutputStream traced
  (
    final Debugger    debugger
   ,      OutputStream output
   ,      int         period
   , final String     operation
   , final String     arg
   , final Finishable cancelled
   , final long       size
  )
  {
    // Same rule as the input variant: a positive size passes 10, otherwise 0.
    int k = (size>0?10:0);
    TransfertListener l = new TransfertListener(debugger,k,period,operation,arg) {
      @Override
      public boolean isCanceled()
      {
        if ((cancelled!=null)&&cancelled.isFinished()) return true;
        return super.isCanceled();
      }
    };
    return new ProgressOutputStream(l,output,size);
  }
	
  //----------------------------------------------------------------
  
}
