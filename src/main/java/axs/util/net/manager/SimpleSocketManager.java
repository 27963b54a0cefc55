package axs.util.net.manager;

import axs.interfaces.Debugger;
import axs.util.JdkUtil;
import axs.util.logger.Logger;

import java.io.IOException;
import java.net.Socket;

/**
 * A utility to manage multiple Socket objects remotely.
 * <p>
 * The open and close methods should never be null.
 * </p>
 */

public class SimpleSocketManager implements ISocketManager {
	private final Debugger debugger;

	public SimpleSocketManager() {
		this(null);
	}

	/**
	 * Create an instance.
	 */

	public SimpleSocketManager(Debugger debugger) {
		// A null debugger falls back to the logger named "SocketManager".
		this.debugger = (debugger == null) ? Logger.getDebugger("SocketManager") : debugger;
	}

	/*
	 * (non-Javadoc)
	 */

	public final Debugger getDebugger() {
		return getDebugger(null);
	}

	public Debugger getDebugger(Object key) {
		return debugger;
	}

	/*
	 * (non-Javadoc)
	 */

	@Override
	public Socket open(Debugger debugger, String address, int port, int timeoutMillis, int pingMillis)
	throws IOException {
		// Logs through this manager's debugger; the debugger argument is not used here.
		Socket socket = JdkUtil.getNewPlainSocket(getDebugger(), address, port, timeoutMillis);

		// pingMillis becomes the read timeout of the new socket.
		socket.setSoTimeout(pingMillis);

		return socket;
	}

	/*
	 * (non-Javadoc)
	 */

	@Override
	public Socket close(Socket socket) {
		try {
			if(socket != null) {
				// Close errors are ignored. The method always returns null, so callers can write s
				// = close(s).
				socket.close();

				getDebugger().report("CLOSED: " + socket);
			}
		} catch(Throwable exx) {
		}

		return null;
	}

	/*
	 * (non-Javadoc)
	 */

	@Override
	public boolean isFinished() {
		return false;
	}
}
