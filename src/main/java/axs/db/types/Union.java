package axs.db.types;

import axs.util.ArrayUtils;
import axs.util.ByteStore;
import axs.util.CoreUtils;
import axs.util.ExternalizableDbType;
import axs.util.MathUtils;

/**
 * 9 bytes raw data: the first byte holds the type, the remaining 8 bytes hold
 * the value.
 * <ul>
 * <li>0 type Long</li>
 * <li>1 type Integer Array</li>
 * <li>2 type String</li>
 * <li>3 type undefined</li>
 * <li>4 type nibbles</li>
 * <li>5 type keys, an Integer Array</li>
 * </ul>
 */
public class Union extends ExternalizableDbType implements CardConstants {

	/**
	 * The serialization UID.
	 */
	static final long serialVersionUID = -112957262000059751L;

	/**
	 * The amount of value bytes following the type byte.
	 */
	public static final int DATA_SIZE = 8;

	/**
	 * The amount of bytes this union uses when serialized.
	 */
	public static final int SIZE = 9;

	/**
	 * The amount of nibbles within the value bytes.
	 */
	public static final int NIBBLES = DATA_SIZE * 2;

	/**
	 * The type for a long integer which is the value portion of this Union.
	 */
	public static final byte UNION_TYPE_LONG = 0;

	/**
	 * The type for a pair of integer values which is the value portion of this
	 * Union.
	 */
	public static final byte UNION_TYPE_INTEGER = 1;

	/**
	 * The type for a string which is the value portion of this Union.
	 */
	public static final byte UNION_TYPE_STRING = 2;

	/**
	 * The type for undefined which is the value portion of this Union.
	 */
	public static final byte UNION_TYPE_UNDEFINED = 3;

	/**
	 * The type for nibble values which are the value portion of this Union.
	 */
	public static final byte UNION_TYPE_NIBBLES = 4;

	/**
	 * The type for a pair of keys which is the value portion of this Union.
	 */
	public static final byte UNION_TYPE_KEYS = 5;

	/**
	 * The raw bytes buffer.
	 */
	private final ByteStore buffer = new ByteStore(SIZE);

	/**
	 * Constructs a new instance of this class.
	 */
	public Union() {
		// Only the type byte is set; the eight value bytes keep whatever the new ByteStore holds.
		// getValue still returns an empty string because the type is undefined.
		this.setType(UNION_TYPE_UNDEFINED);
	}

	/**
	 * Constructs a new instance of this class.
	 * 
	 * @param buffer
	 *            the raw data bytes for this union.
	 */
	public Union(ByteStore buffer) {
		// Reads nine bytes from the source's current position and moves the source past them, so
		// consecutive unions can be read from one store.
		this.set(buffer);
	}

	@Override
	public int getSize() {
		return SIZE;
	}

	public ByteStore getBuffer() {
		return buffer;
	}

	/**
	 * Copies raw data for this Union to the destination ByteStore
	 * @param dest the output.
	 */
	@Override
	public void copyTo(ByteStore dest){
		// Holding the buffer lock keeps a concurrent setter from changing bytes while they are
		// copied.
		synchronized (getBuffer()) {
			dest.write(getBuffer().array());
		}
	}

	/**
	 * Overwrites raw data bytes in this instance from the source ByteStore
	 * 
	 * @param source
	 *            the input.
	 */
	@Override
	public void set(ByteStore source) {
		synchronized ( this.getBuffer() ) {
			// Rewinding first puts the copy at byte 0, whatever position an earlier seek left. The
			// source is then moved by SIZE so its next read starts at the following union.
			this.getBuffer().rewind();
			this.getBuffer().write(source.array(), source.getPosition(), SIZE);
			source.move(SIZE);
		}
	}

	public String getStringType() {
		switch (getType()) {
		case Union.UNION_TYPE_LONG:
			return "LONG";
		case Union.UNION_TYPE_INTEGER:
			return "INTEGER";
		case Union.UNION_TYPE_STRING:
			return "STRING";
		case Union.UNION_TYPE_UNDEFINED:
			return "UNDEFINED";
		case Union.UNION_TYPE_NIBBLES:
			return "NIBBLES";
		case Union.UNION_TYPE_KEYS:
			return "KEYS";
		default:
			// Unknown type codes are shown with their number, e.g. type 7 gives UNKNOWN[7].
			return "UNKNOWN[" + getType() + "]";
		}
	}

	public Object getValue() {
		switch (getType()) {
		case Union.UNION_TYPE_LONG:
			return new Long(getLong());
		case Union.UNION_TYPE_INTEGER:
			// Integer and key types both yield two ints read from the eight value bytes.
			return getIntArray();
		case Union.UNION_TYPE_STRING:
			return getString();
		case Union.UNION_TYPE_UNDEFINED:
			return "";
		case Union.UNION_TYPE_NIBBLES:
			return getNibbleString();
		case Union.UNION_TYPE_KEYS:
			return getIntArray();
		default:
			break;
		}
		// Types outside the known set fall back to the hex form of the eight value bytes.
		return getNibbleString();
	}

	public String getValueString() {
		switch (getType()) {
		case Union.UNION_TYPE_LONG:
			return Long.toString(getLong());
		case Union.UNION_TYPE_INTEGER:
			return ArrayUtils.toString(getIntArray(), false, false);
		case Union.UNION_TYPE_STRING:
			return getString();
		case Union.UNION_TYPE_UNDEFINED:
			return "";
		case Union.UNION_TYPE_NIBBLES:
			return getNibbleString();
		case Union.UNION_TYPE_KEYS:
			return ArrayUtils.toString(getIntArray(), false, false);
		default:
			break;
		}
		return getNibbleString();
	}

	@Override
	public String toString() {
		// A long union holding 42 prints as [type:LONG,value:42].
		return "[type:" + getStringType() + "," + "value:" + getValueString()
				+ "]";
	}

	@Override
	public Object clone() {
		Union result;
		synchronized ( this.getBuffer() ) {
			this.getBuffer().rewind();
			result = new Union(this.getBuffer());
			this.getBuffer().rewind();
		}
		return result;
	}

	@Override
	public int hashCode() {
		synchronized ( this.getBuffer() ) {
			// Folds the eight value bytes the way Long.hashCode does and adds the type, so all
			// nine bytes feed the hash. The value is read as a long whatever the type is.
			final long l = this.getLong();
			return (int) (l ^ (l >>> 32)) + this.getType();
		}
	}

	@Override
	public int compareTo(Object o1) {
		// A null argument sorts below any union. A non-Union argument fails the cast with
		// ClassCastException.
		if (this == o1)
			return 0;
		if (o1 == null)
			return 1;
		final Union o = (Union) o1;
		synchronized ( this.getBuffer() ) {
			return this.getBuffer().compareTo(o.getBuffer());
		}
	}

	public byte getType() {
		synchronized ( this.getBuffer() ) {
			// Reads the array directly, so the buffer position is left unchanged.
			return this.getBuffer().array()[0];
		}
	}

	public long getLong() {
		synchronized ( this.getBuffer() ) {
			// Seek and read share the lock so another thread cannot move the position in between.
			// The value is read as a long whatever the type byte says.
			this.getBuffer().seek(1);
			return this.getBuffer().getLong();
		}
	}

	public void setType(byte type) {
		synchronized ( this.getBuffer() ) {
			this.getBuffer().array()[0] = type;
		}
	}

	public void setLong(long key) {
		synchronized ( this.getBuffer() ) {
			// Rewrites all nine bytes, so the type becomes LONG whatever it was before.
			this.getBuffer().rewind();
			this.getBuffer().putByte(Union.UNION_TYPE_LONG);
			this.getBuffer().putLong(key);
		}
	}

	public byte getByte(int index) {
		// Index 0 is the type byte. Out-of-range indices read as 0 instead of throwing, so they
		// cannot be told apart from a zero byte.
		if ((index >= 0) && (index < SIZE)) {
			synchronized ( this.getBuffer() ) {
				return this.getBuffer().array()[index];
			}
		} else {
			return 0;
		}
	}

	public void setByte(int index, byte newValue) {
		// Out-of-range indices are ignored without notice.
		if ((index >= 0) && (index < SIZE)) {
			synchronized ( this.getBuffer() ) {
				this.getBuffer().array()[index] = newValue;
			}
		}
	}

	/**
	 * Sets binary nibble digits from the provided string and sets the type
	 * byte to UNION_TYPE_NIBBLES.
	 * 
	 * @param nibbles the nibble digits as a hex string
	 */
	public void setNibbleString(String nibbles) {
		synchronized ( this.getBuffer() ) {
			this.getBuffer().rewind();
			this.getBuffer().putByte(Union.UNION_TYPE_NIBBLES);
			final byte[] nibbleBytes = CoreUtils.fromHexString(nibbles);
			int index = 0;
			// At most eight decoded bytes are kept and the rest are dropped. Shorter input is
			// padded with zero bytes, e.g. three decoded bytes fill bytes 1-3 and bytes 4-8 become
			// zero.
			for (index = 0; (index < nibbleBytes.length) && (index < 8); index++)
				this.getBuffer().putByte(nibbleBytes[index]);
			while (index < 8) {
				this.getBuffer().putByte((byte) 0);
				index++;
			}
		}
	}

	public String getString() {
		synchronized ( this.getBuffer() ) {
			this.getBuffer().seek(1);
			return this.getBuffer().getByteString(8);
		}
	}

	public String getNibbleString() {
		synchronized ( this.getBuffer() ) {
			// Covers only the eight value bytes, not the type byte.
			return CoreUtils.toHexString(this.getBuffer().array(), 1, 8);
		}
	}

	public byte[] getByteArray() {
		final byte result[] = new byte[8];
		synchronized ( this.getBuffer() ) {
			this.getBuffer().seek(1);
			this.getBuffer().read(result);
		}
		return result;
	}

	public int[] getIntArray() {
		synchronized ( this.getBuffer() ) {
			int result[];
			// Reads two consecutive ints right after the type byte, whatever the type is.
			this.getBuffer().seek(1);
			result = new int[] {this.getBuffer().getInt(),
					this.getBuffer().getInt() };
			return result;
		}
	}

	public void setIntArray(int[] newValue) {
		// A null or empty array leaves the union unchanged. A single element gets 0 as the second
		// int, and elements past the second are ignored.
		if ((newValue != null) && (newValue.length >= 1)) {
			this.setInt(newValue[0], newValue.length > 1 ? newValue[1] : 0);
		}
	}

	public int getInt() {
		synchronized ( this.getBuffer() ) {
			this.getBuffer().seek(1);
			return this.getBuffer().getInt();
		}
	}

	public void setInt(int keys, int index) {
		synchronized ( this.getBuffer() ) {
			this.getBuffer().rewind();
			// Always stores type INTEGER, also when reached through setIntArray or setObject.
			this.getBuffer().putByte(Union.UNION_TYPE_INTEGER);
			this.getBuffer().putInt(keys);
			this.getBuffer().putInt(index);
		}
	}

	public void setKey(int key1) {
		// The second key is stored as 0.
		this.setKeys(key1, 0);
	}

	public void setKeys(int key1, int key2) {
		synchronized ( this.getBuffer() ) {
			this.getBuffer().rewind();
			this.getBuffer().putByte(Union.UNION_TYPE_KEYS);
			this.getBuffer().putInt(key1);
			this.getBuffer().putInt(key2);
		}
	}

	public void setInt(int newValue) {
		this.setInt(newValue, 0);
	}

	public void setString(String newValue) {
		// A null string leaves the union unchanged.
		if (newValue != null) {
			synchronized ( this.getBuffer() ) {
				this.getBuffer().rewind();
				this.getBuffer().putByte(Union.UNION_TYPE_STRING);
				this.getBuffer().putByteString(newValue, 8);
			}
		}
	}

	/**
	 * Sets nibble number by index.
	 * 
	 * @param newValue
	 *            the 4 bit value.
	 * @param index
	 *            the index within the 16 nibbles.
	 */
	public void setNibble(byte newValue, int index) {
		if ((index >= 0) && (index < NIBBLES)) {
			// Only the low four bits are kept, e.g. 0x1F is stored as 0xF.
			final byte v = (byte) (newValue & 0x0F);
			synchronized ( this.getBuffer() ) {
			// Switching the type does not clear the other value bytes, so their earlier contents
			// become the remaining nibbles.
			this.setType(Union.UNION_TYPE_NIBBLES);
			// Each value byte holds two nibbles, with an even index in the left half. Index 5 goes
			// to the right nibble of byte 3.
			final int offset = 1 + (index / 2);
			if (MathUtils.isEven(index)) {
				final byte t2 = MathUtils
						.getRightNibble(this.getBuffer().array()[offset]);
				this.getBuffer().array()[offset] = MathUtils
						.getByte(v, t2);
			} else {
				final byte t2 = MathUtils
						.getLeftNibble(this.getBuffer().array()[offset]);
				this.getBuffer().array()[offset] = MathUtils
						.getByte(t2, v);
			}
			}
		}
	}

	/**
	 * Gets nibble by index.
	 * 
	 * @param index the index within the 16 nibbles.
	 * @return the 4 bit value.
	 */
	public byte getNibble(int index) {
		// The type byte is not checked. Out-of-range indices return 0, the same as a zero nibble.
		if ((index >= 0) && (index < NIBBLES)) {
			final int offset = 1 + (index / 2);
			if (MathUtils.isEven(index)) {
				return MathUtils
						.getLeftNibble(this.getBuffer().array()[offset]);
			} else {
				return MathUtils
						.getRightNibble(this.getBuffer().array()[offset]);
			}
		}
		return 0;
	}

	/**
	 * Sets value using the poor mans polymorphism using the class type to
	 * dictate which set() method to use.
	 * 
	 * @param newValue
	 *            the union value object.
	 */
	public void setObject(Object newValue) {
		// Null and unsupported classes fall through every branch and leave the union unchanged.
		if (newValue instanceof Long) {
			setLong(((Long) newValue).longValue());
		} else if (newValue instanceof int[]) {
			setIntArray((int[]) newValue);
		} else if (newValue instanceof Integer) {
			setInt(((Integer) newValue).intValue());
		} else if (newValue instanceof String) {
			setString((String) newValue);
		}
	}

	@Override
	public final byte getUID() {
		return 15;
	}

	public final boolean isEmpty() {
		// Only undefined unions and long unions holding 0 count as empty. Other types are never
		// empty, even with all value bytes zero.
		if(getType() == UNION_TYPE_UNDEFINED) {
			return true;
		}
		if(getType() == UNION_TYPE_LONG) {
			if(getLong() == 0) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Create an Union from the type and value
	 * @param type the type of union
	 * @param value the value string
	 * @return a new union
	 */
	public static Union createUnion(final Byte type, final String value) {
		if(type == null) {
			return null;
		}
		final byte itemType = type.byteValue();
		// An undefined type, like a null type, produces no union.
		if (itemType == Union.UNION_TYPE_UNDEFINED) {
			return null;
		}
		Union val = new Union();
		// The type is set before the switch so it stays in place when the setter below changes
		// nothing, e.g. for a null string or a null or empty int array.
		val.setType(itemType);
		switch (itemType) {
		case Union.UNION_TYPE_LONG:
			// Long.valueOf throws NumberFormatException for a null or non-numeric value.
			val.setObject(Long.valueOf(value));
			break;
		case Union.UNION_TYPE_KEYS:
		case Union.UNION_TYPE_INTEGER:
			val.setObject(ArrayUtils.fromString(value));
			val.setType(itemType);
			break;
		case Union.UNION_TYPE_STRING:
			val.setString(value);
			break;
		case Union.UNION_TYPE_NIBBLES:
			val.setNibbleString(value);
			break;
		default:
			// Type codes outside the known set yield null instead of a union.
			val = null;
			break;
		}
		return val;
	}
}
