package axs.util.logger;

/**
 * Exception handler interface.
 */
 
public interface ExceptionHandler
		{
		/**
		 * Called when logging an exception.
		 * @param exception exception to be logged.
		 * @return <code>false</code> to let logger continue logging the exception.
		 */
		
		public boolean handleException(Throwable exception);
		}
