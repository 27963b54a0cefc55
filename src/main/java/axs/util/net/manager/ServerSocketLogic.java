package axs.util.net.manager;

import axs.interfaces.Debugger;
import axs.util.ProxyDebugger;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.net.ServerSocket;
import java.net.Socket;

/**
 * This singleton allows us to accept requests from clients.
 */

public class ServerSocketLogic extends ProxyDebugger {
	/** used when there was no error */
	private static final int MIN_TIME = 1;
	/** used when there was an error */
	private static final int MAX_TIME = 100;

	/** the server timeout */

	private int serverTimeout = 3 * SmartSocketManager.MINUTES;

	/** the server socket */

	private ServerSocket server;

	/** the port for the server */

	private int serverPort;

	/** on the last cycle did accept fail with an error other than a timeout? */

	private boolean lastError = false;

	/** the maximum number of connections permitted for production mode */

	private int maxConnections = 200;

	/*
	 * Create a new instance.
	 */

	protected ServerSocketLogic(Debugger debugger, int serverPort) {
		super(debugger);

		this.serverPort = serverPort;
	}

	/**
	 * The ServerSocket port.
	 */

	public int getServerPort() {
		return serverPort;
	}

	/*
	 * (non-Javadoc)
	 */

	@Override
	public String toString() {
		return super.toString() + "(" + getServer() + ")";
	}

	// --------------------------------------------------------------------------

	/**
	 * Wait for a new client connection.
	 */

	protected Socket getNewSocket(Object key) throws IOException {
		try {
			if(isDeepDebug()) {
				report("WAITING A FOR NEW CONNECTION.");
			}

			// Set before accept so that any failure except a timeout leaves the flag true and the
			// next pause is 100 ms. A timeout clears it.
			setLastError(true);
			ServerSocket srv = getServer();
			if(srv == null) {
				throw new IOException("Server socket could not be created on port " + getServerPort());
			}
			Socket socket = srv.accept();
			setLastError(false);

			return socket;
		} catch(InterruptedIOException exx) {
			setLastError(false);
			throw exx;
		}
	}

	/**
	 * The maximum number of connections permitted for production mode
	 */

	protected final int getMaxConnections() {
		return maxConnections;
	}

	/**
	 * The server timeout.
	 */

	private int getServerTimeout() {
		return serverTimeout;
	}

	/**
	 * Allocate and configure a ServerSocket.
	 */

	private ServerSocket getServer() {
		if(server == null) {
			try {
				// The backlog is 200. accept() waits up to 3 minutes and then throws
				// InterruptedIOException.
				server = new ServerSocket(getServerPort(), getMaxConnections());
				server.setSoTimeout(getServerTimeout());
			} catch(Throwable exx) {
				// Leaves server null, so the next call tries to create it again.
				error(exx);

				closeServer();
			}
		}

		return server;
	}

	/**
	 * Close the ServerSocket.
	 */

	private void closeServer() {
		if(server != null) {
			try {
				server.close();
			} catch(Throwable exx) {
			}

			server = null;
		}
	}

	/**
	 * Pause the server.
	 */

	protected final int getSuspendTime() {
		// Pauses 100 ms after a failed accept and 1 ms otherwise.
		return isLastError() ? MAX_TIME : MIN_TIME;
	}

	/**
	 * Close the ServerSocket.
	 */

	protected final void garbage(boolean force) {
		// Only a forced sweep closes the listening socket; periodic sweeps leave it open.
		if(force) {
			closeServer();
		}
	}

	/**
	 * If accept failed with an error other than a timeout.
	 */

	private void setLastError(boolean val) {
		lastError = val;
	}

	/**
	 * If accept failed with an error other than a timeout.
	 */

	private boolean isLastError() {
		return lastError;
	}
}
