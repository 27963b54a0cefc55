/*
 * Guards against a second running instance by binding a server socket to a port on the loopback
 * address; a second bind to the same port fails while the first holder keeps it open. The
 * one-argument constructor stops the JVM with status -1 on failure, while the two-argument one
 * lets the IOException reach its caller. shutdown closes the socket and releases the port.
 */
package axs.util.file;

import axs.util.TextUtils;

import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;

/**
 * LockSocket
 */
public class LockSocket
{
  /** locker */
  private ServerSocket locker;
  /**
   * LockSocket
   * @param aPort
   */
  public LockSocket(final int aPort)
  {
    super();
    try {
      InetAddress localhost = InetAddress.getByAddress(new byte[]{(byte)127,(byte)0,(byte)0,(byte)1});
      // A backlog of 1 suffices since the socket only holds the port.
      this.locker = new ServerSocket(aPort,1,localhost);
      System.out.println(this);
    }
    catch(Throwable t) {
      System.out.println("UNABLE TO SET LOCK SOCKET ON PORT "+aPort+": "+t);
      System.exit(-1);
    }
  }
  /**
   * LockSocket
   * @param aPort
   * @param mayAsk 
   */
  public LockSocket(final int aPort, boolean mayAsk) throws IOException
  {
    super();
    InetAddress localhost = InetAddress.getByAddress(new byte[]{(byte)127,(byte)0,(byte)0,(byte)1});
    this.locker = new ServerSocket(aPort,1,localhost);
    if (!mayAsk) {
      System.out.println(this);
    }
  }
  /**
   * toString
   */
  @Override
  public String toString()
  {
    return TextUtils.getName(this)+"[locker="+this.locker+"]";
  }
  /**
   * shutdown
   */
  public void shutdown()
  {
    try {
      this.locker.close();
    }
    catch(Throwable t) {
      System.out.println("UNABLE TO CLOSE LOCK SOCKET ON PORT "+this.locker.getLocalPort()+": "+t);
    }
  }
}
