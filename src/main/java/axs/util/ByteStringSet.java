/*
 * Keeps strings in a TreeSet as ByteString values, converting every String argument through from()
 * so that adds, lookups and removals all compare by ByteString ordering. add(ByteString) ignores
 * null and reports false for it.
 */
package axs.util;

import axs.util.collection.MapUtils;

import java.util.Set;
import java.util.TreeSet;

/**
 * A set that stores its strings in the compact ByteString form
 */
public class ByteStringSet
{
	private final Set<ByteString> set = new TreeSet<ByteString>();
	
	public ByteStringSet() {}
	
	public boolean remove(String o)
	{
		return set.remove(from(o));
	}
	
	public String toString()
	{
		// The default layout passes 3 as the newline argument to MapUtils.toString.
		return toString(3);
	}
	
	public String toString(int newline)
	{
		return MapUtils.toString(set.iterator(), newline, false);
	}
	
	public boolean contains(String item)
	{
		return set.contains(from(item));
	}
	
	public boolean add(ByteString item)
	{
		return item == null ? false : set.add(item);
	}
	
	public boolean add(String item)
	{
		return add(from(item));
	}
	
	public boolean isEmpty()
	{
		return set.isEmpty();
	}
	
	/**
	 * Subclasses can override this to change how every String argument is converted.
	 */
	protected ByteString from(String text)
	{
	    return ByteString.from(text);
	}
}
