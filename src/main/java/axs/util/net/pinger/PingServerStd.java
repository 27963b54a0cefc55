/*
 * Runs a daemon thread that opens a listening socket through the factory inherited from PingServer
 * and accepts one connection at a time. For each connection it reads a two-byte payload, converts
 * it to a port, and hands the host and port to the base class for parsing, logging and statistics.
 * Every loop pass calls openServer again, so the listener is closed while the server is disabled,
 * and a failed open is retried after sleeping serverTimeout. isInitComplete blocks callers until
 * the first open attempt ends. shutdown sets the finished flag, closes the listener to unblock
 * accept, and then joins the thread.
 */
package axs.util.net.pinger;

import axs.util.TextUtils;
import axs.util.file.IOUtils;
import axs.util.thread.ThreadUtils;
import axs.util.time.TimeUtils;

import java.io.InterruptedIOException;
import java.net.InetAddress;

class PingServerStd extends PingServer implements Runnable {
	/**
	 * Used only to number thread names; it is incremented once per construction.
	 */
	private static int counter = 0;

	private final Thread thread;
	private final String serverHost;
	private final int serverPort;
	private final int serverBack;
	private final int serverTimeout;
	
	/**
	 * The four volatile fields are written by the server thread and read by callers of shutdown
	 * and isInitComplete, so they must stay volatile.
	 */
	private volatile IServerSocket serverSocket = null;
	private volatile boolean finished = false;
	private volatile boolean initComplete = false;
	/**
	 * Stays true until openServer finishes its first pass, whatever the outcome.
	 */
	private volatile boolean initing = true;
	/**
	 * Touched only by the server thread, so an open failure is logged once per instance rather
	 * than on every retry.
	 */
	private boolean tracePrinted = false;
	
	PingServerStd(final ISocketFactory factory, final String serverHost, 
			final int serverPort, final int serverBack, final int serverTimeout) {
		super(factory);
		this.serverHost = serverHost;
		this.serverPort = serverPort;
		this.serverBack = serverBack;
		this.serverTimeout = serverTimeout;

		// With an empty host, port 9000, back 50 and timeout 1000, the name is
		// "PingServerStd#1[port=9000,back=50,timeout=1000]". The fields are assigned before start,
		// so run sees them.
		thread = ThreadUtils.newThread(this, "PingServerStd#" + (++counter) + "[" + (TextUtils.isEmpty(serverHost)
				? "port=" + serverPort : serverHost + ":" + serverPort) + ",back=" + serverBack + ",timeout=" 
				+ serverTimeout + "]");
		thread.setDaemon(true);
		thread.start();
	}

	@Override
	public String getName() {
		return thread.getName();
	}

	@Override
	public boolean isInitComplete() {
		// Every branch of openServer clears initing, so this wait ends after the first open
		// attempt.
		while (initing) 
			ThreadUtils.suspend();
		
		return initComplete;
	}

	@Override
	public void shutdown() {
		if (!isFinished()) {
			// Finished is set before the close so that, when the close interrupts accept, the loop
			// exits instead of reopening the listener.
			setFinished(true);
			closeServer();
			ThreadUtils.join(thread);
			logger.debug("PING SERVER STOPPED. (port=" + serverPort +")");
		}
	}

	@Override
	public void run() {
		while (!isFinished()) {
			// This reconciles the listener with the current disabled state on every pass and
			// reopens it after a failure.
			openServer();

			ISocket socket = null;
			try {
				// The field is read once into a local, so a concurrent closeServer cannot null it
				// partway through the pass.
				final IServerSocket serverSocket = getServerSocket();
				if (serverSocket == null) {
					ThreadUtils.suspend(serverTimeout);	
					continue;
				}

				if (PingerFactory.getPingSettings().isPingDebug()) {
					// The measured time spans both the wait in accept and the handling of the
					// ping.
					final long a = System.nanoTime();
					socket = serverSocket.accept();
					final int status = manageIncomingPing(socket);
					final long b = System.nanoTime();
					if (status != 8 || logger.isDeepDebug())		// 8: read timeout, logged only on deep debug.
						logger.debug(socket + " --> " + toString(status) + " (" + TimeUtils.nanosToMillis(b - a) + ")");
				}
				else {
					socket = serverSocket.accept();
					manageIncomingPing(socket);
				}
			}
			catch (final java.io.InterruptedIOException e) {			// Normal behaviour.
			}
			catch (final Throwable t) {
				logger.error(t);
				sleepOnException();
			}
			finally {
				// Each accepted connection carries a single ping and is closed after it, even on
				// error.
				IOUtils.closeQuietly(socket);
			}
		}

		// Also covers an exit that did not go through shutdown; on an already closed server it
		// only logs.
		closeServer();
	}

	private int manageIncomingPing(final ISocket socket) { 
		// The status from parsing passes through the base class's stats, and run logs whatever
		// stats returns.
		return stats(parseIncomingPing(socket));
	}

	/**
	 * Status codes: 3 for a null socket, 6 for a short read, 4 for no remote address, 5 for no
	 * host string, 8 for a read timeout, and 7 for any other error; otherwise the result from
	 * logPing.
	 */
	private int parseIncomingPing(final ISocket socket) {
		try {
			if (socket == null)
				return 3;
			
			final byte answer[] = new byte[2];
			// The read is timed with a and b, and both values go to logPing.
			final long a = System.nanoTime();
			int num = socket.read(answer, true);
			final long b = System.nanoTime();
			// Exactly two bytes are expected; any other count, including -1, returns 6.
			if (num != answer.length)
				return 6;
			
			final InetAddress addr = socket.getRemoteAddress();
			if (addr == null)
				return 4;
			
			final String host = addr.getHostAddress();
			if (host == null)
				return 5;
			
			final int port = toPort(answer);
			num = parseIncomingPing(host, port);
			return logPing(host, port, num, a, b).result;
		}
		catch (final java.io.InterruptedIOException e) {		// Normal behaviour.
			return 8;
		}
		catch (final Throwable t) {
			logger.error(t);
			sleepOnException();
		}
		// Reached only after an unexpected error has been logged.
		return 7;
	}
	
	private boolean isFinished() {
		return finished;
	}

	private void setFinished(final boolean finished) {
		this.finished = finished;
	}

	private void openServer() {
		final IServerSocket serverSocket = getServerSocket();
		// While disabled, any open listener is closed and init is marked done; initComplete ends
		// up false because closeServer clears it together with the socket.
		if (isDisabled()) {
			if (serverSocket != null)
				closeServer();
			initing = false;
			return;
		}

		// An existing listener is kept, so repeated passes do not rebind.
		if (serverSocket != null)
			return;
		
		try {
			final IServerSocket newServerSocket = getSocketFactory().getServerSocket(
				serverHost, serverPort, serverBack, serverTimeout);
			logger.debug("PING SERVER IS WAITING ON: " + newServerSocket.getLocalAddress() + ":" + newServerSocket.getLocalPort());
			setServerSocket(newServerSocket);
			initComplete = true;
		} 
		catch (final Throwable t) {
			if (!tracePrinted) {	//			NO NEED TO PRINT IT EVERY SECOND. 
				logger.error("UNABLE TO START SERVER ON PORT: " + serverPort + " (" + t + ")");
				if (PingerFactory.getPingSettings().isPingDebug())
					logger.error(t);
				tracePrinted = true;
			}
			// Clears initComplete so that a failed open reports false.
			closeServer();
		}
		// Reached after both success and failure, which releases the callers waiting in
		// isInitComplete.
		initing = false;
	}

	private void closeServer() {
		// Cleared first so that isInitComplete reports false as soon as closing begins.
		initComplete = false;
		final IServerSocket serverSocket = getServerSocket();
		if (serverSocket == null)
			logger.debug("PING SERVER IS ALREADY CLOSED.");
		else {
			logger.debug("CLOSING PING SERVER...");
			IOUtils.closeQuietly(serverSocket);
			setServerSocket(null);
		}
	}

	private IServerSocket getServerSocket() {
		return serverSocket;
	}

	private void setServerSocket(final IServerSocket serverSocket) {
		this.serverSocket = serverSocket;
	}

}
