/*
 * Declares one configure call that takes an integer level and a menu id.
 */
package axs.interfaces.local.support;

public interface Displayer {

	void configure(int level, int menuId);

}
