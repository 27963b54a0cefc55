package axs.util.logger;

/**
 * The interface <code>GenericLogger</code> enumerates most commonly used interface even would not be used 
 * as long as internal logging is involved.
 */

public interface GenericLogger
		{
		/**
		 * Plain message methods for each severity, plus two error overloads that take a Throwable.
		 */
		public void debug(String message);
		public void info(String message);
		public void warn(String message);
		public void error(String message);
		public void fatal(String message);
		public void error(String message, Throwable exception);
		public void error(Throwable exception);
		}
