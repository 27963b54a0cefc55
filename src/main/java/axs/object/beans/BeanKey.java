/*
 * Identifies a bean by type and id, with serialization written by hand and ordering built on a
 * long made from both fields.
 */
package axs.object.beans;

import axs.object.status.StatusUtils;
import axs.util.MathUtils;
import axs.util.ObjectUtils;

import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;

public class BeanKey implements Externalizable, Comparable {
	
	static final long serialVersionUID = -1620496811234106461L;
	public int id;
	public short type = 0;

	/**
	 * Externalizable requires a public no-argument constructor; the fields are then filled by
	 * readExternal.
	 */
	public BeanKey() {
	}	

	public BeanKey( short type, int id ) {
		this.type = type;
		this.id = id;
	}
	
	public String toString() {
		return new StringBuilder()
			.append('[')
			.append("id=")
			.append(id)
			.append(',')
			.append("type=")
			.append(StatusUtils.getType(type))
			.append(']')
			.toString();
	}
	
	// Externalizable

	public void readExternal(ObjectInput in)
	throws IOException, ClassNotFoundException {
		// Reads id before type, the same order writeExternal writes them; changing one requires
		// changing the other.
		id = in.readInt();
		type = in.readShort();
	}

	public void writeExternal(ObjectOutput out) throws IOException {
		out.writeInt(id);
		out.writeShort(type);
	}
	
	// Implementation
	
	public long toLong() {
		return MathUtils.getLong(type, id);
	}

	public boolean equals(Object other) {
		return ObjectUtils.equals(this, other);
	}

	public int compareTo(Object other) {
		// When ObjectUtils.basicCompareTo returns a negative value, the order is decided by
		// comparing the toLong values; any other result is returned as it is.
		int basicCompareTo = ObjectUtils.basicCompareTo(this, other);
		if (basicCompareTo < 0)
			return MathUtils.compareTo(this.toLong(), ((BeanKey)other).toLong());
		return basicCompareTo;
	}

	public int hashCode() {
		return id & type << 16;
	}
	
}
