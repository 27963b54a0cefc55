/*
 * Accepts incoming client connections on one port and feeds them into the shared manager loop.
 * Each cycle hands the accept to a ServerSocketLogic delegate, and the inherited code filters,
 * keys and stores the socket. The delegate's error state also sets the pause between cycles.
 */
package axs.util.net.manager;

import axs.interfaces.Debugger;

import java.io.IOException;
import java.net.Socket;

/**
 * This singleton allows us to accept requests from clients.
 */

public class ServerSocketManager extends SmartSocketManager {
	private final ServerSocketLogic logic;

	/*
	 * Create a new instance.
	 */

	protected ServerSocketManager(Debugger debugger, ISocketAcceptor acceptor, ISocketMap map, int serverPort) {
		super(debugger, acceptor, map);

		logic = new ServerSocketLogic(debugger, serverPort);
	}

	/**
	 * The ServerSocket port.
	 */

	@Override
	public int getServerPort() {
		return logic.getServerPort();
	}

	/*
	 * (non-Javadoc)
	 */

	@Override
	public String toString() {
		return super.toString() + "." + logic;
	}

	// --------------------------------------------------------------------------

	/*
	 * (non-Javadoc)
	 */

	@Override
	protected void checkForConnections() {
		// A null key means no per-host request: one blocking accept per cycle, which times out
		// when no client arrives.
		connectNewSocket(null);
	}

	/*
	 * (non-Javadoc)
	 */

	@Override
	protected Socket getNewSocket(Object key) throws IOException {
		return logic.getNewSocket(key);
	}

	/*
	 * (non-Javadoc)
	 */

	@Override
	protected boolean isUseFullAddress() {
		// With the default SocketMap, keys hold only the host address, so a newer connection from
		// the same host replaces and closes the older one.
		return false;
	}

	/*
	 * (non-Javadoc)
	 */

	@Override
	protected void setRequested(String key, int timeout) {
	}

	/*
	 * (non-Javadoc)
	 */

	@Override
	protected int getSuspendTime() {
		return logic.getSuspendTime();
	}

	/*
	 * (non-Javadoc)
	 */

	@Override
	protected void garbage(boolean force) {
		// A forced pass closes the listening socket before the inherited pass drops every stored
		// client socket.
		logic.garbage(force);

		super.garbage(force);
	}
}
