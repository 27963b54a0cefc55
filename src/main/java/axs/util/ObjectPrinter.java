/*
 * Lets callers plug in their own way of turning any object into text.
 */
package axs.util;

public interface ObjectPrinter {	
	 String toString(Object obj);
}
