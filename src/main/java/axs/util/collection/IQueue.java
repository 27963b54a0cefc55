package axs.util.collection;

/**
 * Combines MinimalQueue and IQueueRead, and adds a capacity check, indexed set, insertion at
 * either end and array copies.
 */
public interface IQueue extends MinimalQueue, IQueueRead {
	/**
	 * Return <tt>true</tt> if the queue is full.
	 */
	boolean isFull();

	/**
	 * Enqueue the items at the end (tail) if the queue.
	 * Return false if this queue is full.
	 */
	boolean put(Object item);

	/**
	 * Set the element at the specified location.  Do not change the memory
	 * allocation of the queue.
	 */
	Object set(int i, Object v);

	/**
	 * Enqueue the item at the beginning (head) if the queue.
	 * Return false if this queue is full.
	 */
	boolean putFirst(Object o);

	/**
	 * Returns an array from the queue.
	 */
	Object[] toArray(Object[] valuesArray);

	/**
	 * Returns an array from the queue.
	 */
	Object[] toArray();
}
