package axs.util.logger;

/**
 * Gives back the buffered log messages as an array of strings.
 */
public interface Appender
		{
		/**
		 * Returns the content of the appender as array.
		 * @return log messages.
		 */
		public String [] toArray();
		}
