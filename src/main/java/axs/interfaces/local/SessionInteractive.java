/*
 * Marks a session as interactive, either with a boolean flag or with a message string.
 */
package axs.interfaces.local;

public interface SessionInteractive {
	void setSessionInteractive(boolean flag);

	void setSessionInteractive(String msg);
}
