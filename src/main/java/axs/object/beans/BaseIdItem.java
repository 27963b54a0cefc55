/*
 * Immutable id and name pair used as a comparable, serializable item. Ordering uses the name
 * alone, with null first, while equals needs both id and name to match.
 */
package axs.object.beans;

import axs.interfaces.Identifiable;
import axs.util.collection.hashcode.HashCode;

import java.io.Serializable;

public class BaseIdItem implements Comparable, Identifiable, Serializable {

	private static final long serialVersionUID = -6592732775159562691L;

	protected final int id;
	protected final String name;

	public BaseIdItem(int id, String name) {
		this.id = id;
		this.name = name;
	}

	public final int getId() {
		return id;
	}

	public final String getName() {
		return name;
	}

	public String toString() {
		return new StringBuilder(32).append('[').append("id=").append(getId()).append(',').append("name=").append(getName()).append(']').toString();
	}

	/**
	 * A null argument sorts before this item (returns 1). Items differing only in id compare as 0
	 * even though equals returns false.
	 */
	public final int compareTo(Object other) {
		
		if (other == null)
			return 1;
		if (other instanceof BaseIdItem == false)
			throw new ClassCastException("cannot compare " + this.getClass() + " with " + other.getClass());
		
		String otherName = ((BaseIdItem)other).getName();
		if (this.name == null)
			return otherName == null ? 0 : (-1);
		return otherName == null ? 1 : this.name.compareTo(otherName);
	}
	
	public final boolean equals(Object other) {
		if (other == null)
			return false;
		if (other instanceof BaseIdItem == false)
			return false;
		BaseIdItem baseIdItem = (BaseIdItem)other;
		return this.getId() == baseIdItem.getId() && 
				   (this.getName() == null ? baseIdItem.getName() == null : this.getName().equals(baseIdItem.getName()));
	}
	
	/**
	 * Ids are the array indices, e.g. {"a","b"} gives (0,"a") and (1,"b").
	 */
	public static BaseIdItem[] getArray( String[] names ) {
		BaseIdItem[] array = new BaseIdItem[names.length];
		for ( int i = 0 ; i < array.length ; i++ ) {
			array[i] = new BaseIdItem(i, names[i]);
		}
		return array;
	}

	public final int hashCode() {
		return HashCode.getHashCode(this, super.hashCode());
	}
}
