/*
 * A shutdownable object that can report whether it has finished.
 */
package axs.util.thread;

public interface Finishable extends Shutdownable {
	boolean 	isFinished();
}
