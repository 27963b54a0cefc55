/*
 * Base lifecycle contract, with start and end hooks, shared by the gate and terminal session
 * types.
 */
package axs.interfaces.session;

public interface SessionData {
	void startSession();
	void endSession();
}
