/*
 * Supplies the process-wide RMI socket factory, which builds client and server sockets of a type
 * chosen per call from a system property, a per-host filter entry or the type set on the installed
 * instance. setAsDefault must run first: it registers one instance with RMISocketFactory and keeps
 * it in a static field that the static counters, getters and createNewTypedSocket read. Server
 * sockets may be combined with the HTTP tunnel acceptor and are wrapped in a CheckedServerSocket
 * when any IP, thread or host filter is enabled. Client sockets get timeout, keep-alive and
 * no-delay settings before an optional connect, and failures are logged by static flags and may
 * close the half-built socket.
 */
package axs.util.rmi;

import axs.util.JdkUtil;
import axs.util.SysUtils;
import axs.util.TextUtils;
import axs.util.file.IOUtils;
import axs.util.logger.Logger;
import axs.util.net.AESServerSocket;
import axs.util.net.AESSocket;
import axs.util.net.AcceptorProxy;
import axs.util.net.AxsServerSocket;
import axs.util.net.AxsSocket;
import axs.util.net.BlowfishServerSocket;
import axs.util.net.BlowfishSocket;
import axs.util.net.CheckedServerSocket;
import axs.util.net.CompressionServerSocket;
import axs.util.net.CompressionSocket;
import axs.util.net.CryptedServerSocket;
import axs.util.net.CryptedSocket;
import axs.util.net.DESServerSocket;
import axs.util.net.DESSocket;
import axs.util.net.DESedeServerSocket;
import axs.util.net.DESedeSocket;
import axs.util.net.DebugServerSocket;
import axs.util.net.DebugSocket;
import axs.util.net.HostAddressChecker;
import axs.util.net.IHostAddressChecker;
import axs.util.net.IpAddressChecker;
import axs.util.net.JCEServerSocket;
import axs.util.net.JCESocket;
import axs.util.net.NetConstants;
import axs.util.net.NormalServerSocket;
import axs.util.net.NormalSocket;
import axs.util.net.RMIAcceptor;
import axs.util.net.RmiThreadChecker;
import axs.util.net.XorArrayServerSocket;
import axs.util.net.XorArraySocket;
import axs.util.net.XorServerSocket;
import axs.util.net.XorSocket;
import axs.util.net.ZipServerSocket;
import axs.util.net.ZipSocket;
import axs.util.net.tunnel.HybridServerSocket;
import axs.util.net.tunnel.TunnelledServerSocket;
import axs.util.net.tunnel.TunnelledSocket;
import axs.util.net.tunnel.http.HttpTunnel;
import axs.util.properties.BaseSettings;

import java.io.Closeable;
import java.io.IOException;
import java.io.Serializable;
import java.net.ConnectException;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.SocketException;
import java.net.UnknownHostException;
import java.rmi.server.RMISocketFactory;

@SuppressWarnings("unused")
public class AXSRMISocketFactory extends RMISocketFactory implements Serializable {

	static final long serialVersionUID = 486394080968053016L;

	private static final boolean MODIFY_INTERNAL_TIMEOUT = false;

	/**
	 * Client read timeout in milliseconds, applied by init to client sockets and passed to the SSL
	 * client factory; setTimeout rejects negative values.
	 */
	private static int timeout = 20000;

	/**
	 * Counts installs; once nonzero, unforced setAsDefault calls skip the installation step.
	 */
	private static int initTimes = 0;

	private static int recvBufferSize = 100 * 1024;
	/**
	 * Gates the rmiReport and rmiError logging throughout the factory.
	 */
	private static boolean trace = true;
	/**
	 * When true, unexpected throwables get full stack traces through onError and the outer catch
	 * blocks.
	 */
	private static boolean exceptions = true;
	/**
	 * Stack-trace flag used only for connection failures, so refused connects stay quiet by
	 * default.
	 */
	private static boolean connect_exceptions = false;

	/**
	 * Set only when setAsDefault registers a new factory; the static getters return 0, -1 or
	 * "null" while it is unset.
	 */
	private static AXSRMISocketFactory instance = null;

	/**
	 * Passed to JdkUtil.connect as the bind flag for every connecting client socket.
	 */
	private static boolean bindClientSocket = true;

	static {
		// Runs once at class load, before any instance can create an SSL socket.
		SslRMIKeystore.setDefault();
	}

	@Override
	public int hashCode() {
		// The hash is the effective socket type, which getSocketType may take from a system
		// property, so it can change while the object lives.
		return getSocketType();
	}

	@Override
	public boolean equals(Object obj) {

		if (this == obj) {
			return true;
		} else if (obj == null) {
			return false;
		} else if (getClass() != obj.getClass()) {
			return false;
		} else {
			// Two factories of this class are equal exactly when their effective socket types
			// match.
			return hashCode() == obj.hashCode();
		}
			
	}

	public static void setAsDefault() {
		setAsDefault(false, getTimeout(), BaseSettings.getSocketType());
	}

	public static void setAsDefault(int socketType) {
		setAsDefault(false, getTimeout(), socketType);
	}

	/**
	 * The timeout is updated on every call, but installation happens only on the first call or
	 * when forced, and only if RMI has no factory yet. If another factory is already registered,
	 * initTimes is raised to 1 so later unforced calls stop retrying, and instance stays null.
	 */
	public static void setAsDefault(boolean force, int timeout, int socketType) {

		setTimeout(timeout);

		if (force || initTimes == 0) {

			if (instance == null && RMISocketFactory.getSocketFactory() == null) {

				try {

					RMISocketFactory.setSocketFactory(new AXSRMISocketFactory());

					instance = (AXSRMISocketFactory) RMISocketFactory.getSocketFactory();

					if (trace) {
						Logger.rmiReport("AXSRMISocketFactory created (timeout:" + timeout + ").");
					}
					initTimes++;

				} catch (Throwable t) {
					if (exceptions) {
						Logger.printTrace(t);
					}
				}

			} else {
				if (trace) {
					Logger.rmiError("RMISocketFactory already set!");
				}
				if (initTimes <= 0) {
					initTimes = 1;
				}
			}
		}

		// The socket type is applied on every call, including calls that skipped installation, as
		// long as an instance exists.
		if (instance != null) {
			instance.setSocketType(socketType);
		}

	}

	/**
	 * Negative values are ignored; zero is accepted and, for sockets, means no read timeout.
	 */
	public static void setTimeout(int aValue) {
		if (aValue >= 0) {
			timeout = aValue;
			Logger.rmiReport("setTimeout(" + timeout + ")");
		}
	}

	public static int getTimeout() {
		return timeout;
	}

	public static int getServerTimeout() {
		return BaseSettings.getRmiServerTimeout();
	}

	@Override
	public final ServerSocket createServerSocket(int port) throws IOException {
		// Backlog and bind address come from the settings, so RMI's one-argument call still binds
		// where configured.
		return createServerSocket(port, BaseSettings.getRmiBacklog(), BaseSettings.getRmiServerAddress());
	}

	/**
	 * Number of server sockets created by this instance; failed attempts are not counted because
	 * the increment follows creation.
	 */
	private int serverCount = 0;

	private int socketCount = 0;

	public static int getServerCount() {
		final AXSRMISocketFactory instance = AXSRMISocketFactory.instance;
		return instance == null ? 0 : instance.serverCount;
	}

	public static int getSocketCount() {
		final AXSRMISocketFactory instance = AXSRMISocketFactory.instance;
		return instance == null ? 0 : instance.socketCount;
	}

	public static int getType() {
		final AXSRMISocketFactory instance = AXSRMISocketFactory.instance;
		return instance == null ? -1 : instance.getSocketType();
	}

	public static String getToString() {
		final AXSRMISocketFactory instance = AXSRMISocketFactory.instance;
		return instance == null ? "null" : instance.toString();
	}

	@Override
	public String toString() {
		return TextUtils.getName(this);
	}

	public final ServerSocket createServerSocket(int port, int backlog, String address) throws IOException {
		ServerSocket ss = createServerSocketInternal(port, backlog, address);
		// Counted only after creation succeeded.
		serverCount++;
		return ss;
	}

	private final static String getErrorMessage(Throwable t) {
		return "Internal error creating socket: " + (t == null ? "UNKNOWN EXCEPTION." : t);
	}

	@Override
	public Socket createSocket(String host, int port) throws IOException {

		try {

			if (trace) {
				Logger.rmiReport("Requested socket for " + host + ":" + port);
			}

			port = JdkUtil.checkPort(port);

			// Client requests ask for a connected socket; the SSL type connects itself and skips
			// the later connect step.
			Socket s = createSocketInternal(false, true, host, port);
			synchronized (this) {
				socketCount++;
			}
			if (trace) {
				Logger.rmiReport("createSocket(" + host + "," + port + ").count(" + socketCount + "):" + s);
			}
			return s;

		} catch (IOException e) {
			if (trace) {
				Logger.rmiError("Unable to create socket(" + host + "," + port + "): " + e);
			}
			// IOExceptions pass through unchanged; any other throwable becomes an IOException so
			// callers only see the declared type.
			throw e;
		} catch (Throwable t) {
			if (exceptions) {
				Logger.printTrace(t);
			}
			throw new IOException(getErrorMessage(t));
		}
	}

	public static void setTrace(boolean trace) {
		AXSRMISocketFactory.trace = trace;
	}

	public static void setExceptions(boolean exceptions) {
		AXSRMISocketFactory.exceptions = exceptions;
	}

	/**
	 * Returns null when no factory is installed, when a different factory class is installed, or
	 * when thread filtering is disabled.
	 */
	public static RmiThreadChecker getRmiThreadChecker() {

		RMISocketFactory rf = RMISocketFactory.getSocketFactory();

		if (rf == null || !(rf instanceof AXSRMISocketFactory)) {
			return null;
		} else {
			return ((AXSRMISocketFactory) rf).THC;
		}
	}

	public static IpAddressChecker getIpAddressChecker() {

		RMISocketFactory rf = RMISocketFactory.getSocketFactory();

		if (rf == null || !(rf instanceof AXSRMISocketFactory)) {
			return null;
		} else {
			return ((AXSRMISocketFactory) rf).IPC;
		}
	}

	public int getSocketType() {

		// A system property overrides the configured type; -1 means unset. For example, a property
		// value of 8 selects the AES socket regardless of setSocketType.
		int st = SysUtils.get("AXSRMISocketFactory.SocketType", -1);
		if (st != -1) {
			return st;
		} else {
			return socketType;
		}
	}

	/**
	 * With a null host or no host filter, RmiUtils picks a type from the host, port and global
	 * type; otherwise a host filter entry's socketType wins, falling back to RmiUtils when the
	 * filter has no entry.
	 */
	private int getSocketType(String host, int port) {
		
		if (host == null || HAC == null) {
			return RmiUtils.getDefaultSocketType(host, port, getSocketType());
		} else {

			HostAddressChecker.Info info = HAC.getInfo(host, port);

			if (info == null) {
				return RmiUtils.getDefaultSocketType(host, port, getSocketType());
			} else {
				return info.socketType;
			}
		}
	}

	/**
	 * Values outside the index range of NetConstants.SOCKETS are ignored and leave the previous
	 * type in place.
	 */
	private void setSocketType(int socketType) {
		if (socketType >= 0 && socketType < NetConstants.SOCKETS.length) {
			this.socketType = socketType;
			if (trace) {
				Logger.rmiReport("Socket type is: " + getSocketType());
			}
		}
	}

	private int socketType = 0;

	private static String getSocketTypeName(int type) {
		// Out-of-range types, such as the -1 left by the tunnel path, are logged as plain numbers.
		return (type >= 0 && type < NetConstants.SOCKETS.length) ? NetConstants.SOCKETS[type] : String.valueOf(type);
	}

	/**
	 * The three filters are built from the settings when each instance is constructed and are null
	 * when disabled.
	 */
	private final IpAddressChecker IPC = BaseSettings.isRmiIpFilterEnabled() ? new IpAddressChecker() : null;
    private final RmiThreadChecker THC = BaseSettings.getRmiFilterThreads()>0 ? new RmiThreadChecker(BaseSettings.getRmiFilterThreads()) : null;
    private final HostAddressChecker HAC = BaseSettings.isRmiHostFilterEnabled() ? new HostAddressChecker() : null;

    /**
     * checker is null only when all three filters are disabled; otherwise all three, including any
     * null ones, are handed together to AcceptorProxy.
     */
    private final RMIAcceptor checker =  
    		(IPC==null && THC==null && HAC==null) ? 
    				null : 
    				new AcceptorProxy(new RMIAcceptor[]{ IPC, THC, HAC });

	/**
	 * Returns the same throwable it receives so callers can rethrow it under its original type;
	 * the closeable is closed only when the settings ask for it.
	 */
	private Throwable onError(Closeable closeable, Throwable t, boolean forceTrace) {
		if(forceTrace) {
			Logger.printTrace(t);
		}
		if (BaseSettings.isRmiCloseOnError()) {
			IOUtils.closeQuietly(closeable);
		}
		return t;
	}

	private Throwable onError(Closeable closeable, Throwable t) {
		return onError(closeable, t, exceptions);
	}

	private final ServerSocket createServerSocketInternal(int port, int backlog, String address) throws IOException {

		ServerSocket ss = null;
		int type = -1;

		try {

			port = JdkUtil.checkPort(port);

			if (ss == null) {
	
				// Cases 1 to 13 each map to one socket class; any other value falls back to
				// NormalServerSocket.
				switch (type = getSocketType(address, port)) {
				case 1:
					ss = new SslRMIServerSocketFactory(true).createServerSocket(port, backlog, address);
					break;
				case 2:
					ss = CryptedServerSocket.getServerSocket(port, backlog, address);
					break;
				case 3:
					ss = new ZipServerSocket(port, backlog, address);
					break;
				case 4:
					ss = new CompressionServerSocket(port, backlog, address);
					break;
				case 5:
					ss = new XorServerSocket(port, backlog, address);
					break;
				case 6:
					ss = new XorArrayServerSocket(port, backlog, address);
					break;
				case 7:
					ss = new DESServerSocket(port, backlog, address);
					break;
				case 8:
					ss = new AESServerSocket(port, backlog, address);
					break;
				case 9:
					ss = new DESedeServerSocket(port, backlog, address);
					break;
				case 10:
					ss = new BlowfishServerSocket(port, backlog, address);
					break;
				case 11:
					ss = new DebugServerSocket(port, backlog, address);
					break;
				case 12:
					ss = new JCEServerSocket(port, backlog, address);
					break;
				case 13:
					ss = new AxsServerSocket(port, backlog, address);
					break;
				default:
					ss = new NormalServerSocket(port, backlog, address);
					break;
				}
			}
	
			// When the HTTP tunnel acceptor is available, the direct server socket is combined
			// with it in a HybridServerSocket.
			if (HttpTunnel.getDefaultAcceptor().isAvailable()) {
				if (ss == null) {
					ss = new TunnelledServerSocket(HttpTunnel.getDefaultAcceptor(), new InetSocketAddress(address, port));
				} else {
					ss = new HybridServerSocket(ss, HttpTunnel.getDefaultAcceptor());
				}
			}

			if (ss == null) {
				throw new IOException("SERVER SOCKET NULL.");
			}
	
			if (ss instanceof NormalServerSocket) {
				((NormalServerSocket) ss).setRmiServerSocket(true);
			}
	
			// Accept timeout comes from the server setting, not the client timeout.
			ss.setSoTimeout(getServerTimeout());
	
			if (trace) {
				String st = getSocketTypeName(type);
				Logger.rmiReport(
						"createSocketServer(" + port + ")->[" + st + "," + ss.getLocalPort() + "," + ss.getSoTimeout() + "]:" + ss);
			}
			
			// The filter wrapper is applied last so it covers the tunnel combination as well.
			ServerSocket finalSocket = (checker==null) ? ss : new CheckedServerSocket(checker, ss);

			return finalSocket;			

		} catch (SocketException e) {
			throw (SocketException)onError(ss, e);
		} catch (IOException e) {
			throw (IOException)onError(ss, e);
		} catch (Throwable t) {
			throw new IOException(getErrorMessage(onError(ss, t)));
		}
	}

	/**
	 * Works in two phases: create and configure the socket, then connect it only when doConnect is
	 * still true. isServer only selects the role of the cipher socket types.
	 */
	private final Socket createSocketInternal(boolean isServer, boolean doConnect, String host, int port) throws IOException {

		Socket s = null;
		int type = -1;

		if(trace) {
			Logger.rmiReport("createSocketInternal(server:"+isServer+", connect:"+doConnect+", host:"+host+", port:"+port+")");
		}

		try {

			// When connecting to a target the tunnel connector accepts, an unbound tunnelled
			// socket is used and the type switch is skipped, so type stays -1 in the log.
			if (doConnect && HttpTunnel.getDefaultConnector().isValidTarget(new InetSocketAddress(host, port))) {

				if (trace) {
					Logger.rmiReport("createSocketInternal create tunnelled socket("+isServer+","+doConnect+","+host+","+port+")");
				}

				s = TunnelledSocket.createUnboundSocket(HttpTunnel.getDefaultConnector());

			} else {

				switch (type = getSocketType(host, port)) {
				case 1:
					s = new SslRMIClientSocketFactory().createSocket(host, port, getTimeout());
					// The SSL factory already connected with the timeout, so the connect phase
					// below is skipped.
					doConnect = false;
					break;
				case 2:
					s = CryptedSocket.getSocket();
					break;
				case 3:
					s = new ZipSocket();
					break;
				case 4:
					s = new CompressionSocket();
					break;
				case 5:
					s = new XorSocket();
					break;
				case 6:
					s = new XorArraySocket();
					break;
				case 7:
					s = new DESSocket(isServer);
					break;
				case 8:
					s = new AESSocket(isServer);
					break;
				case 9:
					s = new DESedeSocket(isServer);
					break;
				case 10:
					s = new BlowfishSocket(isServer);
					break;
				case 11:
					s = new DebugSocket();
					break;
				case 12:
					s = new JCESocket(isServer);
					break;
				case 13:
					s = new AxsSocket(isServer);
					break;
				default:
					s = new NormalSocket();
					break;
				}

			}

			if (s == null) {
				throw new IOException("SOCKET NULL.");
			}
	
			// Client settings are applied here whatever isServer is.
			init(s, false);
	
			if (trace) {
				String st = getSocketTypeName(type);
				Logger.rmiReport("createSocket(" + st + "):" + s);
			}

		} catch (UnknownHostException e) {
			throw (UnknownHostException)onError(s, e);
		} catch (ConnectException e) {
			throw (ConnectException)onError(s, e, connect_exceptions);
		} catch (SocketException e) {
			throw (SocketException)onError(s, e);
		} catch (IOException e) {
			throw (IOException)onError(s, e);
		} catch (Throwable t) {
			throw new IOException(getErrorMessage(onError(s, t)));
		}
		
		// Unconnected sockets, including SSL ones and those from createNewTypedSocket, are
		// returned here.
		if(!doConnect) {
			return s;
		}

		final boolean bind = isBindClientSocket();

		try {
	
			// JdkUtil.connect returns the socket to use, which replaces s for the return value and
			// logs.
			s = JdkUtil.connect(s, host, port, bind);
	
			Logger.rmiReport("JdkUtil.connect(" + s + "," + host + "," + port + ",bind="+bind+")=" + s);
	
		} catch (IOException e) {
			if (trace) {
				Logger.rmiError("JdkUtil.connect(" + s + "," + host + "," + port + ",bind="+bind+")");
			}
			throw (IOException)onError(s, e, connect_exceptions);
		} catch (Throwable t) {
			throw new IOException(getErrorMessage(onError(s, t)));
		}
	
		return s;
	}

	/**
	 * Both roles enable keep-alive and no-delay; servers use the server timeout, while clients use
	 * the client timeout and mark NormalSocket instances as RMI sockets.
	 */
	public static void init(Socket s, boolean isServer) throws SocketException {

		if (isServer) {

			s.setSoTimeout(getServerTimeout());

			s.setKeepAlive(true);
			s.setTcpNoDelay(true);

		} else {

			if (s instanceof NormalSocket) {
				NormalSocket ns = (NormalSocket) s;
				ns.setRmiSocket(true);
			}

			s.setSoTimeout(getTimeout());

			s.setKeepAlive(true);
			s.setTcpNoDelay(true);

		}
	}

	/**
	 * Returns an unconnected socket; with a null host the type comes from RmiUtils and the global
	 * type. Throws NullPointerException if setAsDefault never installed an instance.
	 */
	public static final Socket createNewTypedSocket(boolean server) throws IOException {

		if (instance == null) {
			throw new NullPointerException("AXSRMISocketFactory was not inited: call setAsDefault first.");
		}

		return instance.createSocketInternal(server, false, null, 0);
	}

	public static boolean isBindClientSocket() {
		return bindClientSocket;
	}

	public static void setBindClientSocket(boolean bind) {
		AXSRMISocketFactory.bindClientSocket = bind;
	}

	public static IHostAddressChecker getHostAddressChecker() {
		return instance==null ? null : instance.HAC;
	}
}
