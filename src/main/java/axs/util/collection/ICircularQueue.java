package axs.util.collection;

/**
 * A queue that can also drop an arbitrary item, not just the head.
 */
public interface ICircularQueue extends IQueue {
	/**
	 * Removes the specified value from the queue, if it is present.
	 *
	 * @param item element to be removed from this queue, if present
	 */
	public Object remove(Object item);
}
