/*
 * Declares a read-only, indexed view with a known length.
 */
package axs.util.collection;

public interface ArrayLikeReadOnly{

	Object get(int index) throws ArrayIndexOutOfBoundsException;

	int getLength();

}
