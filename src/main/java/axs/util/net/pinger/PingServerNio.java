package axs.util.net.pinger;

import axs.util.TextUtils;
import axs.util.file.IOUtils;
import axs.util.thread.ThreadUtils;
import axs.util.time.TimeUtils;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.ByteBuffer;
import java.nio.channels.DatagramChannel;
import java.util.Arrays;

/**
 * <BR>Waiting for incoming DATAGRAM packets.
 * <BR>Implementation using <B>java.nio</B>. 
 *
 */
public class PingServerNio extends PingServer implements Runnable {
	
	private static int counter = 0;
	private final Thread thread;
	private final String serverHost;
	private final int serverPort;
	private final int serverTimeout;
	private volatile boolean finished = false;
	private volatile boolean initComplete = false;
	private volatile boolean initing = true;
	private boolean tracePrinted = false;
	private volatile DatagramChannel channel;
	
	/**
	 * Creates and starts a new daemon thread serving pings on a {@link DatagramChannel}.
	 * @param serverHost
	 * @param serverPort
	 */
	PingServerNio(ISocketFactory factory, String serverHost, int serverPort, int serverTimeout) {
		super(factory);
		this.serverHost = serverHost; 
		this.serverPort = serverPort; 
		this.serverTimeout = serverTimeout;
		// The thread is started from the constructor. With no host, its name shows only the port.
		this.thread = ThreadUtils.newThread(this, "PingServerNio#" + (++counter) + "[" + (TextUtils.isEmpty(serverHost) ? ("port=" + serverPort) : (serverHost + ":" + serverPort)) + "]");
		this.thread.setDaemon(true);
		this.thread.start();
	}
	
	/**
	 * Returns unique server name for logging purposes.
	 * @return
	 */
	@Override
	public String getName() {
		return thread.getName();
	}
	
	@Override
	public boolean isInitComplete() {
		// Spins until the first bind attempt has finished, then reports whether it succeeded.
		while(initing) {
			ThreadUtils.suspend();
		}
		return initComplete;
	}
	
	/**
	 * Close connection and waits until the thread has terminated its execution.
	 */
	@Override
	public void shutdown() {
		// Closing the channel makes a blocked receive fail, so the loop can see finished and the
		// join can return.
		if(!isFinished()) {
			setFinished(true);
			closeChannel();
			ThreadUtils.join(thread);
			logger.debug("PING SERVER STOPPED. (port=" + serverPort + ")");
		}
	}
	
	/**
	 * Main server loop.
	 */
	@Override
	public void run() {
		while(!isFinished()) {
			openChannel();
			// A channel opened while shutdown was closing the previous one is closed after the loop.
			if(isFinished()) {
				break;
			}
			try {
				// The channel is null when disabled or after a failed bind. The bind is retried
				// after serverTimeout ms.
				if(channel == null) {
					ThreadUtils.suspend(serverTimeout);
					continue;
				}
				// Two bytes hold the port payload. DatagramChannel.receive silently drops any
				// excess bytes of a longer datagram.
				ByteBuffer buffer = ByteBuffer.allocate(2);
				while(true) {
					long txNanos = System.nanoTime();
					InetSocketAddress socketAddress = (InetSocketAddress) channel.receive(buffer);
					// Copied before flip and clear because the buffer is reused for the echo.
					byte[] rx = Arrays.copyOf(buffer.array(), buffer.position());
					long endRxNanos = System.nanoTime();
					// This will typically wake up all those hung who are waiting for the confirmation ping.
					buffer.flip();
					// Echoes exactly the received bytes back to the sender. The flip limits the
					// send to them.
					channel.send(buffer, socketAddress);
					// Preparing buffer for next call.
					buffer.clear();
					long txEndNanos = System.nanoTime();
					// Logging purposes.
					LogPing log = parseIncomingPing(txNanos, txEndNanos, socketAddress, rx);
					stats(log.result);
					// Avoid further overheads in trace processing where unnecessary, verbose.
					long endNanos = System.nanoTime();
					long millis = TimeUtils.nanosToMillis(endNanos - endRxNanos);
					// Timings are logged only when post-receive work took at least 1 ms.
					if(millis > 0) {
						long rx1 = TimeUtils.nanosToMillis(endRxNanos - txNanos);
						long tx1 = TimeUtils.nanosToMillis(txEndNanos - endRxNanos);
						long log1 = TimeUtils.nanosToMillis(endNanos - txEndNanos);
						log.logger.debug("TIMINGS - [RCV=" + rx1 + ",SND=" + tx1 + ",PRS=" + log1 + ",TOT=" + millis + "]");
					}
				}
			} catch(Throwable e) {
				// Any failure, including the close done by shutdown, ends up here. The channel is
				// reopened on the next pass unless finished.
				logger.error(e);
				sleepOnException();
				closeChannel();
			}
		}
		closeChannel();
	}
	
	/**
	 * Parses the received payload and logs the ping result.
	 * @param socketAddress 
	 * @param payload
	 */
	private LogPing parseIncomingPing(long txNanos, long txEndNanos, InetSocketAddress socketAddress, byte[] payload) {
		try {
			InetAddress inetAddress;
			if((inetAddress = socketAddress.getAddress()) == null)
				return LogPing.from(NULL_ADDRESS);
			String address;
			if((address = inetAddress.getHostAddress()) == null) {
				return LogPing.from(NULL_HOST);
			}
			int port = toPort(payload);
			int result = parseIncomingPing(address, port);
			return logPing(address, port, result, txNanos, txEndNanos);
		} catch(Throwable t) {
			logger.error(t);
			sleepOnException();
			return LogPing.exception();
		}
	}
	
	private boolean isFinished() {
		return finished;
	}
	
	private void setFinished(boolean finished) {
		this.finished = finished;
	}
	
	private void openChannel() {
		if(isDisabled()) {
			if(channel != null) {
				closeChannel();
			}
			initing = false;
			return;
		} else if(channel != null) {
			// Already initialized.
			return;
		}
		try {
			// Modes: TCP(SOCK_STREAM) vs UDP(SOCK_DATAGRAM)
			channel = DatagramChannel.open();
			// Bind local socket port.
			channel.socket().bind(TextUtils.isEmpty(serverHost) ? new InetSocketAddress(serverPort) : new InetSocketAddress(serverHost, serverPort));
			// Server correctly initialized.
			initComplete = true;
		} catch(Throwable t) {
			// Only the first bind failure is logged. Later retries stay silent.
			if(!tracePrinted) {
				// Print trace once.
				logger.error(("UNABLE TO START SERVER ON PORT: " + serverPort) + " (" + t + ")");
				if(PingerFactory.getPingSettings().isPingDebug()) {
					logger.error(t);
				}
				tracePrinted = true;
			}
			closeChannel();
		}
		// Cleared after every attempt, successful or not, so isInitComplete stops spinning.
		initing = false;
	}
	
	private void closeChannel() {
		initComplete = false;
		if(channel == null) {
			if(logger.isDeepDebug()) {
				logger.debug("PING SERVER IS ALREADY CLOSED.");
			}
			return;
		} else {
			logger.debug("CLOSING PING SERVER CHANNEL...");
			channel = (DatagramChannel) IOUtils.closeQuietly(channel);
			logger.debug("PING SERVER CHANNEL CLOSED.");
		}
	}
	
}
