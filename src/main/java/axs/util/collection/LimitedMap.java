package axs.util.collection;

import axs.util.exception.TooManyValuesException;

import java.util.Map;

/**
 * This Map implementation has a maximum capacity.  Once the maximum is
 * reached, the Map implementation throws an exception when new values are
 * added.
 *
 * @see TooManyValuesException
 */
public interface LimitedMap extends Map {

	////////////////////////////////////////////////////////////
	//methods
	////////////////////////////////////////////////////////////

	/**
	 * Returns the number of permitted key-value mappings
	 */
	public int getMaxValues();

	/**
	 * Returns the number of key-value mappings that can be made before the map
	 * is full
	 */
	public int getFreeValues();

	/**
	 * Returns the number of key-value mappings
	 */
	public int getNumValues();


	////////////////////////////////////////////////////////////
	//methods implementing Map interface
	////////////////////////////////////////////////////////////

	/**
	 * Put new value into the map if the key is not already in the map or if
	 * the map has not exceeded its maximum capacity
	 *
	 * @see #getFreeValues
	 * @throws TooManyValuesException if the new value can not be added
	 * @throws NullPointerException, and other RuntimeExceptions
	 */
	public Object put(Object key, Object value) throws TooManyValuesException;

	/**
	 * Copies all mappings from the specified Map to this Map.  Each mapping
	 * is copied to the list individually.  This is not atomic.
	 */
	public void putAll(Map map) throws TooManyValuesException;
}
