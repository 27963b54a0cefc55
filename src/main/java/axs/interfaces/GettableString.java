/*
 * Exposes one string value through a single getter.
 */
package axs.interfaces;

public interface GettableString {

	public String getString();
	
}
