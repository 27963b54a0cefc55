/*
 * Exposes one integer id for an object.
 */
package axs.interfaces;

public interface Identifiable {

	public int getId();
	
}
