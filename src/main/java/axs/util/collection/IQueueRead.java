package axs.util.collection;

import java.util.Collection;

/**
 * Read only methods for Collection-like structures.
 */
public interface IQueueRead {
	/**
	 * Returns <tt>true</tt> if this list contains no elements.
	 */
	public boolean isEmpty();

	/**
	 * Removes the first element and returns it.
	 */
	public Object get();

	/**
	 * Returns the first element.
	 */
	public Object getFirst();

	/**
	 * Clear the collection.
	 */
	public void clear();

	/**
	 * Returns the size of the collection.
	 */
	public int size();

	/**
	 * Returns the index item, or -1 if the item is not in the list.
	 */
	public int indexOf(Object item);

	/**
	 * Returns <tt>true</tt> if this collection contains the item.
	 */
	public boolean contains(Object item);

	/**
	 * Returns the underlying collection.
	 */
	public Collection values();

}
