package axs.util.collection;

import axs.util.exception.TooManyValuesException;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * This Map implementation has a maximum capacity.  Once the maximum is
 * reached, the Map implementation throws an exception when new values are
 * added.
 *
 * @see TooManyValuesException
 */
public class LimitedHashMap extends HashMap implements LimitedMap {

	//for serializable classes
	static final long serialVersionUID = 7901888793461095926L;

	private int maxValues = 1000;

	public int getMaxValues() {return maxValues;}

	public int getFreeValues() {return maxValues - size();}

	public int getNumValues() {return size();}


	/**
	 * Constructs an empty map having a capacity.
	 */
	public LimitedHashMap(int maxValues)  {
		this(maxValues, null);
	}

	/**
	 * Constructs an empty map having a capacity and containing entries from
	 * another map.
	 */
	public LimitedHashMap(int maxValues, Map map)  {
		// 1.35 times the maximum keeps a full map under the 0.75 load factor; for example, 1000
		// requests 1350, which HashMap rounds to 2048 buckets. A negative maximum gives a negative
		// capacity here, which HashMap rejects with IllegalArgumentException.
		super((int) (1.35 * maxValues));  //default load factor in HashMap is 0.75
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
	public Object put(Object key, Object value) throws TooManyValuesException {
		// Replacing the value of an existing key is allowed even when full.
		if (size() >= maxValues && !containsKey(key))
			throw new TooManyValuesException();
		else
			return super.put(key, value);
	}

	/**
	 * Copies all mappings from the specified Map to this Map.  Each mapping
	 * is copied to the list individually.  This is not atomic.
	 */
	public void putAll(Map map) throws TooManyValuesException {
		Map.Entry entry;
		for (Iterator i=map.entrySet().iterator(); i.hasNext();)
		{
			entry = (Map.Entry) i.next();
			put(entry.getKey(), entry.getValue());
		}
	}
}
