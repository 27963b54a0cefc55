package axs.util.logger;

/**
 * The interface LoggerExporter
 */
public interface LoggerExporter {
	
	/**
	 * Gets Logger.
	 *
	 * @return the logger
	 */
	public org.apache.log4j.Logger getLogger();
	
}
