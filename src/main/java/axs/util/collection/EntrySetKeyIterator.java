/*
 * Adapts an iterator over Map.Entry objects so that it yields only the keys. The Set and Map
 * constructors simply start from an entry-set iterator. Removal delegates to the wrapped iterator,
 * so it removes the whole entry from its source.
 */
package axs.util.collection;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class EntrySetKeyIterator implements Iterator{

	private final Iterator iterator;

	public EntrySetKeyIterator(final Iterator iterator){

		this.iterator     = iterator;

	}

	public EntrySetKeyIterator(final Set entrySet){

		this(entrySet.iterator());

	}

	public EntrySetKeyIterator(final Map map){

		this(map.entrySet());

	}

	public boolean hasNext(){

		return(this.iterator.hasNext());

	}

	public Object next(){

		// A non-entry element throws ClassCastException here, while a null element is returned as
		// null.
		final Map.Entry entry = (Map.Entry)this.iterator.next();

		return(entry == null ? null : entry.getKey());

	}

	public void remove(){

		this.iterator.remove();

	}

}
