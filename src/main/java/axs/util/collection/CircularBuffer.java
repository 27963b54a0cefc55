/*
 * Wraps FastCircularBuffer so that every operation runs while holding this object's monitor. Keys
 * must be non-null and Comparable, and values must be non-null. Arguments are checked before the
 * lock is taken, so a bad call throws without waiting on other threads. The tree hook is
 * overridden to return true.
 */
package axs.util.collection;

import java.util.Collection;
import java.util.Map;
import java.util.Set;

public class CircularBuffer extends FastCircularBuffer{

	public CircularBuffer(final int size){

		super(size);

	}

	public Object insert(final Object key, final Object value){

		// Validation happens outside the synchronized block so that rejected calls never contend
		// for the lock.
		checkKeyValue(key, value);

		synchronized(this){

			return(super.insert(key, value));

		}

	}

	public Object put(final Object key, final Object value){

		checkKeyValue(key, value);

		synchronized(this){

			return(super.put(key, value));

		}

	}

	public Object update(final Object key, final Object value){

		checkKeyValue(key, value);

		synchronized(this){

			return(super.update(key, value));

		}

	}

	public Object remove(final Object key){

		checkKey(key);

		synchronized(this){

			return(super.remove(key));

		}

	}

	public synchronized Object removeFirst(){

		return(super.removeFirst());

	}

	public Object get(final Object key){

		checkKey(key);

		synchronized(this){

			return(super.get(key));

		}

	}

	public synchronized void clear(){

		super.clear();

	}

	public synchronized int size(){

		return(super.size());

	}

	public synchronized Collection values(){

		return(super.values());

	}

	public synchronized Collection buffer(){

		return(super.buffer());

	}

	public synchronized int getMaxValues(){

		return(super.getMaxValues());

	}

	public synchronized int getFreeValues(){

		return(super.getFreeValues());

	}

	public synchronized int getNumValues(){

		return(super.getNumValues());

	}

	public synchronized boolean isEmpty(){

		return(super.isEmpty());

	}

	public synchronized boolean isFull(){

		return(super.isFull());

	}

	public boolean containsKey(final Object key){

		checkKey(key);

		synchronized(this){

			return(super.containsKey(key));

		}

	}

	public boolean containsValue(final Object value){

		checkValue(value);

		synchronized(this){

			return(super.containsValue(value));

		}

	}

	/**
	 * Only a null map is rejected here; the entries are handed to the superclass's putAll without
	 * the per-key checks used by put.
	 */
	public void putAll(final Map map){

		if(map == null){

			throw new NullPointerException("Map null!");

		}

		synchronized(this){

			super.putAll(map);

		}

	}

	/**
	 * The set is fetched under the lock, but iterating it afterwards happens outside it.
	 */
	public synchronized Set keySet(){

		return(super.keySet());

	}

	public synchronized Set entrySet(){

		return(super.entrySet());

	}

	/**
	 * Always use a tree to store the values.
	 */
	
	protected boolean isTreeUsed(){

		return(true);

	}

	/**
	 * A null key throws NullPointerException, and a non-Comparable key such as a plain Object
	 * throws UnsupportedOperationException. The Comparable requirement matches the tree storage
	 * chosen by isTreeUsed.
	 */
	private void checkKey(final Object key){

		if(key == null){

			throw new NullPointerException("key null!");

		}

		if(!(key instanceof Comparable)){

			throw new UnsupportedOperationException("key must be Comparable!");

		}

	}

	/**
	 * Only null values are rejected; no type is required.
	 */
	private void checkValue(final Object value){

		if(value == null){

			throw new NullPointerException("value null!");

		}

	}

	private void checkKeyValue(final Object key, final Object value){

		checkKey(key);
		checkValue(value);

	}
	
}
