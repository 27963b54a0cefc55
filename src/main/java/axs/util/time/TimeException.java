/*
 * Checked exception carrying an optional message, so callers must catch or declare it.
 */
package axs.util.time;

public class TimeException extends Exception {

	private static final long serialVersionUID = -8138666862622946013L;

	public TimeException() { super(); }

	public TimeException(String message) { super(message); }

}
