package axs.util.collection;

/**
 * <tt>Queue</tt> interface having a maximum size.
 */
public interface LimitedQueue {

	////////////////////////////////////////////////////////////
	//methods
	////////////////////////////////////////////////////////////

	/**
	 * Returns the number of elements.
	 */
	public int size();

	/**
	 * Removes the first element and returns it.
	 */
	public Object get();

	/**
	 * Returns the first element.
	 */
	public Object getFirst();

	/**
	 * Enqueue the items at the end (tail) if the queue.
	 */
	public boolean put(Object item);

	/**
	 * Enqueue the items at the beginning (head) if the queue.
	 */
	public boolean putFirst(Object item);

	/**
	 * Every object already provides toString, so implementations need not declare it.
	 */
	public String toString();

}
