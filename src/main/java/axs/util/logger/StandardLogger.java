/*
 * Abstract base for loggers that filter by category and level. Each logger id has its own
 * threshold in level, and each starts at VALUE_ERROR. print drops a message unless the logger is
 * enabled and the type reaches that id's threshold. A kept message becomes a line of precise
 * timestamp, ERROR! or REPORT marker, padded tag and cleaned text, which goes to the subclass's
 * printStrategy with its type. The named xxxError and xxxReport methods each pass a fixed id and
 * type to print. printTrace writes stack traces straight to System.err.
 */
package axs.util.logger;

import axs.util.BaseTextUtils;
import axs.util.TextUtils;
import axs.util.exception.Trace;

public abstract class StandardLogger extends BaseLogger {
	
	private static final boolean ENABLE_ON_STARTUP = false;
	
	private static final int INITIAL_LEVEL = /* ERROR */ Logger.VALUE_ERROR;

	/**
	 * Holds one threshold per LOGGER_NAMES entry and is indexed by logger id.
	 */
	private final int[] level = new int[LOGGER_NAMES.length];

	/**
	 * Receives the message type and the fully formatted line; subclasses decide where the line
	 * goes.
	 */
	protected abstract void printStrategy(int varId,String text);

	public StandardLogger() {
		for(int n=0;n<level.length;n++) level[n] = INITIAL_LEVEL;
		// This call goes through print and can reach the subclass's printStrategy before the
		// subclass constructor has set its own fields.
		initReport("Standard Logger STARTED");
	}

	private boolean isPrintable(int id,int type) {
		// A type passes when it is at or above the id's threshold, so with level[id] = 3, types 3
		// and higher print and lower types are dropped. An id outside the array is always dropped.
		return id >= 0 && id < level.length && (level[id] <= type);
	}
	
	public final void print(int id,int type,String string) {
		// The filter runs before formatting, so dropped messages cost no string building. Any type
		// at or above VALUE_ERROR is marked as an error.
		if (isEnabled() && isPrintable(id, type))
			printStrategy(type,getErrorString(id, type >= Logger.VALUE_ERROR, getCleanMessage(string)));
	}

	private String getErrorString(int id,boolean error,String s) {
		// The tag is padded by addSpaces to MAX_NAMES_LENGTH so that message text lines up across
		// categories.
		return TextUtils.getPreciseNow() + 
			   (error ? " ERROR! " : " REPORT ") + 
			   BaseTextUtils.addSpaces(getString(id), Logger.MAX_NAMES_LENGTH) + s;
	}

	private String getString(int id) {
		// print reaches this only after isPrintable has checked the range, so the UNKNOWN fallback
		// only covers other callers.
		return id >= 0 && id < LOGGER_NAMES.length ? LOGGER_NAMES[id].getTag() : "UNKNOWN";
	}





	/**
	 * This method and each xxxError method below pass one fixed category id and VALUE_ERROR to
	 * print. Each category is filtered by its own threshold.
	 */
	@Override
	public final void genericError(String s) { print(Logger.ID_GENERIC,Logger.VALUE_ERROR,s); }

	@Override
	public final void diskError(String s) { print(Logger.ID_DISK,Logger.VALUE_ERROR,s); }

	@Override
	public final void netError(String s) { print(Logger.ID_NET,Logger.VALUE_ERROR,s); }

	@Override
	public final void threadError(String s) { print(Logger.ID_THREAD,Logger.VALUE_ERROR,s); }

	@Override
	public final void inputError(String s) { print(Logger.ID_INPUT,Logger.VALUE_ERROR,s); }

	@Override
	public final void initError(String s) { print(Logger.ID_INIT,Logger.VALUE_ERROR,s); }

	@Override
	public final void databaseError(String s) { print(Logger.ID_DATABASE,Logger.VALUE_ERROR,s); }

	@Override
	public final void localDbError(String s) { print(Logger.ID_LOCAL_DB,Logger.VALUE_ERROR,s); }

	@Override
	public final void remoteDbError(String s) { print(Logger.ID_REMOTE_DB,Logger.VALUE_ERROR,s); }

	@Override
	public final void exceptionError(String s) { print(Logger.ID_EXCEPTION,Logger.VALUE_ERROR,s); }

	@Override
	public final void fieldError(String s) { print(Logger.ID_FIELD,Logger.VALUE_ERROR,s);	}

	@Override	
	public final void rmiError(String s) { print(Logger.ID_RMI,Logger.VALUE_ERROR,s);	}

    @Override
    public final void rmiThreadError(String s) { print(Logger.ID_RMI_THREAD,Logger.VALUE_ERROR,s); }

	@Override
	public final void terminalError(String s) { print(Logger.ID_TERMINAL,Logger.VALUE_ERROR,s); }

	@Override
	public final void cardcontrolError(String s) { print(Logger.ID_CARDCONTROL,Logger.VALUE_ERROR,s); }

	@Override
	public final void statemachineError(String s) { print(Logger.ID_STATE_MACHINE,Logger.VALUE_ERROR,s); }

	@Override
	public final void containerError(String s) { print(Logger.ID_CONTAINER,Logger.VALUE_ERROR,s); }

	@Override
	public final void guiError(String s) { print(Logger.ID_GUI,Logger.VALUE_ERROR,s); }

	@Override
    public final void xpointError(String s) { print(Logger.ID_XPOINT,Logger.VALUE_ERROR,s); }

	@Override
	public final void xpointSdlError(String s) { print(Logger.ID_XPOINT_SDL,Logger.VALUE_ERROR,s); }

	@Override
	public final void xpointMenuError(String s) { print(Logger.ID_XPOINT_MENU,Logger.VALUE_ERROR,s); }

	@Override
	public final void apbError(String s) { print(Logger.ID_APB,Logger.VALUE_ERROR,s); }

	@Override
	public final void serialError(String s) { print(Logger.ID_SERIAL,Logger.VALUE_ERROR,s); }

	@Override
	public final void xpassError(String s) { print(Logger.ID_XPASS,Logger.VALUE_ERROR,s); }

	@Override
	public final void xpassCheckInError(String s) { print(Logger.ID_XPASS_CHECKIN,Logger.VALUE_ERROR,s); }

	@Override
	public final void xpassInCorsoError(String s) { print(Logger.ID_XPASS_INCORSO,Logger.VALUE_ERROR,s); }

	@Override
	public final void xpassTempInError(String s) { print(Logger.ID_XPASS_TEMPIN,Logger.VALUE_ERROR,s); }

	@Override
	public final void xpassTempOutError(String s) { print(Logger.ID_XPASS_TEMPOUT,Logger.VALUE_ERROR,s); }

    @Override
    public final void xpassConfError(String s) {
        print(Logger.ID_XPASS_CONF_LOG, Logger.VALUE_ERROR, s);
    }

	@Override
	public final void syncError(String s) {	print(Logger.ID_SYNC, Logger.VALUE_ERROR, s); }

	@Override
	public final void bridgeError(String s) { print(Logger.ID_BRIDGE, Logger.VALUE_ERROR, s); }

    @Override
	public final void machineEventError(String s) { print(Logger.ID_MACHINE_EVENT, Logger.VALUE_ERROR, s); }

    @Override
    public final void termMessageError(String s) { print(Logger.ID_TERMINAL_MESSAGE, Logger.VALUE_ERROR, s); }

    @Override
	public final void termExtMessageError(String s) { print(Logger.ID_TERMINAL_EXT_MESSAGE, Logger.VALUE_ERROR, s); }

    @Override
	public final void timeError(String s) {
		print(Logger.ID_TIME, Logger.VALUE_ERROR, s); }

    @Override
	public final void ceiError(String s) { print(Logger.ID_CEI, Logger.VALUE_ERROR, s); }

	@Override
	public final void schedulerError(String s) { print(Logger.ID_SCHEDULER, Logger.VALUE_ERROR, s); }

	@Override
	public final void zoneError(String s) { print(Logger.ID_ZONE, Logger.VALUE_ERROR, s); }

	@Override
	public final void importError(String s) { print(Logger.ID_IMPORT, Logger.VALUE_ERROR, s); }

	@Override
	public final void pingError(String s) {	print(Logger.ID_PING, Logger.VALUE_ERROR, s); }
    
	@Override
	public final void actionError(String s) {	print(Logger.ID_ACTION, Logger.VALUE_ERROR, s); }
	
	@Override
	public final void socketError(String s) { print(Logger.ID_SOCKET, Logger.VALUE_ERROR, s); }

	@Override
	public final void secError(String s) { print(Logger.ID_SEC, Logger.VALUE_ERROR, s); }
	
	@Override
	public final void statusError(String s) { print(Logger.ID_STATUS, Logger.VALUE_ERROR, s); }
	
	@Override
	public final void faceRecognitionError(String s) { print(Logger.ID_FACE_RECOGNITION, Logger.VALUE_ERROR, s); }
	
	

	/**
	 * This method and each xxxReport method below pass their category id with VALUE_INFO;
	 * benchmark does the same with ID_BENCHMARK.
	 */
	@Override
	public final void genericReport(String s) { print(Logger.ID_GENERIC,Logger.VALUE_INFO,s); }

	@Override
	public final void diskReport(String s) { print(Logger.ID_DISK,Logger.VALUE_INFO,s); }

	@Override
	public final void netReport(String s) { print(Logger.ID_NET,Logger.VALUE_INFO,s); }

	@Override
	public final void threadReport(String s) { print(Logger.ID_THREAD,Logger.VALUE_INFO,s); }

	@Override
	public final void inputReport(String s) { print(Logger.ID_INPUT,Logger.VALUE_INFO,s); }

	@Override
	public final void initReport(String s) { print(Logger.ID_INIT,Logger.VALUE_INFO,s); }

	@Override
	public final void databaseReport(String s) { print(Logger.ID_DATABASE,Logger.VALUE_INFO,s); }

	@Override
	public final void localDbReport(String s) { print(Logger.ID_LOCAL_DB,Logger.VALUE_INFO,s); }

	@Override
	public final void remoteDbReport(String s) { print(Logger.ID_REMOTE_DB,Logger.VALUE_INFO,s); }

	@Override
	public final void exceptionReport(String s) { print(Logger.ID_EXCEPTION,Logger.VALUE_INFO,s); }

	@Override
	public final void fieldReport(String s) { print(Logger.ID_FIELD,Logger.VALUE_INFO,s); }

	@Override
	public final void rmiReport(String s) { print(Logger.ID_RMI,Logger.VALUE_INFO,s); }

	@Override
	public final void rmiThreadReport(String s) { print(Logger.ID_RMI_THREAD,Logger.VALUE_INFO,s); }

	@Override
	public final void terminalReport(String s) { print(Logger.ID_TERMINAL,Logger.VALUE_INFO,s); }

	@Override
	public final void cardcontrolReport(String s) { print(Logger.ID_CARDCONTROL,Logger.VALUE_INFO,s); }

	@Override
	public final void statemachineReport(String s) { print(Logger.ID_STATE_MACHINE,Logger.VALUE_INFO,s); }

	@Override
	public final void containerReport(String s) { print(Logger.ID_CONTAINER,Logger.VALUE_INFO,s); }

	@Override
	public final void guiReport(String s) { print(Logger.ID_GUI,Logger.VALUE_INFO,s); }

	@Override
	public final void xpointReport(String s) { print(Logger.ID_XPOINT,Logger.VALUE_INFO,s); }

	@Override
	public final void xpointSdlReport(String s) { print(Logger.ID_XPOINT_SDL,Logger.VALUE_INFO,s); }

	@Override
	public final void xpointMenuReport(String s) { print(Logger.ID_XPOINT_MENU,Logger.VALUE_INFO,s);	}

	@Override
	public final void apbReport(String s) { print(Logger.ID_APB,Logger.VALUE_INFO,s);	}

	@Override
	public final void serialReport(String s) { print(Logger.ID_SERIAL,Logger.VALUE_INFO,s);	}

	@Override
	public final void xpassReport(String s) { print(Logger.ID_XPASS,Logger.VALUE_INFO,s); }

	@Override
	public final void xpassCheckInReport(String s) { print(Logger.ID_XPASS_CHECKIN,Logger.VALUE_INFO,s); }

	@Override
	public final void xpassInCorsoReport(String s) { print(Logger.ID_XPASS_INCORSO,Logger.VALUE_INFO,s); }

	@Override
	public final void xpassTempInReport(String s) {	print(Logger.ID_XPASS_TEMPIN,Logger.VALUE_INFO,s); }

	@Override
	public final void xpassTempOutReport(String s) { print(Logger.ID_XPASS_TEMPOUT,Logger.VALUE_INFO,s); }

    @Override
    public final void xpassConfReport(String s) {
        print(Logger.ID_XPASS_CONF_LOG, Logger.VALUE_INFO, s);
    }

    @Override
	public final void benchmark(String s) { print(Logger.ID_BENCHMARK,Logger.VALUE_INFO,s); }

	@Override
	public final void syncReport(String s) { print(Logger.ID_SYNC, Logger.VALUE_INFO, s); }

    @Override
	public final void bridgeReport(String s) { print(Logger.ID_BRIDGE, Logger.VALUE_INFO, s); }

    @Override
	public final void machineEventReport(String s) { print(Logger.ID_MACHINE_EVENT, Logger.VALUE_INFO, s); }

    @Override
	public final void termMessageReport(String s) { print(Logger.ID_TERMINAL_MESSAGE, Logger.VALUE_INFO, s); }

    @Override
	public final void termExtMessageReport(String s) { print(Logger.ID_TERMINAL_EXT_MESSAGE, Logger.VALUE_INFO, s); }

	@Override
	public final void timeReport(String s) { print(Logger.ID_TIME, Logger.VALUE_INFO, s); }

	@Override
	public final void ceiReport(String s) {
		print(Logger.ID_CEI, Logger.VALUE_INFO, s);
	}

	@Override
	public final void schedulerReport(String s) { print(Logger.ID_SCHEDULER, Logger.VALUE_INFO, s); }

	@Override
	public final void zoneReport(String s) { print(Logger.ID_ZONE, Logger.VALUE_INFO, s); }

	@Override
	public final void importReport(String s) { print(Logger.ID_IMPORT, Logger.VALUE_INFO, s); }

	@Override
	public final void pingReport(String s) { print(Logger.ID_PING, Logger.VALUE_INFO, s); }

	@Override
	public final void actionReport(String s) { print(Logger.ID_ACTION, Logger.VALUE_INFO, s); }

	@Override
	public final void socketReport(String s) { print(Logger.ID_SOCKET, Logger.VALUE_INFO, s); }
	
	@Override
	public final void secReport(String s) { print(Logger.ID_SEC, Logger.VALUE_INFO, s); }
	
	@Override
	public final void statusReport(String s) { print(Logger.ID_STATUS, Logger.VALUE_INFO, s); }
	
	/**
	 * Unlike the other Report methods, this one passes VALUE_DEBUG; face-recognition messages at
	 * info level go through faceRecognitionInfo.
	 */
	@Override
	public final void faceRecognitionReport(String s) { print(Logger.ID_FACE_RECOGNITION, Logger.VALUE_DEBUG, s); }
	
	@Override
	public final void faceRecognitionInfo(String s) { print(Logger.ID_FACE_RECOGNITION, Logger.VALUE_INFO, s); }

	
	
	//-----------------------------------------------------------------------

	@Override
	public final void printTrace(Throwable t) {
		// The check comes first, so nothing is built when ID_TRACE is filtered out. A null
		// argument becomes an exception so that a trace still prints. Only the header line goes
		// through print; the thread line and the stack trace are written to System.err directly.
		if(isPrintable(Logger.ID_TRACE,Logger.VALUE_FATAL)) {
			if(t==null) t = new NullPointerException("NULL EXCEPTION");
			print(Logger.ID_TRACE,Logger.VALUE_FATAL,"*** TRACE ***");
			System.err.println(TextUtils.getPreciseNow()+" "+Thread.currentThread());
			t.printStackTrace();
		}
	}

	public final void printTrace() {
		// A Trace captures the caller's stack, and its message says the output is not a real
		// error.
		printTrace(new Trace("This is not an error: TRACE ONLY"));
	}


	//-----------------------------------------------------------------------

    @Override
    public void setEnableDisk(boolean val) {
    }

	@Override
	public void setEnableVideo(boolean val) {
		// Calls the one-argument setLevel with 0 when enabled and 6 otherwise.
		setLevel(val ? 0 : 6);
	}

	//-----------------------------------------------------------------------

	@Override
	public final void debug(String value) {
		// debug, info, warn, error and fatal pass fixed numeric ids instead of the named
		// constants; warn also passes the raw type 3. Their output is filtered by the thresholds
		// stored at those ids. A message is dropped if its id falls outside LOGGER_NAMES.
		print(43,Logger.VALUE_DEBUG,value);
	}

	@Override
	public final void info(String value) {
		print(30,Logger.VALUE_INFO,value);
	}

	@Override
	public final void warn(String value) {
		print(44,3,value);
	}

	@Override
	public final void error(String value) {
		print(31,Logger.VALUE_ERROR,value);
	}

	@Override
	public final void fatal(String value) {
		print(32,Logger.VALUE_FATAL,value);	
	}

	//-----------------------------------------------------------------------

	private String getString(Throwable t) { return t==null ? "NULL EXCEPTION" : t.toString(); }

	/**
	 * The throwable is reduced to its toString text, and the result goes through error(String) at
	 * id 31 with no stack trace.
	 */
	@Override
	public final void error(String s,Throwable t) { error(s+" "+getString(t)); }

	@Override
	public final void error(Throwable t) { error(getString(t)); }

	//-----------------------------------------------------------------------

	@Override
	public void setLevel(int id,int value) {
		// Invalid ids are redirected to ID_GENERIC rather than rejected, so a bad id changes the
		// generic threshold.
		if (!Logger.isValidId(id)) id = Logger.ID_GENERIC;
		level[id] = value;
	}
	@Override
	public int getLevel(int id) {
		// Invalid ids read the generic threshold, the same fallback setLevel uses.
		if (!Logger.isValidId(id)) id = Logger.ID_GENERIC;
		return level[id];
	}

	//-----------------------------------------------------------------------
    @Override
    public long getLastCheckTime() {
        // Both time getters return a constant 0.
        return 0;
    }

	@Override
	public long getModificationTime() {
		return 0;
	}
}
