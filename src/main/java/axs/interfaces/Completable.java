/*
 * A single check reporting whether an object is complete.
 */
package axs.interfaces;

public interface Completable {

	public boolean isComplete();
	
}
