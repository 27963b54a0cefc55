/*
 * Presents one ServerSocket that accepts from two sources: the given regular ServerSocket and a
 * TunnelledServerSocket built from the acceptor. Each source has a daemon listener thread that
 * blocks in accept and hands its result to the current AcceptRequest under a shared fair lock.
 * accept publishes a request to both listeners and waits on one condition until a socket arrives,
 * both sources fail, the timeout expires or the socket is closed. Binding and settings are
 * forwarded to both sockets, while getters and bound or closed status come from the regular one.
 */
package axs.util.net.tunnel;

import axs.util.logger.Logger;
import axs.util.thread.ThreadUtils;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.SocketAddress;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicIntegerArray;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

/**
 * <p>{@code ServerSocket} accepting from both a regular
 * {@code ServerSocket} and a {@code TunnelledServerSocket}.</p>
 */
public final class HybridServerSocket extends ServerSocket {
	/**
	 * A listener waits at most this many milliseconds for an accept call; after that, waitFor
	 * throws, the listener ends, and any socket it holds is closed.
	 */
	private static final int INACTIVITY_TIMEOUT = 20000;

	private final TunnelledServerSocket tunnel;
	private final ServerSocket regular;
	private final Map<Type, ServerSocket> sockets;
	private final SocketListener regularListener, tunnelListener;

	private final ReentrantLock requestLock = new ReentrantLock(true);
	private final Condition acceptDone = requestLock.newCondition();
	/**
	 * Holds every type, so a request counts as failed only once each source has reported failure.
	 */
	private final EnumSet<Type> allFailed = EnumSet.allOf(Type.class);

	/**
	 * Read and written under requestLock in accept and close; the constructor sets it when the
	 * regular socket is already closed.
	 */
	private boolean closed;
	

	
	
	
	public HybridServerSocket(ServerSocket socket, TunnelledServerSocketAcceptor acceptor)
	throws IOException {
		if (socket == null) throw new NullPointerException("ServerSocket required");
		if (acceptor == null) throw new NullPointerException("TunnelledServerSocketAcceptor required");
		
		this.regular = socket;
		this.tunnel = new TunnelledServerSocket(acceptor);
		
		// Synchronize state with socket.
		tunnel.setSoTimeout(regular.getSoTimeout());
		// Binds the tunnel to the regular socket's address so both sources report the same
		// endpoint.
		if (regular.isBound()) tunnel.bind(regular.getLocalSocketAddress());
		if (regular.isClosed()) {
			tunnel.close();
			this.closed = true;
		}
		
		Map<Type, ServerSocket> tmp = new EnumMap<>(Type.class);
		tmp.put(Type.REGULAR, regular);
		tmp.put(Type.TUNNEL, tunnel);
		this.sockets = Collections.unmodifiableMap(tmp);
	
		this.regularListener = new SocketListener(Type.REGULAR);
		this.tunnelListener = new SocketListener(Type.TUNNEL);
	}
	
	
	
	
	@Override
	public synchronized Socket accept() throws IOException {
		if (this.isClosed()) throw new SocketException("Socket is closed");
		if (! this.isBound()) throw new SocketException("Socket is not bound yet");

		// The timeout comes from the regular socket; 0 means wait without limit.
		long remaining = getSoTimeout();
		boolean timed = remaining > 0;

		requestLock.lock();
		try {
			if (closed) throw new SocketException("Socket is closed");
			
			AcceptRequest request = new AcceptRequest();
			// Each listen replaces that listener's request and starts its thread if none is
			// running.
			tunnelListener.listen(request);
			regularListener.listen(request);

			// The loop guards against spurious wake-ups. acceptDone is signalled by setSocket, by
			// setFailed once every source failed, and by close. Because accept is synchronized, at
			// most one thread waits here.
			while (! closed  &&  request.isIncomplete()) {
				if (timed) {
					if (remaining <= 0) break;
					// Example: with a 1000 ms timeout and a wake-up after 600 ms with no socket,
					// 400 ms remain for the next wait.
					remaining = waitFor(acceptDone, remaining, TimeUnit.MILLISECONDS);
				}
				else {
					acceptDone.await();
				}
			}
			if (closed) throw new SocketException("Socket is closed");
			
			if (request.isFailed()) {
				Logger.netError("Hybrid accept() failed.");
				throw new SocketException("accept() failed.");
			}
			
			if (! request.hasSocket()) {
				Logger.netError("Hybrid accept() timed out.");
				// Detach the request so that a socket accepted later waits for the next accept.
				tunnelListener.request = null;
				regularListener.request = null;
				throw new SocketTimeoutException();
			}

			else {
				Logger.netReport("Hybrid accept() -> " + request.socket);
				return request.socket;
			}
		}
		catch (InterruptedException e) {
			// Restores the interrupt flag before turning the interruption into an
			// InterruptedIOException.
			Thread.currentThread().interrupt();
			throw new InterruptedIOException();
		}
		finally {
			requestLock.unlock();
		}
	}
	

	
	
	@Override
	public synchronized void bind(SocketAddress endpoint) throws IOException {
		// The regular socket binds first, so the tunnel binds to the same endpoint.
		regular.bind(endpoint);
		tunnel.bind(endpoint);
	}
	

	
	@Override
	public void bind(SocketAddress endpoint, int backlog) throws IOException {
		regular.bind(endpoint, backlog);
		tunnel.bind(endpoint, backlog);
	}

	
	
	@Override
	public void close() throws IOException {
		// close is not synchronized, so it can run while accept waits; await releases requestLock,
		// which lets close take it.
		requestLock.lock();
		try {
			if (closed) {
				return;
			}
			// Clears each listener's request and interrupts its thread, so no further socket is
			// handed to a request.
			tunnelListener.shutdown();
			regularListener.shutdown();
			closed = true;
			acceptDone.signal();
		}
		finally {
			requestLock.unlock();
		}

		// Both sockets are closed even if the first close fails; each failure is logged, and one
		// IOException is reported afterwards.
		boolean failed = false;
		try {
			regular.close();
		}
		catch (IOException ioe) {
			failed = true;
			Logger.printTrace(ioe);
		}
		
		try {
			tunnel.close();
		}
		catch (IOException ioe) {
			failed = true;
			Logger.printTrace(ioe);
		}
		
		if (failed) throw new IOException("Failed to close an underlying socket.");
	}
	



	@Override
	public InetAddress getInetAddress() {
		return regular.getInetAddress();
	}
	

	
	@Override
	public int getLocalPort() {
		return regular.getLocalPort();
	}
	

	
	@Override
	public SocketAddress getLocalSocketAddress() {
		return regular.getLocalSocketAddress();
	}
	

	
	@Override
	public boolean isBound() {
		return regular.isBound();
	}
	

	
	@Override
	public boolean isClosed() {
		return regular.isClosed();
	}
	

	
	@Override
	public String toString() {
		return "HybridServerSocket[regular=" + regular + ",tunnel=" + tunnel + "]";
	}
	

	

	
	// ======= Setters //
	
	@Override
	public void setSoTimeout(int timeout) throws SocketException {
		regular.setSoTimeout(timeout);
		tunnel.setSoTimeout(timeout);
	}
	
	
	@Override
	public int getSoTimeout() throws IOException {
		return regular.getSoTimeout();
	}
	

	//
	// trivial settings
	//
	@Override
	public void setReuseAddress(boolean on) throws SocketException {
		regular.setReuseAddress(on);
		tunnel.setReuseAddress(on);
	}
	
	
	@Override
	public boolean getReuseAddress() throws SocketException {
		return regular.getReuseAddress();
	}
	

	@Override
	public void setReceiveBufferSize(int size) throws SocketException {
		regular.setReceiveBufferSize(size);
		tunnel.setReceiveBufferSize(size);
	}
	
	
	@Override
	public int getReceiveBufferSize() throws SocketException {
		return regular.getReceiveBufferSize();
	}
	

	@Override
	public void setPerformancePreferences(int connectionTime, int latency, int bandwidth) {
		regular.setPerformancePreferences(connectionTime, latency, bandwidth);
		tunnel.setPerformancePreferences(connectionTime, latency, bandwidth);
	}

	
	
	/**
	 * Waits on {@code condition} and returns the time still remaining.
	 * @throws InterruptedException also when no time remains.
	 */
	private static long waitFor(Condition condition, long remaining, TimeUnit unit) 
	throws InterruptedException {
		// Callers rely on this exception to end a wait once the time runs out.
		if (remaining <= 0) throw new InterruptedException();
		
		long start = System.nanoTime();
		condition.await(remaining, unit);
		long end = System.nanoTime();
		
		// Example: 500 ms remaining and an await that took 200 ms returns 300. The conversion
		// truncates, so 1.9 ms counts as 1.
		return remaining - unit.convert(end - start, TimeUnit.NANOSECONDS);
	}
	

	
	
	private enum Type {
		REGULAR,
		TUNNEL
	}
	
	
	
	/**
	 * Holds the outcome of one accept call; every method is reached only while requestLock is
	 * held, which acceptDone.signal also requires.
	 */
	private final class AcceptRequest {
		private Socket socket;
		private EnumSet<Type> failures = EnumSet.noneOf(Type.class);
		
		void setSocket(Socket socket) {
			// The listener waits while the current request already has a socket, so a second
			// socket is held for the next request rather than reaching this throw.
			if (hasSocket()) throw new IllegalStateException("Socket already set!");
			this.socket = socket;
			acceptDone.signal();
		}
		
		boolean hasSocket() {
			return socket != null;
		}
		
		void setFailed(Type type) {
			// add returns false for a repeated type, so the same source failing twice does not
			// signal again.
			if (failures.add(type)) {
				if (isFailed()) acceptDone.signal();
			}
		}
		
		boolean isFailed() {
			return failures.equals(allFailed);
		}
		
		boolean isIncomplete() {
			return !hasSocket() && !isFailed();
		}
		
	}
	

	/**
	 * One counter per type, shared by all instances and used only to number thread names.
	 */
	private static final AtomicIntegerArray THREAD_COUNTERS
	= new AtomicIntegerArray(EnumSet.allOf(Type.class).size());
	
	
	private final class SocketListener implements Runnable {
		/**
		 * Signalled by listen when a new request is attached.
		 */
		private final Condition listening = requestLock.newCondition();
		private final Type type;
		private Thread thread;
		private AcceptRequest request;
		
		
		SocketListener(Type type) {
			this.type = type;
		}
		
		
		void listen(AcceptRequest request) {
			requestLock.lock();
			try {
				this.request = request;
				// thread is null on the first call, or after the previous listener ended or was
				// shut down.
				if (thread == null) {
					this.thread = ThreadUtils.newThread(this
							, "Listener(" + type + "," + THREAD_COUNTERS.getAndIncrement(type.ordinal()) + ")");
					thread.setDaemon(true);
					thread.start();
				}
				listening.signal();
			}
			finally {
				requestLock.unlock();
			}
		}
		
		void shutdown() {
			requestLock.lock();
			try {
				request = null;
				// The interrupt takes effect when the listener next checks its flag or waits on
				// listening; close then closes the underlying sockets.
				if (thread != null) {
					thread.interrupt();
					thread = null;
				}
			}
			finally {
				requestLock.unlock();
			}
		}
		
		
		
		@Override
		public void run() {
			while (! Thread.interrupted()) {
				Socket socket = null;
				boolean failed = false;
				try {
					// Accepts without holding requestLock, so the lock stays free while this
					// listener blocks.
					socket = sockets.get(type).accept();
					Logger.netReport(type + ": Socket accepted.");
				}
				catch (InterruptedIOException iioe) {
					Logger.drop(iioe);
					Thread.currentThread().interrupt();
					failed = true;
				}
				catch (IOException ioe) {
					Logger.printTrace(ioe);
					failed = true;
				}
				catch (RuntimeException re) {
					Logger.printTrace(re);
					failed = true;
				}

				requestLock.lock();
				long remaining = INACTIVITY_TIMEOUT;
				try {
					// Waits while no request is attached, or while this listener holds a socket
					// and the current request already has one. After a success the old request
					// stays attached, so the next accepted socket waits here until the next accept
					// call replaces it.
					while (request == null  ||  (socket != null  &&  request.hasSocket())) {
						remaining = waitFor(listening, remaining, TimeUnit.MILLISECONDS);
					}
					if (failed) {
						request.setFailed(type);
					}
					else {
						request.setSocket(socket);
						// Clearing the local reference keeps the catch block from closing a socket
						// that was handed over.
						socket = null;
					}

					remaining = INACTIVITY_TIMEOUT;
					// Loops only when the request was detached by a timeout or by shutdown; a
					// fresh 20-second window applies.
					while (request == null) {
						remaining = waitFor(listening, remaining, TimeUnit.MILLISECONDS);
					}
				}
				catch (InterruptedException e) {
					Thread.currentThread().interrupt();
					// A socket not handed to any request is closed before the listener ends.
					if (socket != null) {
						try {
							socket.close();
						}
						catch (IOException ioe) {
							Logger.printTrace(ioe);
						}
					}
				}
				finally {
					// A listener about to end clears its field, so the next listen starts a new one.
					if (Thread.currentThread().isInterrupted()  &&  thread == Thread.currentThread()) {
						thread = null;
					}
					requestLock.unlock();
				}
			}
		}
		
	}
	
	
	
	
}
