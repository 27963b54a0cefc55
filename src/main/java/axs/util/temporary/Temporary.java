/*
 * A switchable setting that can be turned on and may report itself as the default.
 */
package axs.util.temporary;

public interface Temporary {

	boolean isDefault();

	void setOn();
}
