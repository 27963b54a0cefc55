package axs.util.collection;

import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

/**
 * This Map implementation has a maximum number of entries.  Once the maximum
 * is reached, older entries are removed to make room for new entries.  The
 * removal of the oldest entry is very fast and is independent of the total
 * number of allowed entries.  This performance comes at the expense of
 * additional memory required to manage the queue.  Concurrent access is not
 * thread-safe, so access must be synchronized.
 */
public class FastCircularBuffer implements LimitedMap {

	/**
	 * The minimum number of allowed entries
	 */
	public static final int MIN_VALUES = 1;

	/**
	 * Holds the key-value pairs; myQueue holds the same keys in insertion order, and that order
	 * decides which entry is evicted.
	 */
	private Map myMap;
	private Queue myQueue;

	//constructor

	/**
	 * Constructs an empty map with a maximum size
	 */
	public FastCircularBuffer(int maxValues) {
		// A maximum of zero or less is raised to MIN_VALUES, so the buffer always holds at least
		// one entry.
		buildMap(Math.max(MIN_VALUES, maxValues));
	}

	/**
	 * Associates the specified value with the specified key if there is no
	 * mapping for that key.  The oldest existing key-value pair is removed if
	 * the map is full.
	 *
	 * @return the old value, or null if the key did not have a mapping
	 */
	public Object insert(Object key, Object value) {
		Object oldValue = getMap().get(key);
		// A key counts as absent when its value is null. An existing non-null value is left
		// unchanged and keeps its queue position.
		if (oldValue == null)
			insertInternal((Comparable) key, value);
		return oldValue;
	}

	////////////////////////////////////////////////////////////
	//methods implementing Map interface
	////////////////////////////////////////////////////////////

	/**
	 * Associates the specified value with the specified key.  The oldest
	 * existing key-value pair is removed if the map is full.
	 *
	 * @return the old value, or null if the key did not have a mapping
	 */
	public Object put(Object key, Object value) {
		// Removing first moves a re-put key to the newest queue position instead of queueing it
		// twice. The key must be Comparable, or the cast below throws ClassCastException.
		Object oldValue = remove(key);
		insertInternal((Comparable) key, value);
		return oldValue;
	}

	/**
	 * Associates the specified value with the specified key.  If there is no
	 * existing mapping for that key, then the oldest existing key-value pair
	 * is removed if the map is full.  Otherwise, the old value is replaced.
	 *
	 * @return the old value, or null if the key did not have a mapping
	 */
	public Object update(Object key, Object value) {
		// An existing key is overwritten in place and keeps its queue position; only a new key is
		// queued and may evict the oldest.
		return !getMap().containsKey(key) ? insertInternal((Comparable) key, value) : getMap().put(key, value);
	}

	/**
	 * Removes the mapping for this key from the map if present.
	 *
	 * @return the previous value associated with key, or null if there was no
	 * mapping for key
	 */
	public Object remove(Object key) {
		if (getMap().containsKey(key))
			getQueue().remove(key);
		return getMap().remove(key);
	}

	/**
	 * Removes the mapping for the first key-value pair from the map if present.
	 *
	 * @return the previous value, or null if there was no previous mapping
	 */
	public Object removeFirst() {
		// Takes the oldest key off the queue and drops its mapping.
		return getMap().remove(getQueue().get());
	}

	/**
	 * Returns the value to which the specified key is mapped, or null if this
	 * map contains no mapping for the key.
	 */
	public Object get(Object key) {
		return getMap().get(key);
	}

	/**
	 * Removes all mappings
	 */
	public void clear() {
		getMap().clear();
		getQueue().clear();
	}

	/**
	 * Returns the number of key-value mappings
	 */
	public int size() {
		// Counted from the queue rather than the map.
		return getQueue().size();
	}

	/**
	 * Returns a copy of the values
	 */
	public Collection values() {
		// A copy, so changes to the returned list do not touch the map.
		return new LinkedList(getMap().values());
	}

	/**
	 * Returns a collection of the key-values in queue order.  The elements of
	 * the collection are KeyValue objects.
	 *
	 * @see KeyValue
	 */
	public Collection buffer() {
		LinkedList list = new LinkedList();
		Iterator i = getQueue().iterator();
		while (i.hasNext()) {
			Object key = i.next();
			// Entries come out in the queue's order rather than the map's.
			list.add(new KeyValue((Comparable) key, getMap().get(key)));
		}
		return list;
	}

	////////////////////////////////////////////////////////////
	//other methods implementing LimitedMap interface
	////////////////////////////////////////////////////////////

	/**
	 * Returns the number of permitted key-value mappings
	 */
	public int getMaxValues() {
		return getQueue().getMaxValues();
	}

	/**
	 * Returns the number of key-value mappings that can be made before the map
	 * is full
	 */
	public int getFreeValues() {
		// For example, a maximum of 5 with 3 entries leaves 2.
		return getMaxValues() - size();
	}

	/**
	 * Returns the number of key-value mappings
	 */
	public int getNumValues() {
		return size();
	}

	////////////////////////////////////////////////////////////
	//methods implementing Map interface
	////////////////////////////////////////////////////////////

	/**
	 * Returns <tt>true</tt> if the map contains no mappings
	 */
	public boolean isEmpty() {
		return size() == 0;
	}

	/**
	 * Returns <tt>true</tt> if the map contains the maximum number of mappings
	 */
	public boolean isFull() {
		return getFreeValues() == 0;
	}

	/**
	 * Returns <tt>true</tt> if the map has a mapping for this key
	 */
	public boolean containsKey(Object key) {
		return getMap().containsKey(key);
	}

	/**
	 * Returns <tt>true</tt> if the map has a mapping to this value
	 */
	public boolean containsValue(Object value) {
		return getMap().containsValue(value);
	}

	/**
	 * Copies all mappings from another map
	 */
	public void putAll(Map map) {
		Iterator i = MapUtils.getIterator(map);
		while (i.hasNext()) {
			Object key = MapUtils.nextKey(i);
			put(key, map.get(key));
		}
	}

	/**
	 * This is the backing map's own view. Removals made through it, or through entrySet, do not
	 * update the queue.
	 */
	public Set keySet() {
		return getMap().keySet();
	}

	public Set entrySet() {
		return getMap().entrySet();
	}

	////////////////////////////////////////////////////////////
	//private stuff
	////////////////////////////////////////////////////////////

	private Queue getQueue() {
		return myQueue;
	}

	private void setQueue(Queue q) {
		myQueue = q;
	}

	private Map getMap() {
		return myMap;
	}

	private void setMap(Map m) {
		myMap = m;
	}

	private Object insertInternal(Comparable key, Object value) {
		// Evicting before queueing keeps the queue within its capacity when the new key is added.
		if (getQueue().isFull()) {
			removeFirst();
		}
		getQueue().put(key);
		return getMap().put(key, value);
	}

	private void buildMap(int capacity) {
		// HashMap starts at twice the maximum so a full buffer stays under the 0.75 load factor.
		// For example, 100 entries request 200, which rounds to 256 buckets and resizes only past
		// 192.
		setMap(isTreeUsed() ? new TreeMap() : new HashMap(capacity * 2));
		setQueue(new CircularQueue(capacity));
	}

	/**
	 * Called from the constructor before subclass fields are set, so an override that reads its
	 * own instance fields sees their default values.
	 */
	protected boolean isTreeUsed() {
		return false;
	}

}
