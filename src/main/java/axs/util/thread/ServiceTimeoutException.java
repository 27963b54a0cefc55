/*
 * Checked exception that ServiceManager throws when a startup or shutdown does not finish in time.
 */
package axs.util.thread;

/**
 * Indicate that a service timeout has been detected.
 *
 */
public class ServiceTimeoutException extends Exception {
	/**
	 * A fixed serialVersionUID keeps the serialized form stable.
	 */
	private static final long serialVersionUID = 7555725088045205414L;

	public ServiceTimeoutException() {
		super();
	}

	public ServiceTimeoutException(String message) {
		super(message);
	}

	public ServiceTimeoutException(Throwable cause) {
		super(cause);
	}

	public ServiceTimeoutException(String message, Throwable cause) {
		super(message, cause);
	}
}
