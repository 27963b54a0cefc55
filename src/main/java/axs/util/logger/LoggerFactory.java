/*
 * Builds one shared LoggerCapable lazily, choosing the class from the logger type in BaseSettings,
 * which is read once when this class loads.
 */
package axs.util.logger;

import axs.util.properties.BaseSettings;

/**
 * The {@code LoggerFactory} class is the provider of logger instances.
 *
 */
public class LoggerFactory {

	private final static int LOGGER_TYPE = BaseSettings.getLoggerType();

	private static LoggerCapable defaultLogger = null;


	/**
	 * Gets the default logger.
	 *
	 * @return the default logger
	 */
	public synchronized static LoggerCapable getDefaultLogger() {
		
		// The method is synchronized, so concurrent first callers create only one instance.
		if( defaultLogger == null ) {
			
			switch (LOGGER_TYPE) {
			case LoggerCapable.STDERR_LOGGER:
				defaultLogger = new StdErrLogger();
				break;
			case LoggerCapable.NULL_LOGGER:
				defaultLogger = new NullLogger();				
				break;
			case LoggerCapable.SYSTEM_LOGGER:
				defaultLogger = new RedirectedLevelLogger();				
				break;
			case LoggerCapable.LOG4J_LOGGER:
			default:
				// If Log4j setup throws anything, the trace is printed and a NullLogger is used
				// instead.
				try {
					defaultLogger = Log4j.getInstance();
				} catch( Throwable t ) {
					t.printStackTrace();
					// FALLBACK
					defaultLogger = new NullLogger();
				}
				break;
			}
			
		}

		return defaultLogger;
	}


}
