/*
 * Wraps a given ServerSocket and forwards binding, accepting, closing, timeout, buffer and
 * address-reuse calls to it, so the wrapped socket can be used wherever a ServerSocket subclass is
 * expected. The proxy's own superclass socket is created unbound and is never used by these
 * methods. All state, including the bound port and accepted connections, lives in the wrapped
 * socket.
 */
package axs.util.net;

import axs.util.SysUtils;
import axs.util.TextUtils;

import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.SocketAddress;
import java.net.SocketException;
import java.nio.channels.ServerSocketChannel;

/**
 * Adapter pattern for java.net.ServerSocket
 * 
 *
 */
public class ServerSocketProxy extends ServerSocket {

    //-----------------------------------
    // Requires Java 1.6 and over
    //-----------------------------------
    static {
    	// Runs once, when the class is initialized, before any proxy can be built.
    	SysUtils.checkRuntime( "ServerSocketProxy", "1.6.0" );
    }

    /**
     * ServerSocket serves as the underlying adapted object.
     */
	private final ServerSocket server;
	
	/**
	 * The implicit no-argument super constructor creates an unbound socket. A null server is not
	 * rejected here, so every later forwarded call would throw NullPointerException.
	 */
	public ServerSocketProxy( ServerSocket server ) throws IOException {
		this.server = server;
	}
	
	// All method calls on super are replaced with calls on the associated
	// ServerSocket object.  
	public void	bind(SocketAddress endpoint)                      					throws IOException	{server.bind(endpoint);}
	public void	bind(SocketAddress endpoint, int backlog)          					throws IOException	{server.bind(endpoint, backlog);}
	public InetAddress  getInetAddress()                          					{return server.getInetAddress();}
	public int getLocalPort() 		 												{return server.getLocalPort();}
	public SocketAddress getLocalSocketAddress()									{return server.getLocalSocketAddress();}
	public Socket accept()                       									throws IOException {return server.accept();}
	public void close()                          									throws IOException{server.close();}
	public ServerSocketChannel getChannel() 										{return server.getChannel();}
	public boolean isBound()														{return server.isBound();}
	public boolean isClosed()														{return server.isClosed();}
    /**
     * Synchronized on the proxy only, so it does not serialize calls made directly on the wrapped
     * socket.
     */
    public synchronized void setSoTimeout(int timeout) 								throws SocketException	{server.setSoTimeout(timeout);}
    public synchronized int getSoTimeout() throws IOException						{return server.getSoTimeout();}
	public void setReuseAddress(boolean on)                  						throws SocketException {server.setReuseAddress(on);}
	public boolean getReuseAddress()                          						throws SocketException {return server.getReuseAddress();}
	public String toString()														{return TextUtils.getName( this ) + "{" + server.toString() + "}";}

    public synchronized void setReceiveBufferSize (int size) 						throws SocketException {server.setReceiveBufferSize(size);}
    public synchronized int getReceiveBufferSize()									throws SocketException {return server.getReceiveBufferSize();}
    /**
     * ServerSocket methods not overridden here still act on the unused superclass socket, not on
     * server.
     */
    public void setPerformancePreferences(int connectionTime, int latency, int bandwidth) {server.setPerformancePreferences(connectionTime, latency, bandwidth);}
}
