/*
 * Forwards formatted lines to one static ILevelLogger shared by all instances. Info goes to
 * infoEvent, error and fatal go to errorEvent, and any other type goes to warningEvent.
 */
package axs.util.logger;

public class RedirectedLevelLogger extends StandardLogger {

	private static ILevelLogger redirected;

	public static void setLogger(ILevelLogger logger) { redirected = logger;	}

	protected void printStrategy(int type, String message) {
		// Read once so that a concurrent setLogger(null) cannot strike between the check and the
		// call.
		ILevelLogger logger = redirected;
		if (logger == null) return;
		switch(type) {
		case Logger.VALUE_INFO:
			logger.infoEvent(message);
			break;
		case Logger.VALUE_ERROR:
		case Logger.VALUE_FATAL:
			logger.errorEvent(message);
			break;
		default:
			logger.warningEvent(message);
		}
	}
}
