/*
 * Wraps one socket obtained from an ISocketManager and exposes its streams through the
 * StreamManager contract, logging through the inherited debugger. openStreams first closes any
 * socket it holds and then asks the manager for a new one, so a call replaces a connection rather
 * than adding one. The socket field is the only state, and isOpen reports whether it is non-null.
 */
package axs.util.net.manager;

import axs.interfaces.Debugger;
import axs.util.ProxyDebugger;
import axs.util.TextUtils;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.Socket;

public class SocketStreamManager extends ProxyDebugger implements StreamManager {
	private Socket socket;
	private final String address;
	private final int port;
	private final int connectTimeout;
	private final int protocolTimeout;
	private final ISocketManager socketManager;
    public SocketStreamManager(ISocketManager manager, Debugger debugger,String address, int port,
			int connectTimeout, int protocolTimeout) {
    	super(debugger);
    	this.socketManager=manager;
		this.address=address;
		this.port=port;
		this.connectTimeout=connectTimeout;
		this.protocolTimeout=protocolTimeout;
	}

	@Override
	public InputStream getInputStream() throws IOException {
		// Returns null instead of throwing when no socket is held, so callers must check the
		// result or call isOpen first.
		return isOpen()?socket.getInputStream():null;
	}

	@Override
	public OutputStream getOutputStream() throws IOException {
		return isOpen()?socket.getOutputStream():null;
	}

	@Override
	public boolean isOpen() {
		return socket!=null;
	}
		
	@Override
	public boolean openStreams() {
		try {
			closeStreams();
			open();
			if (isOpen()) report("Socket open on "+address+":"+port+" --> "+socket);
		} catch (Throwable t) {
			closeStreams(); // fail-safe: if an error occurs, we close the socket.
			error("Unable to open socket on "+address+":"+port+" - "+t);
		}
		// Success is judged by whether a socket is held afterwards, not by whether an exception
		// was caught.
		return isOpen();
	}

	@Override
	public void closeStreams() {
		try {
			if (isOpen()) {
				report("Closing socket: "+socket);
				// The manager's return value replaces the field, so isOpen becomes false only when
				// that value is null.
				socket=socketManager.close(socket);
			}
		} catch (Throwable t) {error(t);}
	}
	
	@Override
	public String toString() {
		return TextUtils.getName(this)+"[manager="+socketManager+",address="+address+",port="+port+",connectTimeout="+connectTimeout+",protocolTimeout="+protocolTimeout+"]";
	}
	
	private void open() throws IOException {
		socket=socketManager.open(this, address, port, connectTimeout, protocolTimeout);
		setKeepAlive();
	}
	
	private void setKeepAlive() {
		try {
			// Keep-alive is switched on only when protocolTimeout is 0. A failure here is logged
			// and does not stop open from completing.
			if (protocolTimeout==0&&socket!=null)
				socket.setKeepAlive(true);
		} catch (Throwable t) {error(t);}
	}



}
