package axs.interfaces.local.support;

/**
 * Declares a single flag setter for whether a PIN is requested.
 */
public interface KeyboardService {
	public void setPinRequested(boolean flag);
}
