/*
 * Read-only boolean lookup by position, through a single get.
 */
package axs.interfaces;

public interface BitVector {

	boolean get(int number);

}
