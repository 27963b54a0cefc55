package axs.object.status;

import axs.beans.IBitStatus;
import axs.interfaces.remote.IProxy;
import axs.object.beans.BeanConstants;
import axs.util.ByteStore;
import axs.util.DbTypes;
import axs.util.MathUtils;
import axs.util.TextUtils;

import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * 64 bit value of a status.<br/>
 */
public class StatusValue implements DbTypes,
                                    Externalizable,
                                    BeanConstants,
                                    Cloneable,
                                    IProxy,
                                    IBitStatus,
                                    MaskedStatusOp
{
    static final long serialVersionUID = 2838089244248990710L;

    private static final boolean FILTER_INDEX_ZERO = false;

    private static final long DEFAULT_VALUE = 0;

    /**
     * 8 bytes hold all 64 bits. The legacy form keeps only the low 32 bits in 4 bytes.
     */
    public static final int VALUE_SIZE = 8; // bytes for bits
    public static final int LEGACY_VALUE_SIZE = 4; // bytes for legacy bits

    /**
     * Valid bit indices are 0..63. getBit and setBit throw outside that range.
     */
    public static final int BITS = 64;
    private long bits = DEFAULT_VALUE;

    /**
     * Default constructor, creates a normal status.<br>
     */
    public StatusValue()
    {
        // A new value has all bits clear.
        reset(); // default is normal
    }

    /**
     * Copy constructor.<br>
     *
     * @param statusValue status value.
     *
     * @see #setStatusValue(StatusValue)
     */
    public StatusValue(StatusValue statusValue)
    {
        // Copies the 64 bits only, and the source must not be null.
        setStatusValue(statusValue);
    }

    /*****************************************
     * Setup
     *****************************************/

    /**
     * Reset all bits to 0, i.e., set status normal.<br>
     *
     * @see #isReset()
     */
    public void reset()
    {
        setBits(DEFAULT_VALUE);
    }

    /**
     * Returns <code>true</code> if all bits are 0, i.e., the status is normal.<br>
     *
     * @return <code>true</code> if all bits are 0, i.e., the status is normal.
     */
    public boolean isReset()
    {
        return getBits() == 0;
    }

    /*****************************************
     * low and high 32 bits
     *****************************************/
    protected final int getLow32bits()
    {
        return MathUtils.getRightInt(getBits());
    }

    public final int getHigh32bits()
    {
        return MathUtils.getLeftInt(getBits());
    }

    protected final void setLow32bits(int value)
    {
        // Keeps the current high half. setHigh32bits likewise keeps the low half, so the two can
        // be called in either order: low 2 then high 1 gives 0x0000000100000002.
        setBits(getHigh32bits(), value);
    }

    public final void setHigh32bits(int value)
    {
        setBits(value, getLow32bits());
    }

    /**
     * Sets low and high 32 status bits of 64 bit total of status.<br>
     *
     * @param high high 32 bits.
     * @param low low 32 bits.
     *
     * @see MathUtils#getLong(int,int)
     * @see #setLow32bits(int)
     * @see #setHigh32bits(int)
     */
    private void setBits(int high, int low)
    {
        setBits(MathUtils.getLong(high, low));
    }

    /*****************************************
     * status bits I
     *****************************************/
    /**
     * Sets 64 status bits.<br>
     *
     * @param bits status bits.
     *
     * @see #getBits()
     * @see #setLow32bits(int)
     * @see #setHigh32bits(int)
     */
    public void setBits(long bits)
    {
        this.bits = bits;
    }

    /**
     * Returns 64 status bits.<br>
     *
     * @return 64 status bits.
     *
     * @see #setBits(long)
     */
    public long getBits()
    {
        return bits;
    }

    /*****************************************
     * status bits II
     *****************************************/

    /**
     * Sets the 64 status bits from a little endian byte array.<br>
     *
     * @param bitArray array of the status bytes.
     *
     * @see #getCharArray()
     * @see #getBitArray()
     * @see #getBits()
     */
    public void setBitArray(byte[] bitArray)
    {
        // Null resets to 0. Bytes are little endian, so byte 0 holds the lowest 8 bits. Only the
        // first 8 bytes count, and a shorter array is zero-filled at the top: {0x00, 0x01} gives
        // 256, and an empty array gives 0.
        if (bitArray == null)
            setBits(DEFAULT_VALUE);
        else if (bitArray.length >= 8)
        {   // convert first 8 bytes to long (extra bytes are ignored)
            ByteBuffer bb = ByteBuffer.wrap(bitArray).order(ByteOrder.LITTLE_ENDIAN);
            setBits(bb.getLong());
        }
        else
        {   // less than 8 bytes - convert to long word
            ByteBuffer bb = ByteBuffer.allocate(8).order(ByteOrder.LITTLE_ENDIAN);
            bb.put(bitArray, 0, Math.min(bitArray.length, 8));
            // put advanced the position, so rewind before reading the long from byte 0.
            bb.rewind();
            setBits(bb.getLong());
        }
    }

    /**
     * Returns 64 bit status as little endian byte array.<br>
     *
     * @return 64 bit status as byte array.
     *
     * @see #setBitArray(byte[])
     * @see #getCharArray()
     * @see #getBits()
     */
    public byte[] getBitArray()
    {
        // This is the inverse of setBitArray: a value of 256 gives {0x00, 0x01, 0, 0, 0, 0, 0, 0}.
        byte[] bits = new byte[8];
        ByteBuffer.wrap(bits).order(ByteOrder.LITTLE_ENDIAN).putLong(getBits());
        return (bits);
    }

    /**
     * Return the status bits as an array of 64 character (0 & 1).<br>
     *
     * @return 64 bit status as an array of 64 character (0 & 1).
     *
     * @see #setBitArray(byte[])
     * @see #getBitArray()
     * @see #getBits()
     */
    public char[] getCharArray()
    {
        char[] bits = new char[BITS];
        for (int ii = 0; ii < BITS; ii++)
        {
            // Position ii holds bit ii as tested by getBit, so the array starts with the lowest
            // index.
            bits[ii] = getBit(ii) ? '1' : '0';
        }
        return (bits);
    }

    /**
     * Returns <code>true</code> if the given status value reflects the same alarms.<br>
     *
     * @param that status value.
     * @return <code>true</code> if the given status value reflects the same alarms.
     */
    @Override
    public boolean equalBits(StatusValue that)
    {
        // Compares bits only; unlike equals, the class and any type are ignored. that must not be
        // null.
        return this.getBits() == that.getBits();
    }

    /**
     * Returns status bit changes for the given status value.<br>
     *
     * @param that status value.
     * @return status bit changes for the given status value.
     *
     * @see #maskedChangedBits(StatusValue,StatusValue)
     */
    public StatusValue changedBits(StatusValue that)
    {
        StatusValue xorStatus = new StatusValue();
        // Set bits mark differences, e.g. 0b1010 and 0b0110 give 0b1100.
        xorStatus.setBits(getBits() ^ that.getBits());
        return (xorStatus);
    }

    /**
     * Returns <code>true</code> if the given masked status values reflect the same alarms.<br>
     *
     * @param first first status value.
     * @param second second status value.
     * @return <code>true</code> if the given masked status values reflect the same alarms.
     *
     * @see #equalBits(StatusValue)
     */
    @Override
    public boolean maskedEqualBits(StatusValue first, StatusValue second)
    {
        // This value is the mask, and only bits set in it are compared. With mask 0b0011, first
        // 0b0101 and second 0b0100 differ in bit 0, so the result is false.
        return ((first.getBits() ^ second.getBits()) & getBits()) == 0;
    }

    /**
     * Returns status bit changes for the given masked status values.<br>
     *
     * @param first first status value.
     * @param second second status value.
     * @return the status bit changes for the given masked status values.
     *
     * @see #changedBits(StatusValue)
     */
    @Override
    public StatusValue maskedChangedBits(StatusValue first, StatusValue second)
    {
        StatusValue xorStatus = new StatusValue();
        long mask = getBits();
        xorStatus.setBits((first.getBits() ^ second.getBits()) & mask);
        return (xorStatus);
    }

    /**
     * Merges two status values using this status object as mask.<br>
     * Bits inside the mask are kept from the destination, bits outside are taken from the source.<br>
     *
     * @param first destination (updated with the merged value).
     * @param second source of the bits outside the mask.
     *
     * @see #maskedChangedBits(StatusValue,StatusValue)
     * @see #maskedEqualBits(StatusValue,StatusValue)
     */
    @Override
    public void maskedMerge(StatusValue first, StatusValue second)
    {
        long mask = getBits(), bits = second.getBits();
        // With mask 0b1100, first 0b1010 and second 0b0101, the result is 0b1000 | 0b0001 =
        // 0b1001.
        first.setBits((first.getBits() & mask) | (bits & ~mask));
    }

    /*****************************************
     * object
     *****************************************/
    /**
     * Returns hash code consisting of upper and lower 32 bits of status.<br>
     *
     * @return hash code consisting of upper and lower 32 bits of status.
     *
     * @see #getHigh32bits()
     * @see #getLow32bits()
     */
    @Override
    public int hashCode()
    {
        // Equal bits give equal hash codes, as equals requires.
        return getHigh32bits() ^ getLow32bits();
    }

    public final int objectHashCode()
    {
        // Object's identity hash, bypassing the bit-based hashCode above.
        return super.hashCode();
    }

    /**
     * Returns <code>true</code> if status bits in both classes match.<br>
     *
     * @param obj object to check against.
     * @return <code>true</code> if status bits in both classes match.
     *
     * @see #getBits()
     */
    @Override
    public boolean equals(Object obj)
    {
        if (this == obj)
            return (true);

        if (obj == null)
            return (false);

        // The class match is exact, so a Status and a plain StatusValue with the same bits are not
        // equal. Status.equals relies on this for its cast.
        if (getClass() != obj.getClass())
            return (false);

        StatusValue status = (StatusValue) obj;
        if (getBits() != status.getBits())
            return (false);

        return (true);
    }

    /**
     * Returns string representation of status as binary value of 64 bits.<br>
     *
     * @return string representation of status as binary value of 64 bits.
     * @see #getBits()
     */
    @Override
    public String toString()
    {
        return (TextUtils.getBinary(getBits()));
    }

    /*****************************************
     * status bits III with bounds check for index
     *****************************************/

    /**
     * Returns <code>true</code> if the index is valid.<br>
     *
     * @param index index to status bit (0..63).
     * @return <code>true</code> if the index is valid.
     */
    public static boolean isValidIndex(int index)
    {
        return (index >= 0) && (index < BITS);
    }

    /**
     * Returns <code>true</code> if the status bit at the specified index is set.<br>
     *
     * @param index index to status bit (0..63).
     * @return <code>true</code> if the status bit at the specified index is set.
     *
     * @throws ArrayIndexOutOfBoundsException if the index is invalid.
     *
     * @see TextUtils#getBit(long,int)
     */
    @Override
    public boolean getBit(int index)
    {
        if (!isValidIndex(index))
            throw new ArrayIndexOutOfBoundsException("Invalid index[0..63]=" + index);
        return TextUtils.getBit(getBits(), index);
    }

    /**
     * Sets the status bit at the given index to the specified value.
     *
     * @param value status bit value to set.
     * @param index index to status bit (0..63).
     *
     * @throws ArrayIndexOutOfBoundsException if the index is invalid.
     *
     * @see TextUtils#setBit(long,int,boolean)
     */
    public void setBit(boolean value, int index)
    {
        if (!isValidIndex(index))
            throw new ArrayIndexOutOfBoundsException("Invalid index[0..63]=" + index);
        setBits(TextUtils.setBit(getBits(), index, value));
    }

    public void set(String binaryStatus)
    {
        // Character ii sets bit ii, and any character other than '1' clears it. Bits beyond the
        // string length are left unchanged, characters past 64 are ignored, and a null string
        // throws.
        int min = Math.min(binaryStatus.length(), BITS);
        for (int ii = 0; ii < min; ii++)
            setBit(binaryStatus.charAt(ii) == '1',ii);
    }

    public StatusValue withSetBit(int index)
    {
        // Changes this value and returns it, not a copy.
        setBit(true, index);
        return (this);
    }

    /*****************************************
     * update of current value or masked comparison value
     *****************************************/
    /**
     * Sets the status bits from the given source.<br>
     *
     * @param source source of the status bits (value copied from it).
     *
     * @see #getBits()
     */
    public void setStatusValue(StatusValue source)
    {
        // Only the bits are copied; subclass fields such as a type are left as they are.
        setBits(source.getBits());
    }

    @Override
    public StatusValue toStatusValue()
    {
        // Always a plain StatusValue, so the subclass and any type are dropped.
        StatusValue that = new StatusValue();
        that.setStatusValue(this);
        return (that);
    }

    /**
     * Bitwise or of the internal status bits with the status bits of the given object.<br>
     *
     * @param addValue the status value to add.
     * @return the resulting bitwise or of the internal status bits with the status bits of the given object.
     *
     * @see #getBits()
     * @see #and(StatusValue)
     * @see #andNot(StatusValue)
     * @see #xor(StatusValue)
     * @see #negated()
     */
    public StatusValue or(StatusValue addValue)
    {
        // This and the following bit operations change this value in place and return it for
        // chaining. Work on a clone to keep the original.
        setBits(getBits() | addValue.getBits());
        return (this);
    }

    /**
     * Bitwise and of the internal status bits with the status bits of the given object.<br>
     * This is used to get the status bits in common between these two values.<br>
     *
     * @param addValue status value of interest.
     * @return the resulting bitwise and of the internal status bits with the status bits of the given object.
     *
     * @see #getBits()
     * @see #andNot(StatusValue)
     * @see #or(StatusValue)
     * @see #xor(StatusValue)
     * @see #negated()
     */
    public StatusValue and(StatusValue addValue)
    {
        setBits(getBits() & addValue.getBits());
        return (this);
    }

    /**
     * Bitwise and of the internal status bits with the inverted status bits of the given object.<br>
     * This is used to <b>remove</b> the status bits in common between these two values.<br>
     *
     * @param andValue the status value to remove.
     * @return the resulting bitwise and of the internal status bits with the inverted status bits of the given object.
     *
     * @see #getBits()
     * @see #and(StatusValue)
     * @see #or(StatusValue)
     * @see #xor(StatusValue)
     * @see #negated()
     */
    public StatusValue andNot(StatusValue andValue)
    {
        setBits(getBits() & ~andValue.getBits());
        return (this);
    }

    /**
     * Bitwise exclusive or of the internal status bits with the status bits of the given object.<br>
     *
     * @param xorValue the status value to difference.
     * @return the resulting bitwise exclusive or of the internal status bits with the status bits of the given object.
     *
     * @see #getBits()
     * @see #and(StatusValue)
     * @see #andNot(StatusValue)
     * @see #or(StatusValue)
     * @see #negated()
     */
    public StatusValue xor(StatusValue xorValue)
    {
        setBits(getBits() ^ xorValue.getBits());
        return (this);
    }

    /**
     * Bitwise negation of internal status bits.<br>
     * This is used to complement the status bits.<br>
     *
     * @return the resulting bitwise negation of internal status bits.
     *
     * @see #getBits()
     * @see #andNot(StatusValue)
     * @see #and(StatusValue)
     * @see #or(StatusValue)
     * @see #xor(StatusValue)
     */
    public StatusValue negated()
    {
        setBits(~getBits());
        return (this);
    }

    /*****************************************
     * Cloneable
     *****************************************/
    @Override
    public final Object clone()
    {
        try
        {
            // A shallow field copy, so subclass fields such as the type are copied too. The method
            // is final, so every subclass clones this way. The exception cannot occur because this
            // class implements Cloneable.
            return (super.clone());
        }
        catch (CloneNotSupportedException e)
        {
            throw (new UnknownError());
        }
    }

    /*****************************************
     * Externalizable : shift implementation to upper classes
     *****************************************/
    @Override
    public void readExternal(ObjectInput in) throws IOException, ClassNotFoundException
    {
        // Serialized subclasses must override both Externalizable methods, as Status does.
        throw (new UnsupportedOperationException());
    }

    @Override
    public void writeExternal(ObjectOutput out) throws IOException
    {
        throw (new UnsupportedOperationException());
    }

    /*****************************************
     * ByteStore : shift implementation to upper classes
     *****************************************/
    @Override
    public void copyTo(ByteStore info)
    {
        // Subclasses must override both ByteStore methods, as Status does.
        throw (new UnsupportedOperationException());
    }

    @Override
    public void set(ByteStore info)
    {
        throw (new UnsupportedOperationException());
    }

    /**************************************
     * IProxy methods
     **************************************/
    @Override
    public void ping()
    {
    }

    public static StatusValue none()
    {
        // Returns a fresh all-zero value on every call, so callers may modify it.
        return (new StatusValue());
    }

    public static StatusValue all()
    {
        // Has all 64 bits set, i.e. getBits() == -1L.
        return (none().negated());
    }


}
