package axs.util.logger;

/** Logger che non stampa nulla.
 */
public class NullLogger extends StandardLogger {

	/**
	 * Esegue la scrittura dei messaggi: in questo caso non esegue nulla
	 */
	@Override
	protected void printStrategy(int level, String message) {
	}

}
