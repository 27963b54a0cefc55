package axs.util.net.pinger;

import axs.interfaces.Debugger;
import axs.interfaces.ExtendedDebugger;
import axs.util.MathUtils;
import axs.util.TextUtils;
import axs.util.logger.Logger;
import axs.util.properties.BaseSettings;
import axs.util.rmi.AXSRMIRegistry;
import axs.util.thread.ThreadUtils;
import axs.util.time.TimeUtils;

/**
 * Common interface to a Ping server.
 *
 */
public abstract class PingServer implements IPingServer {
	
	/**
	 * Created lazily and cleared only under lock. After serverShutdown, the next getInstance
	 * builds and starts a new server.
	 */
	private static PingServer instance = null;
	private static final Object lock = new Object();
	private static volatile boolean disabled = false;
	
	/**
	 * Returns a shared reference to the server.
	 * @return
	 */
	public static IPingServer getInstance() {
		synchronized(lock) {
			if(instance == null) {
				ISocketFactory sf = ISocketFactory.getInstance();
				String host = BaseSettings.getPingServerAddress();
				// The listening port is derived from the RMI registry port through PortMapper.
				int port = PortMapper.getServerPort(AXSRMIRegistry.getPort());
				int backlog = BaseSettings.getRmiBacklog();
				int timeout = BaseSettings.getPingServerTimeout();
				// "std" in any case selects PingServerStd. Any other value, including the default
				// "nio", selects the NIO server. The backlog is used by the std server only.
				instance = ("std".equalsIgnoreCase(BaseSettings.getPingServerType("nio")) ?
						new PingServerStd(sf, host, port, backlog, timeout) :
						new PingServerNio(sf, host, port, timeout)
						);
			}
			return instance;
		}
	}
	
	/**
	 * Enable/Disable Source Address Discovery mode.
	 * @param enabled
	 */
	public static void setSourceAddressDiscovery(boolean enabled) {
		// getInstance may create and start the server as a side effect.
		synchronized(lock) {
			((PingServer) getInstance()).manager.setSourceAddressDiscovery(enabled);
		}
	}
	
	/**
	 * Shutdown the static {@link PingServer} instance at application's shutdown or undeploy time.
	 * The shutdown may be needed to release socket resources. 
	 */
	public static void serverShutdown() {
		synchronized(lock) {
			if(instance != null) {
				instance.shutdown();
				instance = null;
			}
		}
	}
	
	/**
	 * Disable/enable ping server.
	 * @param disabled
	 * @return
	 */
	public static boolean serverDisable(boolean disabled) {
		// Returns true only when the state actually changes.
		if(PingServer.disabled != disabled) {
			PingServer.disabled = disabled;
			logger.debug("PingServer " + (disabled ? "DISABLED" : "ENABLED") + ".");
			return true;
		}
		return false;
	}
	
	/**
	 * Ping serve status information.
	 * @return
	 */
	public static String getReport() {
		synchronized(lock) {
			if(instance == null) {
				return "STOPPED";
			}
			StringBuilder report = new StringBuilder();
			report.append('{');
			// Lists only nonzero counters in code order. Counts 3 received and 1 unknown give
			// "{PING_UNKNOWN=1,PING_RECEIVED=3}". No pings yet gives "{}".
			for(int i = 0; i < PING_CODES.length; i++) {
				long count = instance.stats[i];
				if(count > 0) {
					if(report.length() > 1) {
						report.append(',');
					}
					report.append(PING_CODES[i] + "=" + count);
				}
			}
			report.append('}');
			return report.toString();
		}
	}
	
	protected static final ExtendedDebugger logger;
	private final ISocketFactory factory;
	private final byte[] port;
	private final SourceAddressDiscoverer manager;
	
	static {
		logger = Logger.getDebugger("Ping");
	}
	
	public PingServer(ISocketFactory factory) {
		this.factory = factory;
		// The payload is the registry port in two bytes. toPort reads them back as an unsigned
		// short, so a port above 32767 survives the cast to short.
		port = new byte[2];
		manager = new SourceAddressDiscoverer();
		short registryPort = (short) AXSRMIRegistry.getPort();
		port[0] = MathUtils.getLeftByte(registryPort);
		port[1] = MathUtils.getRightByte(registryPort);
	}

	@Override
	public final ISocketFactory getSocketFactory() {
		return factory;
	}
	
	/**
	 * Returns the port to be sent as a ping payload.
	 * @return
	 */
	@Override
	public final byte[] getPingPayload() {
		// The same array is returned on every call, so callers must not modify it.
		return port;
	}
	
	/**
	 * Returns the ping server port mapped from the selected port.
	 * @param port
	 * @return
	 */
	@Override
	public final int getServerPort(int port) {
		return PortMapper.getServerPort(port);
	}
	
	@Override
	public final String getSourceAddress() {
		return manager.getSourceAddress();
	}
	
	@Override
	public final void setSourceAddress(String sourceAddress) {
		manager.setSourceAddress(sourceAddress);
	}
	
	/*PING RESULT CODES (0-9)*/
	protected static final int INVALID_RESULT	= 0;
	/**
	 * Each code is an index into PING_CODES and stats, so values and array order must stay
	 * aligned.
	 */
	protected static final int PING_DISCARDED	= 1;
	protected static final int PING_UNKNOWN	= 2;
	protected static final int NULL_SOCKET	= 3;
	protected static final int NULL_ADDRESS	= 4;
	protected static final int NULL_HOST		= 5;
	protected static final int INVALID_PORT	= 6;
	protected static final int PING_EXCEPTION	= 7;
	protected static final int PING_TIMEOUT	= 8;
	protected static final int PING_RECEIVED	= 9;
	
	/**
	 * The associated code names of <b>PING_CODES[I]</b> is just <b>I</b>.
	 */
	private static final String[] PING_CODES;
	
	static {
		PING_CODES = new String[]
		{
			  "INVALID_RESULT"
			, "PING_DISCARDED"
			, "PING_UNKNOWN"
			, "NULL_SOCKET"
			, "NULL_ADDRESS"
			, "NULL_HOST"
			, "INVALID_PORT"
			, "PING_EXCEPTION"
			, "PING_TIMEOUT"
			, "PING_RECEIVED"
		};
	}
	
	protected final String toString(int code) {
		return TextUtils.getString(PING_CODES, code, false);
	}
	
	/**
	 * Counters of the ping results, indexed by code.
	 */
	final long[] stats = new long[PING_CODES.length];
	
	/**
	 * Out-of-range or negative codes are counted as INVALID_RESULT. stats(12) increments stats[0]
	 * and returns 0.
	 */
	protected final int stats(int code) {
		// Non canonical codes, are parsed as '0'.
		code = ((code > 0 && code < PING_CODES.length) ? code : 0);
		++this.stats[code];
		return code;
	}
	
	/**
	 * Parses an incoming ping from the selected address and port and returns its result code.
	 * @param address
	 * @param port
	 */
	protected final int parseIncomingPing(String address, int port) {
		try {
			if(address == null) {
				return NULL_HOST;
			} else if(PingerFactory.isForceFailure(address, port)) {
				if(PingerFactory.getPingSettings().isPingDebug()) {
					logger.debug("DISCARDED ping from: " + address + ":" + port);
				}
				return PING_DISCARDED;
			} else {
				// PING_UNKNOWN means no cache entry matched (queue off) or the queue refused the
				// message.
				boolean setAlive = PingPerformer.setAlive(address, port);
				return (setAlive ? PING_RECEIVED : PING_UNKNOWN);
			}
		} catch(Throwable t) {
			logger.error(t);
			return PING_EXCEPTION;
		}
	}
	
	/**
	 * Grabs the port number carried in a ping payload.
	 * @param payload
	 * @return
	 */
	protected final int toPort(byte[] payload) {
		// Needs at least two bytes. A shorter payload throws ArrayIndexOutOfBoundsException, which
		// the NIO caller turns into PING_EXCEPTION.
		return MathUtils.getUnsignedShort(payload[0], payload[1]);
	}
	
	/**
	 * Returns unique server name for logging purposes.
	 * @return
	 */
	public abstract String getName();
	
	/**
	 * Trace the result of a ping result.
	 * @param remoteAddress
	 * @param remotePort 
	 * @param result
	 * @param txNanos
	 * @param txEndNanos
	 * @return
	 */
	protected final LogPing logPing(String remoteAddress, int remotePort, int result, long txNanos, long txEndNanos) {
		// Logs two spans in ms: from txNanos to txEndNanos, then from txEndNanos to now.
		long rxEndNanos = System.nanoTime();
		Debugger logger = Logger.getDebugger("Ping", remoteAddress, remotePort);
		String logLine = (
				getName() + " --> " 
				+ toString(result) 
				+ " (" + TimeUtils.nanosToMillis(txEndNanos - txNanos) + "," 
				+ TimeUtils.nanosToMillis(rxEndNanos - txEndNanos) + ")"
				);
		// Only received pings are logged at debug level. Every other result is logged as an error.
		if(result == PING_RECEIVED)
			logger.debug(logLine);
		else
			logger.error(logLine);
		return new LogPing(logger, result);
	}
	
	protected final boolean isDisabled() {
		return disabled;
	}
	
	/**
	 * Sleeps on exception avoiding overheads.
	 */
	protected final void sleepOnException() {
		ThreadUtils.suspend(BaseSettings.getPingServerSleepOnException());
	}
	
	/**
	 * <code>LogPing</code> is just an holder data detailing a ping trace.
	 *
	 */
	public static class LogPing {
		public final Debugger logger;
		public final int result;
		
		/**
		 * Used for results that have no known address or port.
		 */
		static Debugger ping = Logger.getDebugger("Ping");
		
		public LogPing(Debugger logger, int result) {
			this.logger = logger;
			this.result = result;
		}
		
		public static LogPing from(int result) {
			return new LogPing(ping, result);
		}
		
		public static LogPing exception() {
			return from(PING_EXCEPTION);
		}
	}
	
}
