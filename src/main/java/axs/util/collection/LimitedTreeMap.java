package axs.util.collection;

import axs.util.exception.TooManyValuesException;

import java.util.Iterator;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.TreeMap;

/**
 * This Map implementation has a maximum capacity.  Once the maximum is
 * reached, the Map implementation throws an exception when new values are
 * added.
 *
 * @see TooManyValuesException
 */
public class LimitedTreeMap extends TreeMap implements LimitedMap {

	//for serializable classes
	static final long serialVersionUID = 2300858124888024860L;

	private int maxValues = 1000;

	public int getMaxValues() {return maxValues;}

	public int getFreeValues() {return maxValues - size();}

	public int getNumValues() {return size();}


	/**
	 * Constructs an empty map having a capacity of 1000.
	 */
	public LimitedTreeMap()  {
		this(1000);
	}

	/**
	 * Constructs an empty map having a capacity.
	 */
	public LimitedTreeMap(int maxValues)  {
		this(maxValues, null);
	}

	/**
	 * Constructs an empty map having a capacity and containing entries from
	 * another map.
	 */
	public LimitedTreeMap(int maxValues, Map map)  {
		// A negative maximum is ignored and the limit stays at 1000.
		if (maxValues >= 0)
			this.maxValues = maxValues;
		if (map != null)
		{
			// Copying stops at the first new key that does not fit. Entries already copied stay,
			// and the exception is discarded.
			try {putAll(map);}
			catch (Throwable e) {}
		}
	}


	/**
	 * Put new value into the map if the key is not already in the map or if
	 * the map has not exceeded its maximum capacity
	 *
	 * @see #getFreeValues
	 * @throws TooManyValuesException if the new value can not be added
	 * @throws NullPointerException, and other RuntimeExceptions
	 */
	final public Object put(Object key, Object value) throws TooManyValuesException {
		// Replacing the value of an existing key is allowed even when full. put and putAll are
		// final, so the constructor's putAll call cannot reach a subclass override.
		if (size() >= maxValues && !containsKey(key))
			throw new TooManyValuesException("Too many values: " + maxValues);
		else
			return super.put(key, value);
	}

	/**
	 * Copies all mappings from the specified Map to this Map.  Each mapping
	 * is copied to the list individually.  This is not atomic.
	 */
	final public void putAll(Map map) throws TooManyValuesException {
		Map.Entry entry;
		for (Iterator i=map.entrySet().iterator(); i.hasNext();)
		{
			entry = (Map.Entry) i.next();
			put(entry.getKey(), entry.getValue());
		}
	}

	/**
	 * Sets the maximum number of key-value mappings that are allowed.
	 */
	public void setMaxValues(int maxValues)  {
		// Clamped to at least zero and at least the current size, so the map is never left over
		// its limit. For example, with 7 entries, setMaxValues(5) sets 7.
		this.maxValues = Math.max( ((maxValues < 0) ? 0 : maxValues), size());
	}

	/**
	 * Returns the first (lowest) key currently in this map.
	 */
	public Object getFirstKey() throws NoSuchElementException {
		// Throws NoSuchElementException when the map is empty.
		return firstKey();
	}

	/**
	 * Returns the last (highest) key currently in this map.
	 */
	public Object getLastKey() throws NoSuchElementException {
		// Also throws NoSuchElementException on an empty map.
		return lastKey();
	}

}
