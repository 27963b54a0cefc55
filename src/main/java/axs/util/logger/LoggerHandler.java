package axs.util.logger;

/**
 * LoggerHandler è un exception handler ovvero una classe che tratta le eccezioni
 */
public class LoggerHandler implements ExceptionHandler {
	
	@Override
	public boolean handleException(Throwable t) {
		Logger.printTrace(t);
		// Every throwable counts as handled once its trace is printed.
		return true;
	}

}
