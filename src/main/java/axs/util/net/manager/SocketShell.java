package axs.util.net.manager;

import axs.util.MathUtils;
import axs.util.TextUtils;

import java.net.Socket;

/**
 * A place to store Socket objects.
 */

public class SocketShell {
	/** the Socket object */

	private Socket socket;

	/** when this connection was established */

	private long creationTime = System.currentTimeMillis();

	/** when the server recently requested the connection */

	private long requestTime;

	/** the timeout which this object will exist */

	private int timeout = 5 * SmartSocketManager.MINUTES;

	/**
	 * Create an instance.
	 */

	public SocketShell(Socket socket) {
		this.socket = socket;
	}

	/*
	 * (non-Javadoc)
	 */

	@Override
	public String toString() {
		return TextUtils.getName(this) + "[" + getSocket() + "]";
	}

	/**
	 * The host has recently made a request for a connection.
	 */

	public void setRequested() {
		requestTime = System.currentTimeMillis();
	}

	/**
	 * Whether the host has ever requested the connection.
	 */

	public boolean isRequested() {
		// requestTime starts at 0 and is never reset, so once requested, a shell stays requested
		// for the rest of its life.
		return requestTime != 0;
	}

	/**
	 * The Socket object.
	 */

	public Socket getSocket() {
		return socket;
	}

	/**
	 * Replace the Socket object.
	 */

	public void setSocket(Socket socket) {
		// The previous socket is replaced without being closed.
		this.socket = socket;
	}

	// --------------------------------------------------------------------------
	// Other
	// --------------------------------------------------------------------------

	/**
	 * Determine if this element is unused.
	 */

	public boolean isExpired() {
		// Expires only if it was never requested and is more than 5 minutes old.
		return !isRequested() && isElapsed();
	}

	/**
	 * Determine if the timeout has passed since creation.
	 */

	private boolean isElapsed() {
		// Measured from creation, not from the last request; abs() tolerates a clock that moves
		// backwards.
		return MathUtils.abs(creationTime - System.currentTimeMillis()) > timeout;
	}
}
