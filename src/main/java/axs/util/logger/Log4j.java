/*
 * Sends the program's channel messages to log4j and keeps the latest of them in memory.
 * getInstance builds one instance lazily; its constructor first gives log4j a fallback
 * configuration, then creates the category repository, hangs a bounded queue appender on the root
 * logger and may apply a starting level. Every channel method funnels into print and then log,
 * which drops the call while logging is disabled, prefixes the channel tag, clamps the int level
 * onto a log4j Level and logs on the channel's category. setLevel and getLevel translate levels
 * through the same table, and toArray reads the queue back.
 */
package axs.util.logger;

import axs.util.properties.BaseSettings;

import java.io.File;

import org.apache.log4j.ConsoleAppender;
import org.apache.log4j.Level;
import org.apache.log4j.PatternLayout;
import org.apache.log4j.PropertyConfigurator;
import org.apache.log4j.helpers.LogLog;

/**
 * The log4j-backed logger: each channel writes to the log4j category named in LOGGER_NAMES, with
 * the channel tag in front of the message. The last messages are also kept in a queue for
 * toArray.
 */
public class Log4j extends BaseLogger implements LoggerExporter {

	/** Read by loadDefaults from the working folder when log4j found no configuration. */
	private static final String DEFAULT_FILE = "log4j.properties";
	/**
	 * Console fallback layout: ISO 8601 timestamp, level left-aligned in five columns, category
	 * name, message and line break.
	 */
	private static final String DEFAULT_PATTERN = "%d{ISO8601} %-5p %c - %m%n";

	/**
	 * Ordered from least to most severe; the position in this array is the int level, so toLevel
	 * indexes it directly and toValue depends on the ascending order when it scans downward.
	 */
	private static final Level[] LEVELS = { Level.ALL, Level.DEBUG, Level.INFO, Level.WARN, Level.ERROR, Level.FATAL, Level.OFF };

	/**
	 * Created once under getInstance's lock and never replaced.
	 */
	private static Log4j instance;

	/**
	 * Looks up the log4j category for a channel id or a category name; log, setLevel, getLevel and
	 * getLogger(String) all go through it.
	 */
	private final Log4jRepository repository;
	/**
	 * Bounded by the configured queue length; it sits on the root logger, so it sees the events
	 * that log4j passes up from the channel categories to the root.
	 */
	private final LogQueueAppender queue;
	/**
	 * Read once when the instance is built; only log passes it to the repository, while level
	 * lookups pass false.
	 */
	private final boolean addThread = BaseSettings.isLog4jUseThreadClassName();

	private Log4j() {
		super();
		// Internal debugging is switched on before loadDefaults so that log4j's own messages about
		// reading the configuration are printed too.
		if (BaseSettings.isLog4jDebug()) LogLog.setInternalDebugging(true);
		// Must run before the queue appender is attached: loadDefaults treats any root appender as
		// an existing configuration, so adding the queue first would skip both the properties file
		// and the console fallback.
		loadDefaults();
		repository = new Log4jRepository();
		queue = new LogQueueAppender(BaseSettings.getLoggerQueueLength());
		org.apache.log4j.Logger.getRootLogger().addAppender(queue);
		// Without this setting, the levels read from the log4j configuration are left as they are.
		if (BaseSettings.isLog4jLevelChange()) setLevel(BaseSettings.getLoggerStartingLevel());
	}

	/**
	 * Synchronized so that concurrent first calls build only one instance and log4j is set up only
	 * once.
	 */
	public static synchronized LoggerCapable getInstance() {
		if (instance == null) instance = new Log4j();
		return instance;
	}

	/** The log4j logger of a category; an empty name gives the root logger. */
	public static org.apache.log4j.Logger getLogger(String name) {
		// Goes through getInstance so that the defaults are loaded before the lookup; the cast
		// holds because the only instance ever created is a Log4j.
		return ((Log4j) getInstance()).repository.getLogger(name, false);
	}

	/**
	 * Gives log4j a configuration when none is given: log4j.properties of the working folder if
	 * there is one, else a console appender on the root logger at INFO.
	 */
	public static synchronized void loadDefaults() {
		org.apache.log4j.Logger root = org.apache.log4j.Logger.getRootLogger();
		// Any appender already on the root logger counts as a configuration and nothing is
		// changed; appenders on other categories are not looked at.
		if (root.getAllAppenders().hasMoreElements()) return;

		// The path is relative to the working folder of the process.
		if (new File(DEFAULT_FILE).isFile()) {
			PropertyConfigurator.configure(DEFAULT_FILE);
			// A file that attaches nothing to the root logger falls through to the console
			// appender below.
			if (root.getAllAppenders().hasMoreElements()) return;
		}

		// Example: with no file and no appenders, the root gets one console appender and level
		// INFO, so DEBUG messages of every category that inherits the root level are dropped.
		root.addAppender(new ConsoleAppender(new PatternLayout(DEFAULT_PATTERN)));
		root.setLevel(Level.INFO);
	}

	/** @see LoggerExporter#getLogger() */
	@Override
	public org.apache.log4j.Logger getLogger() {
		// Exports the root logger, not a channel category, so appenders added to it receive what
		// the categories pass up.
		return org.apache.log4j.Logger.getRootLogger();
	}

	private static Level toLevel(int level) {
		// Out-of-range values are clamped rather than rejected: -3 gives ALL, 9 gives OFF, 2 gives
		// INFO.
		return LEVELS[Math.max(0, Math.min(LEVELS.length - 1, level))];
	}

	private static int toValue(Level level) {
		// Scans from OFF downwards and returns the first index whose level the given one reaches:
		// WARN stops at 3, a level between INFO and WARN stops at 2, and ALL matches none, falling
		// through to LEVEL_ALL.
		for (int i = LEVELS.length - 1; i > 0; i--)
			if (level.isGreaterOrEqual(LEVELS[i])) return i;
		return LEVEL_ALL;
	}

	private void log(int id, int level, String info, Throwable t) {
		// Disabled logging returns before the tag lookup and the message building.
		if (!isEnabled()) return;
		// An id outside LOGGER_NAMES gives the tag UNKNOWN rather than failing.
		String tag = Logger.getName(id);
		// The text takes the form "[TAG] message"; it is built before log4j checks the category's
		// level, so calls that get filtered out still pay for the string.
		repository.getLogger(id, addThread).log(toLevel(level), "[" + tag + "] " + getMessage(info), t);
	}

	/** @see LoggerCapable#print(int, int, String) */
	@Override
	public final void print(int id, int level, String info) {
		// Same path as the throwable-carrying calls, with no throwable attached.
		log(id, level, info, null);
	}

	@Override
	public final void genericError(String info) {
		// The ...Error methods all pair their channel id with LEVEL_ERROR and differ only in the
		// id.
		print(LOGGER_GENERIC, LEVEL_ERROR, info);
	}

	@Override
	public final void diskError(String info) {
		print(LOGGER_DISK, LEVEL_ERROR, info);
	}

	@Override
	public final void netError(String info) {
		print(LOGGER_NET, LEVEL_ERROR, info);
	}

	@Override
	public final void threadError(String info) {
		print(LOGGER_THREAD, LEVEL_ERROR, info);
	}

	@Override
	public final void inputError(String info) {
		print(LOGGER_INPUT, LEVEL_ERROR, info);
	}

	@Override
	public final void initError(String info) {
		print(LOGGER_INIT, LEVEL_ERROR, info);
	}

	@Override
	public final void databaseError(String info) {
		print(LOGGER_DATABASE, LEVEL_ERROR, info);
	}

	@Override
	public final void localDbError(String info) {
		print(LOGGER_LOCAL_DB, LEVEL_ERROR, info);
	}

	@Override
	public final void remoteDbError(String info) {
		print(LOGGER_REMOTE_DB, LEVEL_ERROR, info);
	}

	@Override
	public final void exceptionError(String info) {
		print(LOGGER_EXCEPTION, LEVEL_ERROR, info);
	}

	@Override
	public final void fieldError(String info) {
		print(LOGGER_FIELD, LEVEL_ERROR, info);
	}

	@Override
	public final void rmiError(String info) {
		print(LOGGER_RMI, LEVEL_ERROR, info);
	}

	@Override
	public final void rmiThreadError(String info) {
		print(LOGGER_RMI_THREAD, LEVEL_ERROR, info);
	}

	@Override
	public final void terminalError(String info) {
		print(LOGGER_TERMINAL, LEVEL_ERROR, info);
	}

	@Override
	public final void cardcontrolError(String info) {
		print(LOGGER_CARD_CONTROL, LEVEL_ERROR, info);
	}

	@Override
	public final void statemachineError(String info) {
		print(LOGGER_STATE_MACHINE, LEVEL_ERROR, info);
	}

	@Override
	public final void containerError(String info) {
		print(LOGGER_CONTAINER, LEVEL_ERROR, info);
	}

	@Override
	public final void guiError(String info) {
		print(LOGGER_GUI, LEVEL_ERROR, info);
	}

	@Override
	public final void xpointError(String info) {
		print(LOGGER_XPOINT, LEVEL_ERROR, info);
	}

	@Override
	public final void xpointSdlError(String info) {
		print(LOGGER_XPOINT_SDL, LEVEL_ERROR, info);
	}

	@Override
	public final void xpointMenuError(String info) {
		print(LOGGER_XPOINT_MENU, LEVEL_ERROR, info);
	}

	@Override
	public final void apbError(String info) {
		print(LOGGER_APB, LEVEL_ERROR, info);
	}

	@Override
	public final void serialError(String info) {
		print(LOGGER_SERIAL, LEVEL_ERROR, info);
	}

	@Override
	public final void xpassError(String info) {
		print(LOGGER_XPASS, LEVEL_ERROR, info);
	}

	@Override
	public final void xpassCheckInError(String info) {
		print(LOGGER_XPASS_CHECKIN, LEVEL_ERROR, info);
	}

	@Override
	public final void xpassInCorsoError(String info) {
		print(LOGGER_XPASS_IN_CORSO, LEVEL_ERROR, info);
	}

	@Override
	public final void xpassTempInError(String info) {
		print(LOGGER_XPASS_TEMP_IN, LEVEL_ERROR, info);
	}

	@Override
	public final void xpassTempOutError(String info) {
		print(LOGGER_XPASS_TEMP_OUT, LEVEL_ERROR, info);
	}

	@Override
	public final void xpassConfError(String info) {
		print(LOGGER_XPASS_CONF, LEVEL_ERROR, info);
	}

	@Override
	public final void syncError(String info) {
		print(LOGGER_SYNC, LEVEL_ERROR, info);
	}

	@Override
	public final void bridgeError(String info) {
		print(LOGGER_BRIDGE, LEVEL_ERROR, info);
	}

	@Override
	public final void machineEventError(String info) {
		print(LOGGER_MACHINE_EVENT, LEVEL_ERROR, info);
	}

	@Override
	public final void termMessageError(String info) {
		print(LOGGER_TERM_MESSAGE, LEVEL_ERROR, info);
	}

	@Override
	public final void termExtMessageError(String info) {
		print(LOGGER_TERM_EXT_MESSAGE, LEVEL_ERROR, info);
	}

	@Override
	public final void timeError(String info) {
		print(LOGGER_TIME, LEVEL_ERROR, info);
	}

	@Override
	public final void ceiError(String info) {
		print(LOGGER_CEI, LEVEL_ERROR, info);
	}

	@Override
	public final void schedulerError(String info) {
		print(LOGGER_SCHEDULER, LEVEL_ERROR, info);
	}

	@Override
	public final void zoneError(String info) {
		print(LOGGER_ZONE, LEVEL_ERROR, info);
	}

	@Override
	public final void importError(String info) {
		print(LOGGER_IMPORT, LEVEL_ERROR, info);
	}

	@Override
	public final void pingError(String info) {
		print(LOGGER_PING, LEVEL_ERROR, info);
	}

	@Override
	public final void actionError(String info) {
		print(LOGGER_ACTION, LEVEL_ERROR, info);
	}

	@Override
	public final void socketError(String info) {
		print(LOGGER_SOCKET, LEVEL_ERROR, info);
	}

	@Override
	public final void secError(String info) {
		print(LOGGER_SEC, LEVEL_ERROR, info);
	}

	@Override
	public final void statusError(String info) {
		print(LOGGER_STATUS, LEVEL_ERROR, info);
	}

	@Override
	public final void faceRecognitionError(String info) {
		print(LOGGER_FACE_RECOGNITION, LEVEL_ERROR, info);
	}

	@Override
	public final void genericReport(String info) {
		// The ...Report methods log at LEVEL_INFO, except faceRecognitionReport.
		print(LOGGER_GENERIC, LEVEL_INFO, info);
	}

	@Override
	public final void diskReport(String info) {
		print(LOGGER_DISK, LEVEL_INFO, info);
	}

	@Override
	public final void netReport(String info) {
		print(LOGGER_NET, LEVEL_INFO, info);
	}

	@Override
	public final void threadReport(String info) {
		print(LOGGER_THREAD, LEVEL_INFO, info);
	}

	@Override
	public final void inputReport(String info) {
		print(LOGGER_INPUT, LEVEL_INFO, info);
	}

	@Override
	public final void initReport(String info) {
		print(LOGGER_INIT, LEVEL_INFO, info);
	}

	@Override
	public final void databaseReport(String info) {
		print(LOGGER_DATABASE, LEVEL_INFO, info);
	}

	@Override
	public final void localDbReport(String info) {
		print(LOGGER_LOCAL_DB, LEVEL_INFO, info);
	}

	@Override
	public final void remoteDbReport(String info) {
		print(LOGGER_REMOTE_DB, LEVEL_INFO, info);
	}

	@Override
	public final void exceptionReport(String info) {
		print(LOGGER_EXCEPTION, LEVEL_INFO, info);
	}

	@Override
	public final void fieldReport(String info) {
		print(LOGGER_FIELD, LEVEL_INFO, info);
	}

	@Override
	public final void rmiReport(String info) {
		print(LOGGER_RMI, LEVEL_INFO, info);
	}

	@Override
	public final void rmiThreadReport(String info) {
		print(LOGGER_RMI_THREAD, LEVEL_INFO, info);
	}

	@Override
	public final void terminalReport(String info) {
		print(LOGGER_TERMINAL, LEVEL_INFO, info);
	}

	@Override
	public final void cardcontrolReport(String info) {
		print(LOGGER_CARD_CONTROL, LEVEL_INFO, info);
	}

	@Override
	public final void statemachineReport(String info) {
		print(LOGGER_STATE_MACHINE, LEVEL_INFO, info);
	}

	@Override
	public final void containerReport(String info) {
		print(LOGGER_CONTAINER, LEVEL_INFO, info);
	}

	@Override
	public final void guiReport(String info) {
		print(LOGGER_GUI, LEVEL_INFO, info);
	}

	@Override
	public final void xpointReport(String info) {
		print(LOGGER_XPOINT, LEVEL_INFO, info);
	}

	@Override
	public final void xpointSdlReport(String info) {
		print(LOGGER_XPOINT_SDL, LEVEL_INFO, info);
	}

	@Override
	public final void xpointMenuReport(String info) {
		print(LOGGER_XPOINT_MENU, LEVEL_INFO, info);
	}

	@Override
	public final void apbReport(String info) {
		print(LOGGER_APB, LEVEL_INFO, info);
	}

	@Override
	public final void serialReport(String info) {
		print(LOGGER_SERIAL, LEVEL_INFO, info);
	}

	@Override
	public final void xpassReport(String info) {
		print(LOGGER_XPASS, LEVEL_INFO, info);
	}

	@Override
	public final void xpassCheckInReport(String info) {
		print(LOGGER_XPASS_CHECKIN, LEVEL_INFO, info);
	}

	@Override
	public final void xpassInCorsoReport(String info) {
		print(LOGGER_XPASS_IN_CORSO, LEVEL_INFO, info);
	}

	@Override
	public final void xpassTempInReport(String info) {
		print(LOGGER_XPASS_TEMP_IN, LEVEL_INFO, info);
	}

	@Override
	public final void xpassTempOutReport(String info) {
		print(LOGGER_XPASS_TEMP_OUT, LEVEL_INFO, info);
	}

	@Override
	public final void xpassConfReport(String info) {
		print(LOGGER_XPASS_CONF, LEVEL_INFO, info);
	}

	@Override
	public final void benchmark(String info) {
		// Benchmark output has its own channel and no error counterpart.
		print(LOGGER_BENCHMARK, LEVEL_INFO, info);
	}

	@Override
	public final void syncReport(String info) {
		print(LOGGER_SYNC, LEVEL_INFO, info);
	}

	@Override
	public final void bridgeReport(String info) {
		print(LOGGER_BRIDGE, LEVEL_INFO, info);
	}

	@Override
	public final void machineEventReport(String info) {
		print(LOGGER_MACHINE_EVENT, LEVEL_INFO, info);
	}

	@Override
	public final void termMessageReport(String info) {
		print(LOGGER_TERM_MESSAGE, LEVEL_INFO, info);
	}

	@Override
	public final void termExtMessageReport(String info) {
		print(LOGGER_TERM_EXT_MESSAGE, LEVEL_INFO, info);
	}

	@Override
	public final void timeReport(String info) {
		print(LOGGER_TIME, LEVEL_INFO, info);
	}

	@Override
	public final void ceiReport(String info) {
		print(LOGGER_CEI, LEVEL_INFO, info);
	}

	@Override
	public final void schedulerReport(String info) {
		print(LOGGER_SCHEDULER, LEVEL_INFO, info);
	}

	@Override
	public final void zoneReport(String info) {
		print(LOGGER_ZONE, LEVEL_INFO, info);
	}

	@Override
	public final void importReport(String info) {
		print(LOGGER_IMPORT, LEVEL_INFO, info);
	}

	@Override
	public final void pingReport(String info) {
		print(LOGGER_PING, LEVEL_INFO, info);
	}

	@Override
	public final void actionReport(String info) {
		print(LOGGER_ACTION, LEVEL_INFO, info);
	}

	@Override
	public final void socketReport(String info) {
		print(LOGGER_SOCKET, LEVEL_INFO, info);
	}

	@Override
	public final void secReport(String info) {
		print(LOGGER_SEC, LEVEL_INFO, info);
	}

	@Override
	public final void statusReport(String info) {
		print(LOGGER_STATUS, LEVEL_INFO, info);
	}

	@Override
	public final void faceRecognitionReport(String info) {
		// Unlike the other report methods this one logs at LEVEL_DEBUG; faceRecognitionInfo below
		// gives the same channel at LEVEL_INFO.
		print(LOGGER_FACE_RECOGNITION, LEVEL_DEBUG, info);
	}

	@Override
	public final void faceRecognitionInfo(String info) {
		print(LOGGER_FACE_RECOGNITION, LEVEL_INFO, info);
	}

	//-----------------------------------------------------------------------

	@Override
	public final void printTrace(Throwable t) {
		// A null throwable is replaced by a new NullPointerException so that a trace is still
		// printed on the trace channel.
		log(LOGGER_TRACE, LEVEL_ERROR, "*** TRACE ***", t == null ? new NullPointerException("NULL EXCEPTION") : t);
	}

	@Override
	public final void debug(String message) {
		print(LOGGER_DEBUG, LEVEL_DEBUG, message);
	}

	@Override
	public final void info(String message) {
		print(LOGGER_INFO, LEVEL_INFO, message);
	}

	@Override
	public final void warn(String message) {
		print(LOGGER_WARN, LEVEL_WARN, message);
	}

	@Override
	public final void error(String message) {
		print(LOGGER_ERROR, LEVEL_ERROR, message);
	}

	@Override
	public final void fatal(String message) {
		print(LOGGER_FATAL, LEVEL_FATAL, message);
	}

	@Override
	public final void error(String message, Throwable t) {
		// Unlike print, passes the throwable so that log4j prints its stack trace under the
		// message.
		log(LOGGER_ERROR, LEVEL_ERROR, message, t);
	}

	@Override
	public final void error(Throwable t) {
		// The message is the throwable's toString, or "null" when t is null.
		log(LOGGER_ERROR, LEVEL_ERROR, String.valueOf(t), t);
	}

	//-----------------------------------------------------------------------

	/**
	 * Sets the level of the channel's log4j category (LOGGER_ANY: every channel). Channels that
	 * share a category share its level.
	 */
	@Override
	public void setLevel(int id, int level) {
		// LOGGER_ANY is handled by the inherited setLevel(int) instead of a single category.
		if (id == LOGGER_ANY) {
			setLevel(level);
			return;
		}
		// Levels are clamped by toLevel; a category's level also applies to any child category
		// that sets none of its own.
		repository.getLogger(id, false).setLevel(toLevel(level));
	}

	@Override
	public int getLevel(int id) {
		// Uses the effective level, so a channel without its own level reports the one it inherits
		// from its parents or the root.
		return toValue(repository.getLogger(id, false).getEffectiveLevel());
	}

	/**
	 * No state changes here.
	 */
	@Override
	public void setEnableDisk(boolean v) {
	}

	@Override
	public void setEnableVideo(boolean v) {
		// The video switch is mapped onto the level of every channel: on gives LEVEL_ALL, off
		// gives LEVEL_NONE.
		setLevel(v ? LEVEL_ALL : LEVEL_NONE);
	}

	@Override
	public long getLastCheckTime() {
		// Fixed at zero; nothing in this class tracks a check time.
		return 0;
	}

	@Override
	public long getModificationTime() {
		// Fixed at zero, like getLastCheckTime.
		return 0;
	}

	@Override
	public String[] toArray() {
		// Returns what the queue appender currently holds, at most the configured queue length.
		return queue.toArray();
	}
}
