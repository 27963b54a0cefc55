package axs.util.logger;

import axs.interfaces.Debugger;
import axs.interfaces.DebuggerAdapter;
import axs.interfaces.ExtendedDebugger;
import axs.interfaces.LogDebugger;
import axs.util.properties.BaseSettings;
import axs.utilities.logging.LoggerCentral;

import java.io.IOException;
import java.rmi.RemoteException;

/**
 * Static facade over the default logger of {@link LoggerFactory}: every channel method is handed
 * to it. It also builds the tagged debuggers and turns throwables into the checked types that
 * callers must throw.
 */
public final class Logger {

	/** Levels, equal to the LEVEL_* values of LoggerCapable (case labels need constants). */
	public static final int VALUE_DEBUG = LoggerCapable.LEVEL_DEBUG;
	public static final int VALUE_INFO = LoggerCapable.LEVEL_INFO;
	public static final int VALUE_ERROR = LoggerCapable.LEVEL_ERROR;
	public static final int VALUE_FATAL = LoggerCapable.LEVEL_FATAL;

	/** Channel ids, equal to the LOGGER_* ids of LoggerCapable. */
	public static final int ID_GENERIC = LoggerCapable.LOGGER_GENERIC;
	public static final int ID_DISK = LoggerCapable.LOGGER_DISK;
	public static final int ID_NET = LoggerCapable.LOGGER_NET;
	public static final int ID_XPASS_TEMPOUT = LoggerCapable.LOGGER_XPASS_TEMP_OUT;
	public static final int ID_XPASS_TEMPIN = LoggerCapable.LOGGER_XPASS_TEMP_IN;
	public static final int ID_XPASS_INCORSO = LoggerCapable.LOGGER_XPASS_IN_CORSO;
	public static final int ID_XPASS_CHECKIN = LoggerCapable.LOGGER_XPASS_CHECKIN;
	public static final int ID_XPASS = LoggerCapable.LOGGER_XPASS;
	public static final int ID_SERIAL = LoggerCapable.LOGGER_SERIAL;
	public static final int ID_APB = LoggerCapable.LOGGER_APB;
	public static final int ID_XPOINT_MENU = LoggerCapable.LOGGER_XPOINT_MENU;
	public static final int ID_XPOINT_SDL = LoggerCapable.LOGGER_XPOINT_SDL;
	public static final int ID_XPOINT = LoggerCapable.LOGGER_XPOINT;
	public static final int ID_GUI = LoggerCapable.LOGGER_GUI;
	public static final int ID_CONTAINER = LoggerCapable.LOGGER_CONTAINER;
	public static final int ID_STATE_MACHINE = LoggerCapable.LOGGER_STATE_MACHINE;
	public static final int ID_CARDCONTROL = LoggerCapable.LOGGER_CARD_CONTROL;
	public static final int ID_TERMINAL = LoggerCapable.LOGGER_TERMINAL;
	public static final int ID_RMI = LoggerCapable.LOGGER_RMI;
	public static final int ID_FIELD = LoggerCapable.LOGGER_FIELD;
	public static final int ID_EXCEPTION = LoggerCapable.LOGGER_EXCEPTION;
	public static final int ID_REMOTE_DB = LoggerCapable.LOGGER_REMOTE_DB;
	public static final int ID_LOCAL_DB = LoggerCapable.LOGGER_LOCAL_DB;
	public static final int ID_DATABASE = LoggerCapable.LOGGER_DATABASE;
	public static final int ID_INIT = LoggerCapable.LOGGER_INIT;
	public static final int ID_INPUT = LoggerCapable.LOGGER_INPUT;
	public static final int ID_THREAD = LoggerCapable.LOGGER_THREAD;
	public static final int ID_XPASS_CONF_LOG = LoggerCapable.LOGGER_XPASS_CONF;
	public static final int ID_BENCHMARK = LoggerCapable.LOGGER_BENCHMARK;
	public static final int ID_TRACE = LoggerCapable.LOGGER_TRACE;
	public static final int ID_SYNC = LoggerCapable.LOGGER_SYNC;
	public static final int ID_BRIDGE = LoggerCapable.LOGGER_BRIDGE;
	public static final int ID_MACHINE_EVENT = LoggerCapable.LOGGER_MACHINE_EVENT;
	public static final int ID_TERMINAL_MESSAGE = LoggerCapable.LOGGER_TERM_MESSAGE;
	public static final int ID_TERMINAL_EXT_MESSAGE = LoggerCapable.LOGGER_TERM_EXT_MESSAGE;
	public static final int ID_TIME = LoggerCapable.LOGGER_TIME;
	public static final int ID_CEI = LoggerCapable.LOGGER_CEI;
	public static final int ID_SCHEDULER = LoggerCapable.LOGGER_SCHEDULER;
	public static final int ID_ZONE = LoggerCapable.LOGGER_ZONE;
	public static final int ID_IMPORT = LoggerCapable.LOGGER_IMPORT;
	public static final int ID_PING = LoggerCapable.LOGGER_PING;
	public static final int ID_ACTION = LoggerCapable.LOGGER_ACTION;
	public static final int ID_SOCKET = LoggerCapable.LOGGER_SOCKET;
	public static final int ID_SEC = LoggerCapable.LOGGER_SEC;
	public static final int ID_STATUS = LoggerCapable.LOGGER_STATUS;
	public static final int ID_RMI_THREAD = LoggerCapable.LOGGER_RMI_THREAD;
	public static final int ID_FACE_RECOGNITION = LoggerCapable.LOGGER_FACE_RECOGNITION;

	/** Length of the longest channel tag, used to align the tags in the output. */
	public static final int MAX_NAMES_LENGTH;

	private static final String[] LEVEL_NAMES = { "ALL", "DEBUG", "INFO", "WARN", "ERROR", "FATAL", "NONE" };

	/** Frames that getLightTrace keeps. */
	private static final int LIGHT_TRACE_FRAMES = 3;

	/** Fatal errors met by printTrace, when System.logger.trace.fatal.errors is set. */
	private static ThrowableList throwables;

	private static String lastTrace;
	private static long lastTraceTime;

	static {
		int max = 0;
		for (int i = 0; i < LoggerCapable.LOGGER_NAMES.length; i++)
			max = Math.max(max, LoggerCapable.LOGGER_NAMES[i].getTag().length());
		MAX_NAMES_LENGTH = max;
	}

	private Logger() {
	}

	private static LoggerCapable logger() {
		return LoggerFactory.getDefaultLogger();
	}

	//-----------------------------------------------------------------------

	public static void debug(String message) {
		logger().debug(message);
	}

	public static void warn(String message) {
		logger().warn(message);
	}

	public static void error(String message) {
		logger().error(message);
	}

	public static void error(String message, Throwable t) {
		logger().error(message, t);
	}

	public static void fatal(String message) {
		logger().fatal(message);
	}

	public static void genericReport(String info) {
		logger().genericReport(info);
	}

	public static void genericError(String info) {
		logger().genericError(info);
	}

	public static void rmiReport(String info) {
		logger().rmiReport(info);
	}

	public static void rmiError(String info) {
		logger().rmiError(info);
	}

	public static void rmiThreadReport(String info) {
		logger().rmiThreadReport(info);
	}

	public static void pingReport(String info) {
		logger().pingReport(info);
	}

	public static void pingError(String info) {
		logger().pingError(info);
	}

	public static void netReport(String info) {
		logger().netReport(info);
	}

	public static void netError(String info) {
		logger().netError(info);
	}

	public static void socketReport(String info) {
		logger().socketReport(info);
	}

	public static void socketError(String info) {
		logger().socketError(info);
	}

	public static void fieldReport(String info) {
		logger().fieldReport(info);
	}

	public static void fieldError(String info) {
		logger().fieldError(info);
	}

	public static void bridgeReport(String info) {
		logger().bridgeReport(info);
	}

	public static void bridgeError(String info) {
		logger().bridgeError(info);
	}

	public static void initReport(String info) {
		logger().initReport(info);
	}

	public static void initError(String info) {
		logger().initError(info);
	}

	public static void timeReport(String info) {
		logger().timeReport(info);
	}

	public static void timeError(String info) {
		logger().timeError(info);
	}

	public static void xpointError(String info) {
		logger().xpointError(info);
	}

	public static void xpointMenuReport(String info) {
		logger().xpointMenuReport(info);
	}

	public static void xpointMenuError(String info) {
		logger().xpointMenuError(info);
	}

	public static void statemachineError(String info) {
		logger().statemachineError(info);
	}

	//-----------------------------------------------------------------------

	public static boolean isEnabled() {
		return logger().isEnabled();
	}

	public static void setEnabled(boolean enabled) {
		logger().setEnabled(enabled);
	}

	public static boolean isVerbose() {
		return BaseSettings.isVerbose();
	}

	public static boolean isDeepVerbose() {
		return BaseSettings.isDeepVerbose();
	}

	/**
	 * Milliseconds during which the same exception, traced again, is logged as one line instead of
	 * a full trace.
	 */
	public static long getExceptionFilter() {
		return BaseSettings.getExceptionFilter();
	}

	/**
	 * Prints the trace of a throwable on the default logger. When System.logger.trace.fatal.errors
	 * is set, the throwable is first handed to the fatal error handlers.
	 */
	public static void printTrace(Throwable t) {
		long now = System.currentTimeMillis();

		if (t != null && BaseSettings.isLoggerTraceFatalErrors()) {
			synchronized (Logger.class) {
				if (throwables == null) throwables = new ThrowableList();
				throwables.add(t, now, true);
			}
		}

		String text = String.valueOf(t);
		boolean repeated;
		synchronized (Logger.class) {
			repeated = text.equals(lastTrace) && now - lastTraceTime < getExceptionFilter();
			if (!repeated) {
				lastTrace = text;
				lastTraceTime = now;
			}
		}

		if (repeated) logger().exceptionError("(repeated) " + getLightTrace(t));
		else logger().printTrace(t);
	}

	/**
	 * For exceptions that the caller deliberately ignores: traced only when
	 * System.logger.deep.trace is set.
	 */
	public static void drop(Throwable t) {
		if (BaseSettings.isDeepTrace()) printTrace(t);
	}

	/**
	 * The throwable and its first few frames on one line.
	 */
	public static String getLightTrace(Throwable t) {
		if (t == null) return "null";

		StringBuilder builder = new StringBuilder(String.valueOf(t));
		StackTraceElement[] trace = t.getStackTrace();
		for (int i = 0; trace != null && i < trace.length && i < LIGHT_TRACE_FRAMES; i++)
			builder.append(i == 0 ? " at " : " < ").append(trace[i]);

		return builder.toString();
	}

	//-----------------------------------------------------------------------

	public static boolean isValidId(int id) {
		return id >= 0 && id < LoggerCapable.LOGGER_NAMES.length;
	}

	/** The short tag of a channel. */
	public static String getName(int id) {
		return isValidId(id) ? LoggerCapable.LOGGER_NAMES[id].getTag() : "UNKNOWN";
	}

	/** The dotted log4j category name of a channel. */
	public static String getNameFromId(int id) {
		return isValidId(id) ? LoggerCapable.LOGGER_NAMES[id].getName() : null;
	}

	public static String getLevelString(int level) {
		return level >= 0 && level < LEVEL_NAMES.length ? LEVEL_NAMES[level] : ("LEVEL_" + level);
	}

	//-----------------------------------------------------------------------

	/** The log4j debugger of a category, one per name. */
	public static ExtendedDebugger getDebugger(String tag) {
		return LoggerCentral.getInstance().getLogger(tag == null ? getNameFromId(ID_GENERIC) : tag);
	}

	/** A debugger as an ExtendedDebugger; null gives the generic one. */
	public static ExtendedDebugger getDebugger(Debugger debugger) {
		return debugger == null ? getDebugger((String) null) : DebuggerAdapter.toExtended(debugger);
	}

	/** The log4j debugger of a category whose levels the given debugger enables. */
	public static ExtendedDebugger getDebugger(String tag, Debugger enabler) {
		return enabler == null ? getDebugger(tag) : new LogDebugger(tag == null ? getNameFromId(ID_GENERIC) : tag, enabler);
	}

	/** The debugger of a category for one remote peer: a sub-category "host:port" of the tag. */
	public static ExtendedDebugger getDebugger(String tag, String address, int port) {
		return address == null ? getDebugger(tag) : getDebugger(tag + "." + address + ":" + port);
	}

	//-----------------------------------------------------------------------

	public static IOException getIOException(Throwable t) {
		if (t instanceof IOException) return (IOException) t;
		return new IOException(String.valueOf(t), t);
	}

	public static RemoteException getRemoteException(Throwable t) {
		if (t instanceof RemoteException) return (RemoteException) t;
		return new RemoteException(String.valueOf(t), t);
	}

	/**
	 * A RemoteException that carries only the text and the frames of the throwable, so that a
	 * client without the throwable's classes can still read it.
	 */
	public static RemoteException getSafeRemoteException(Throwable t) {
		if (t instanceof RemoteException && t.getCause() == null) return (RemoteException) t;

		RemoteException exc = new RemoteException(String.valueOf(t));
		if (t != null) exc.setStackTrace(t.getStackTrace());
		return exc;
	}

	public static RuntimeException getRuntimeException(Throwable t) {
		if (t instanceof RuntimeException) return (RuntimeException) t;
		return new RuntimeException(String.valueOf(t), t);
	}

	public static RuntimeException getRuntimeException(String message, Throwable t) {
		return new RuntimeException(message + ": " + t, t);
	}
}
