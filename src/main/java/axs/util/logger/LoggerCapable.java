/*
 * Declares the logging contract that LoggerFactory hands out, built on GenericLogger. Integer tags
 * name the categories a message can belong to. LOGGER_NAMES pairs each tag with a short label and
 * a dotted category name. The byte constants select the output backend, and the LEVEL constants
 * give an ordered severity scale. Callers either use a per-category report or error method, or
 * pass a tag and a level to print, and tune output at run time through setLevel, the enable
 * switches and the thread name filter.
 */
package axs.util.logger;

/**
 * The {@code LoggerCapable} interface provides a logging interface.
 *
 */
public interface LoggerCapable extends GenericLogger {
   /**
    * Usato come parametro per la setLevel quando voglio agire su tutti i tipi di logger
    */
   final static int LOGGER_ANY = -1;
   /**
    * Parametri per selezionare gli appropriati logger. Ad essi deve esserve un parziale nell'array LOGGER_NAMES.
    * Attualmente sono in corrispondenza biunivoca ma non è detto che sia sempre cos'i!
    */
   final static int LOGGER_GENERIC = 0;
   /**
    * Tags run without gaps from LOGGER_GENERIC at 0 to LOGGER_FACE_RECOGNITION at 51, 52 values in
    * all, and none collides with LOGGER_ANY, which is negative.
    */
   final static int LOGGER_DISK = 1;
   final static int LOGGER_NET = 2;
   final static int LOGGER_XPASS_TEMP_OUT = 3;
   final static int LOGGER_XPASS_TEMP_IN = 4;
   final static int LOGGER_XPASS_IN_CORSO = 5;
   final static int LOGGER_XPASS_CHECKIN = 6;
   final static int LOGGER_XPASS = 7;
   final static int LOGGER_SERIAL = 8;
   final static int LOGGER_APB = 9;
   final static int LOGGER_XPOINT_MENU = 10;
   final static int LOGGER_XPOINT_SDL = 11;
   final static int LOGGER_XPOINT = 12;
   final static int LOGGER_GUI = 13;
   final static int LOGGER_CONTAINER = 14;
   final static int LOGGER_STATE_MACHINE = 15;
   final static int LOGGER_CARD_CONTROL = 16;
   final static int LOGGER_TERMINAL = 17;
   final static int LOGGER_RMI = 18;
   final static int LOGGER_FIELD = 19;
   final static int LOGGER_EXCEPTION = 20;
   final static int LOGGER_REMOTE_DB = 21;
   final static int LOGGER_LOCAL_DB = 22;
   final static int LOGGER_DATABASE = 23;
   final static int LOGGER_INIT = 24;
   final static int LOGGER_INPUT = 25;
   final static int LOGGER_THREAD = 26;
   final static int LOGGER_XPASS_CONF = 27;
   final static int LOGGER_BENCHMARK = 28;
   /**
    * LOGGER_TRACE through LOGGER_FATAL, and LOGGER_DEBUG and LOGGER_WARN further down, name
    * severities rather than subsystems: in LOGGER_NAMES all six share the category name Generic
    * with LOGGER_GENERIC, and none of them has its own report or error method.
    */
   final static int LOGGER_TRACE = 29;
   final static int LOGGER_INFO = 30;
   final static int LOGGER_ERROR = 31;
   final static int LOGGER_FATAL = 32;
   final static int LOGGER_SYNC = 33;
   final static int LOGGER_BRIDGE = 34;
   final static int LOGGER_MACHINE_EVENT = 35;
   final static int LOGGER_TERM_MESSAGE = 36;
   final static int LOGGER_TERM_EXT_MESSAGE = 37;
   final static int LOGGER_TIME = 38;
   final static int LOGGER_CEI = 39;
   final static int LOGGER_SCHEDULER = 40;
   final static int LOGGER_ZONE = 41;
   final static int LOGGER_IMPORT = 42;
   final static int LOGGER_DEBUG = 43; // metodi debug()
   final static int LOGGER_WARN = 44; // metodi warn()
   final static int LOGGER_PING = 45; 
   final static int LOGGER_ACTION = 46;
   final static int LOGGER_SOCKET = 47;
   final static int LOGGER_SEC = 48; // sicurezza
   final static int LOGGER_STATUS = 49; // status terminali
   final static int LOGGER_RMI_THREAD = 50;
   final static int LOGGER_FACE_RECOGNITION = 51;

   /**
    * Entries are listed in tag order, so the entry at index i carries tag i as its first argument;
    * for example index 12 holds LOGGER_XPOINT with label X., and the table has 52 entries, one per
    * tag. The third argument is a dotted category name that several tags can share, as the
    * severity tags do with Generic, so that value alone does not identify a tag.
    */
   final static LoggerTag[] LOGGER_NAMES = {
      new LoggerTag( LOGGER_GENERIC, "GENERIC", "Generic" ),
      new LoggerTag( LOGGER_DISK, "DISK", "Disk" ),
      new LoggerTag( LOGGER_NET, "NET", "Net" ),
      new LoggerTag( LOGGER_XPASS_TEMP_OUT, "XP_TEMP_OUT", "XPass.TempOut" ),
      new LoggerTag( LOGGER_XPASS_TEMP_IN, "XP_TEMP_IN", "XPass.TempIn" ),
      new LoggerTag( LOGGER_XPASS_IN_CORSO, "XP_IN_CORSO", "XPass.InCorso" ),
      new LoggerTag( LOGGER_XPASS_CHECKIN, "XP_CHECKIN", "XPass.CheckIn" ),
      new LoggerTag( LOGGER_XPASS, "XP", "XPass" ),
      new LoggerTag( LOGGER_SERIAL, "SERIAL", "Serial" ),
      new LoggerTag( LOGGER_APB, "APB", "Apb" ),
      new LoggerTag( LOGGER_XPOINT_MENU, "X.MENU", "Xpoint.Menu" ),
      new LoggerTag( LOGGER_XPOINT_SDL, "X.SDL", "Xpoint.Sdl" ),
      new LoggerTag( LOGGER_XPOINT, "X.", "Xpoint" ),
      new LoggerTag( LOGGER_GUI, "GUI", "Gui" ),
      new LoggerTag( LOGGER_CONTAINER, "CONTAINER", "Container" ),
      new LoggerTag( LOGGER_STATE_MACHINE, "FMS", "Terminal.StateMachine" ),
      new LoggerTag( LOGGER_CARD_CONTROL, "CARD_CHECK", "Terminal.CardControl" ),
      new LoggerTag( LOGGER_TERMINAL, "TERMINAL", "Terminal" ),
      new LoggerTag( LOGGER_RMI, "RMI", "Net.Rmi" ),
      new LoggerTag( LOGGER_FIELD, "FIELD", "Field" ),
      new LoggerTag( LOGGER_EXCEPTION, "EXCEPTION", "Exception" ),
      new LoggerTag( LOGGER_REMOTE_DB, "REMOTE_DB", "Database.RemoteDB" ),
      new LoggerTag( LOGGER_LOCAL_DB, "LOCAL_DB", "Database.LocalDB" ),
      new LoggerTag( LOGGER_DATABASE, "DATABASE", "Database" ),
      new LoggerTag( LOGGER_INIT, "INIT", "Init" ),
      new LoggerTag( LOGGER_INPUT, "INPUT", "Input" ),
      new LoggerTag( LOGGER_THREAD, "THREAD", "Thread" ),    
      new LoggerTag( LOGGER_XPASS_CONF, "XP_CONF", "XPass.Conf" ),
      new LoggerTag( LOGGER_BENCHMARK, "BENCHMARK", "Benchmark" ),
      new LoggerTag( LOGGER_TRACE, "TRACE", "Generic" ),
      new LoggerTag( LOGGER_INFO, "INFO", "Generic" ),
      new LoggerTag( LOGGER_ERROR, "ERROR", "Generic" ),
      new LoggerTag( LOGGER_FATAL, "FATAL", "Generic" ),
		new LoggerTag( LOGGER_SYNC, "SYNC", "Sync" ),
		new LoggerTag( LOGGER_BRIDGE, "BRIDGE", "Bridge" ),
      new LoggerTag( LOGGER_MACHINE_EVENT, "MACH_EVENT", "Terminal.MachineEvent" ),
      new LoggerTag( LOGGER_TERM_MESSAGE, "TERM_MSG", "Terminal.Message" ),
      new LoggerTag( LOGGER_TERM_EXT_MESSAGE, "TERM_EXT_MSG", "Terminal.ExtMessage" ),
      new LoggerTag( LOGGER_TIME, "TIME", "Time" ),
      new LoggerTag( LOGGER_CEI, "CEI", "Cei" ),
      new LoggerTag( LOGGER_SCHEDULER, "SCHEDULER", "Scheduler" ),
      new LoggerTag( LOGGER_ZONE, "ZONE", "Zone" ),
      new LoggerTag( LOGGER_IMPORT, "IMPORT", "Import" ),
      new LoggerTag( LOGGER_DEBUG, "DEBUG", "Generic" ),
      new LoggerTag( LOGGER_WARN, "WARN", "Generic" ),
      new LoggerTag( LOGGER_PING, "PING", "Ping" ),
      new LoggerTag( LOGGER_ACTION, "ACTION", "Action" ),
      new LoggerTag( LOGGER_SOCKET, "SOCKET", "Socket" ),
      new LoggerTag( LOGGER_SEC, "SEC", "Sec" ),
      new LoggerTag( LOGGER_STATUS, "STATUS", "Status" ),
      new LoggerTag( LOGGER_RMI_THREAD, "RMI.THREAD", "Net.Rmi.Thread" ),
      new LoggerTag( LOGGER_FACE_RECOGNITION, "FACE_RECOGNITION", "Face.Recognition" )
   };
   
   /**
    * Shared String array of length zero; with no elements to change, one instance can be handed to
    * every caller without any of them seeing another's writes.
    */
   final static String[] EMPTY_ARRAY = new String[0];
   
	/**
	 * Backend selectors read by LoggerFactory: STDERR_LOGGER picks StdErrLogger, NULL_LOGGER picks
	 * NullLogger, SYSTEM_LOGGER picks RedirectedLevelLogger, and LOG4J_LOGGER, like any unlisted
	 * value, picks the Log4j instance; they are bytes but widen to int for the factory's switch.
	 */
	final static byte LOG4J_LOGGER = 0;
	final static byte STDERR_LOGGER = 1;
	final static byte NULL_LOGGER = 2;
   final static byte SYSTEM_LOGGER = 3;
	
	/**
	 * Severity scale in ascending order, from LEVEL_ALL at 0 to LEVEL_NONE at 6, which sits above
	 * LEVEL_FATAL; these numbers form a separate range from the LOGGER tags, so LEVEL_ERROR is 4
	 * while LOGGER_ERROR is 31.
	 */
	final static int LEVEL_ALL = 0;
	final static int LEVEL_DEBUG = 1;
   final static int LEVEL_INFO = 2;
   final static int LEVEL_WARN = 3;
   final static int LEVEL_ERROR = 4;
   final static int LEVEL_FATAL = 5;
   final static int LEVEL_NONE = 6;
   
   /**
    * One report method per subsystem tag, 45 in all: every tag except the six severity tags and
    * LOGGER_BENCHMARK, which has benchmark instead.
    */
   void genericReport(String info);
   void diskReport(String info);
   void netReport(String info);
   void threadReport(String info);
   void inputReport(String info);
   void initReport(String info);
   void databaseReport(String info);
   void localDbReport(String info);
   void remoteDbReport(String info);
   void exceptionReport(String info);
   void fieldReport(String info);
   void rmiReport(String info);
   void rmiThreadReport(String info);
   void terminalReport(String info);
   void cardcontrolReport(String info);
   void statemachineReport(String info);
   void containerReport(String info);
   void guiReport(String info);
   void xpointReport(String info);
   void xpointSdlReport(String info);
   void xpointMenuReport(String info);
   void apbReport(String info);
   void serialReport(String info);
   void xpassReport(String info);
   void xpassCheckInReport(String info);
   void xpassInCorsoReport(String info);
   void xpassTempInReport(String info);
   void xpassTempOutReport(String info);
   void xpassConfReport(String info);
   void syncReport(String info);
   void bridgeReport(String info);   
   void machineEventReport(String info);
   void termMessageReport(String info);
   void termExtMessageReport(String info);
   void timeReport(String info);
   void ceiReport(String info);
   void schedulerReport(String info);
   void zoneReport(String info);
   void importReport(String info);
   void pingReport(String info);
   void actionReport(String info);
   void socketReport(String info);
   void secReport(String info);
   void statusReport(String info);
   void faceRecognitionReport(String info);
   /**
    * The only category with a second informational method beside its report method; it has no
    * counterpart in the error group.
    */
   void faceRecognitionInfo(String info);    

   /**
    * Error counterparts of the report methods above, covering the same 45 categories in the same
    * order.
    */
   void genericError(String info);
   void diskError(String info);
   void netError(String info);
   void threadError(String info);
   void inputError(String info);
   void initError(String info);
   void databaseError(String info);
   void localDbError(String info);
   void remoteDbError(String info);
   void exceptionError(String info);
   void fieldError(String info);
   void rmiError(String info);
   void rmiThreadError(String info);
   void terminalError(String info);
   void cardcontrolError(String info);
   void statemachineError(String info);
   void containerError(String info);
   void guiError(String info);
   void xpointError(String info);
   void xpointSdlError(String info);
   void xpointMenuError(String info);
   void apbError(String info);
   void serialError(String info);
   void xpassError(String info);
   void xpassCheckInError(String info);
   void xpassInCorsoError(String info);
   void xpassTempInError(String info);
   void xpassTempOutError(String info);
   void xpassConfError(String info);
   void syncError(String info);
   void bridgeError(String info);
   void machineEventError(String info);
   void termMessageError(String info);
   void termExtMessageError(String info);
   void timeError(String info);
   void ceiError(String info);
   void schedulerError(String info);
   void zoneError(String info);
   void importError(String info);
   void pingError(String info);
   void actionError(String info);
   void socketError(String info);
   void secError(String info);
   void statusError(String info);
   void faceRecognitionError(String info);
    
   
   /**
    * Takes the place of a report method for LOGGER_BENCHMARK, which has no report or error pair.
    */
   void benchmark(String info);
   void printTrace(Throwable e);
   
   String properties();
   /**
    * logger takes a LOGGER tag, or LOGGER_ANY to cover every tag, and level takes a LEVEL
    * constant; for example setLevel(LOGGER_NET, LEVEL_WARN) passes 2 and 3. Both are plain ints,
    * so swapped arguments still compile.
    */
   void setLevel(int logger, int level);
   void setLevel(int level);
   /**
    * Reads back the level of one LOGGER tag, on the same LEVEL scale that setLevel takes.
    */
   int getLevel(int logger);
   void setEnableDisk(boolean v);
   void setEnableVideo(boolean v);
   void setEnabled(boolean v);
   boolean isEnabled();
   void setThreadNameFilter(String tag);
   String getThreadNameFilter();
   String getApplicationName();
   void setApplicationName(String s);
   long getLastCheckTime();
   long getModificationTime();
   String[] toArray();
   /**
    * tag is a LOGGER constant and level a LEVEL constant; as both are int, print(LEVEL_ERROR,
    * LOGGER_NET, s) compiles as well, so the argument order must be checked by hand.
    */
   void print(int tag, int level, String info);
   String getConfiguration();
}
