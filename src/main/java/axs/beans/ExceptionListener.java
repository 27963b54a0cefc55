package axs.beans;

/**
 * Callback for an Exception; implementations choose how to handle each one.
 */
public interface ExceptionListener {
	public void exceptionThrown(Exception e);
}
