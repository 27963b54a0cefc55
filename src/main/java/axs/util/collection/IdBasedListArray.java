package axs.util.collection;

import java.util.TreeMap;

/**
 * Stores items in a list, each with an integer key.  There is only a single
 * value associated with a key; re-adding a key either keeps or replaces the
 * original entry, depending on keepFirst.
 */
public class IdBasedListArray {

	/**
	 * Maps each Integer id to its value; list holds the same values. The map also serves as the
	 * lock guarding both.
	 */
	private final TreeMap map = new TreeMap();
	private final ListArray list = new ListArray();
	private final boolean keepFirst;

	//constructor

	/**
	 * Constructs an empty queue
	 */
	public IdBasedListArray() {
		this(true);
	}

	/**
	 * Constructs an empty queue
	 */
	public IdBasedListArray(boolean keepFirst) {
		this.keepFirst = keepFirst;
	}


	/**
	 * Adds the item to the list with the specified key.  If an entry with the
	 * same key as this one exists already, depending on keepFirst, this entry
	 * is either removed or not added.
	 *
	 * @param id a unique key for this entry
	 * @param value the value of this entry
	 * @return <tt>true</tt> if the item was added
	 */
	public boolean add(int id,  Object value)  {
		// Nulls are refused, so a null from map.get means the id is absent.
		if (value == null)
			return false;

		Integer idObj = new Integer(id);
		synchronized (map) {
			if (keepFirst) {
				if (map.containsKey(idObj))
					return false;
			} else {
				Object oldValue = map.get(idObj);
				if (oldValue != null) {
					// An equal value is not re-added, so it keeps its place in the list.
					if (oldValue.equals(value))
						return false;
					// A value held under another id would be refused by the list, so the old
					// entry is kept.
					if (map.containsValue(value))
						return false;
					// Java locks are reentrant, so remove can take the map lock this thread
					// already holds.
					remove(id);
				}
			}
			// The id is recorded only when the list accepted the value.
			if (list.add(value)) {
				map.put(idObj, value);
				return true;
			}
		}
		return false;
	}

	/**
	 * Removes the entry with the specified id, if it exists.
	 *
	 * @return <tt>true</tt> if the item was removed
	 */
	public boolean remove(int id)  {
		Integer idObj = new Integer(id);
		synchronized (map) {
			return list.remove(map.remove(idObj));
		}
	}

	/**
	 * Removes all entries
	 */
	public void clear() {
		synchronized (map) {
			map.clear();
			list.clear();
		}
	}

	/**
	 * Returns the contents as an array
	 */
	public Object[] array() {
		synchronized (map) {
			return list.array();
		}
	}

}
