/*
 * Wraps a fixed-size byte array with a single read/write cursor, and encodes and decodes
 * primitives, strings, BCD digits and IP addresses at that cursor. Each put and get works at the
 * current position and advances it by the bytes handled. Values must therefore be read back in the
 * order and widths they were written, after a rewind or seek. Numeric methods are big-endian
 * unless named little-endian. Strings come as one-byte chars, two-byte wide chars, length-prefixed
 * or fixed-width zero-padded forms. Comparison and equality look only at the array contents, while
 * serialization keeps both contents and cursor.
 */
package axs.util;

import axs.db.util.DataPrinter;
import axs.util.collection.hashcode.HashCode;

import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.io.UnsupportedEncodingException;
import java.util.Arrays;
import java.util.StringTokenizer;

/**
 * A collection of useful routines for extracting various data types out of
 * (and into) byte arrays.
 */
public class ByteStore implements Comparable, Cloneable, Externalizable {
    public static final int IPV6_ADDRESS_SIZE = 16;
    /**
     * The default store is 16 bytes, exactly the size of one address written by putIp.
     */
    public static final int DEFAULT_SIZE = IPV6_ADDRESS_SIZE;
    /**
     * The cursor shared by every put, get, read, write and seek. Nothing checks it against the
     * array length. An access past the end throws ArrayIndexOutOfBoundsException, and no put grows
     * the array; only resize, pack and readExternal replace it.
     */
    private int pos = 0;

    static final long serialVersionUID = 8783550541252006017L;

    /**
     * raw data.
     */
    private byte[] b = null;

    /**
     * constructs byte storage with default size.
     */
    public ByteStore() {
        this(DEFAULT_SIZE);
    }

    public ByteStore(int size) {
        b = new byte[size];
    }

    public ByteStore(byte[] b) {
        this(b, false);
    }

    public ByteStore(byte[] b, boolean duplicate) {
        // With duplicate set, the array is copied through getByteArray. An empty source then
        // yields a fresh empty array rather than the caller's.
        this.b = duplicate ? getByteArray(b, b.length) : b;
    }

    public ByteStore(String str, boolean isByteString) {
        // The store is sized to hold the whole string: one byte per char, or two for wide chars.
        // The cursor is left at the end after the write.
        this(isByteString ? str.length() : str.length() * 2);
        if (isByteString)
            putByteString(str, str.length());
        else
            putString(str, str.length());
    }

    public static byte[] getByteArray(byte[] src, int length) {
        return getByteArray(src, 0, length);
    }

    public static byte[] getByteArray(byte[] src, int srcPos, int length) {
        // Returns a new empty array for null or empty input or zero length. Otherwise the result
        // is exactly length bytes long, and any part past the end of src stays zero. For example,
        // a 4-byte src with length 6 gives the four bytes followed by two zeros. Both resize and
        // the asByteArray family depend on this padding.
        if (src == null || src.length == 0 || length == 0)
            return new byte[0];

        byte[] dest = new byte[length];
        System.arraycopy(src, srcPos, dest, 0, Math.min(src.length - srcPos, dest.length));
        return dest;
    }

    public static ByteStore from(ByteStore src, int srcPos, int length) {
        // Copies a range of the source's array, so the new store starts at position 0 and shares
        // nothing with the source.
        return new ByteStore(getByteArray(src.array(), srcPos, length));
    }

    public ByteStore(byte[] b, int start, int len) {
        // Always copies exactly len bytes. A range running past the source array throws instead of
        // padding.
        this.b = new byte[len];
        System.arraycopy(b, start, this.b, 0, len);
    }

    public ByteStore putLong(long n) {
        b[pos++] = (byte) (n >>> 56);
        b[pos++] = (byte) (n >>> 48);
        b[pos++] = (byte) (n >>> 40);
        b[pos++] = (byte) (n >>> 32);
        b[pos++] = (byte) (n >>> 24);
        b[pos++] = (byte) (n >>> 16);
        b[pos++] = (byte) (n >>> 8);
        b[pos++] = (byte) (n);
        return this;
    }

    public ByteStore putLittleEndianLong(long n) {
        b[pos++] = (byte) (n);
        b[pos++] = (byte) (n >>> 8);
        b[pos++] = (byte) (n >>> 16);
        b[pos++] = (byte) (n >>> 24);
        b[pos++] = (byte) (n >>> 32);
        b[pos++] = (byte) (n >>> 40);
        b[pos++] = (byte) (n >>> 48);
        b[pos++] = (byte) (n >>> 56);
        return this;
    }

    public long getLong() {
        // Casting a negative byte to long sign-extends it, so each term is masked back to its own
        // eight bits before the OR. For example, byte 0xFF at the lowest place becomes -1 as a
        // long, and the 0xFF mask keeps only 0xFF.
        return ((long) b[pos++] << 56) & 0xFF00000000000000l
            | ((long) b[pos++] << 48) & 0x00FF000000000000l
            | ((long) b[pos++] << 40) & 0x0000FF0000000000l
            | ((long) b[pos++] << 32) & 0x000000FF00000000l
            | ((long) b[pos++] << 24) & 0x00000000FF000000l
            | ((long) b[pos++] << 16) & 0x0000000000FF0000l
            | ((long) b[pos++] << 8) & 0x000000000000FF00l
            | (long) (b[pos++]) & 0x00000000000000FFl;
    }

    public long getLittleEndianLong() {
        return ((long) b[pos++] & 0x00000000000000FFl)
            | ((long) b[pos++] << 8) & 0x000000000000FF00l
            | ((long) b[pos++] << 16) & 0x0000000000FF0000l
            | ((long) b[pos++] << 24) & 0x00000000FF000000l
            | ((long) b[pos++] << 32) & 0x000000FF00000000l
            | ((long) b[pos++] << 40) & 0x0000FF0000000000l
            | ((long) b[pos++] << 48) & 0x00FF000000000000l
            | ((long) b[pos++] << 56) & 0xFF00000000000000l;
    }

    /**
     * store an int into the buffer at the current location as 4-bytes and updates the current position.
     *
     * @param n - the int to store
     * @return the <code>ByteStore</code> reference updated to the next writable location.
     */
    public ByteStore putInt(int n) {
        b[pos++] = (byte) (n >>> 24);
        b[pos++] = (byte) (n >>> 16);
        b[pos++] = (byte) (n >>> 8);
        b[pos++] = (byte) (n);

        return this;
    }

    /**
     * Writes into the caller's array at the given index, leaving every store and cursor untouched,
     * and returns the same array for chaining.
     */
    public static byte[] putInt(byte[] buffer, int position, int n) {
        buffer[position++] = (byte) (n >>> 24);
        buffer[position++] = (byte) (n >>> 16);
        buffer[position++] = (byte) (n >>> 8);
        buffer[position++] = (byte) (n);

        return buffer;
    }

    public ByteStore putLittleEndianInt(int n) {
        b[pos++] = (byte) (n);
        b[pos++] = (byte) (n >>> 8);
        b[pos++] = (byte) (n >>> 16);
        b[pos++] = (byte) (n >>> 24);

        return this;
    }

    /**
     * Only the low three bytes are written, so the top byte of n is dropped.
     */
    public ByteStore putInt24(int n) {
        b[pos++] = (byte) (n >>> 16);
        b[pos++] = (byte) (n >>> 8);
        b[pos++] = (byte) (n);

        return this;
    }

    public ByteStore putInteger(Integer intValue) {
        return putInt(intValue.intValue());
    }

    public int getPaddedInt() {
        // Reads whatever remains, up to four bytes, and returns 0 once the store is exhausted.
        return getPaddedInt(available());
    }

    public int getPaddedInt(int size) {
        // Partial values are left-justified. The bytes read fill the int from the most significant
        // end, and the rest are zero. For example, size 2 over bytes 0x12 0x34 gives 0x12340000.
        // Any size of four or more reads exactly four bytes.
        if (size <= 0)
            return 0;
        switch (size) {
            case 1:
                return ((int) b[pos++] << 24) & 0xFF000000;
            case 2:
                return ((int) b[pos++] << 24) & 0xFF000000
                    | ((int) b[pos++] << 16) & 0x00FF0000;
            case 3:
                return ((int) b[pos++] << 24) & 0xFF000000
                    | ((int) b[pos++] << 16) & 0x00FF0000
                    | ((int) b[pos++] << 8) & 0x0000FF00;
        }
        return getInt();
    }

    public boolean hasAvailable() {
        return available() > 0;
    }

    public int getInt24() {
        // The result is unsigned and ranges from 0 to 0xFFFFFF, because the top byte is never set.
        return ((int) b[pos++] << 16) & 0x00FF0000
            | ((int) b[pos++] << 8) & 0x0000FF00
            | (int) (b[pos++]) & 0x000000FF;
    }

    public int getInt() {
        return ((int) b[pos++] << 24) & 0xFF000000
            | ((int) b[pos++] << 16) & 0x00FF0000
            | ((int) b[pos++] << 8) & 0x0000FF00
            | (int) (b[pos++]) & 0x000000FF;
    }

    public int getLittleEndianInt() {
        return (b[pos++] & 0x000000FF)
            | ((int) b[pos++] << 8) & 0x0000FF00
            | ((int) b[pos++] << 16) & 0x00FF0000
            | ((int) b[pos++] << 24) & 0xFF000000;
    }

    public Integer getInteger() {
        return new Integer(getInt());
    }

    public ByteStore putShort(short n) {
        b[pos++] = (byte) (n >>> 8);
        b[pos++] = (byte) (n);

        return this;
    }

    public ByteStore putLittleEndianShort(short n) {
        b[pos++] = (byte) (n);
        b[pos++] = (byte) (n >>> 8);

        return this;
    }

    public short getShort() {
        // The high byte is shifted before masking, and the low byte is masked so sign extension
        // cannot spill into the high byte.
        return (short) ((short) b[pos++] << 8 & 0xFF00 | (b[pos++] & 0xFF));
    }

    public short getLittleEndianShort() {
        return (short) ((short) b[pos++] & 0x00FF | b[pos++] << 8 & 0xFF00);
    }

    public ByteStore putChar(char c) {
        b[pos++] = (byte) (c >>> 8);
        b[pos++] = (byte) (c);

        return this;
    }

    public char getChar() {
        return (char) (b[pos++] << 8 & 0xFF00 | (b[pos++] & 0xFF));
    }

    public ByteStore putByte(byte n) {
        b[pos++] = n;

        return this;
    }

    public byte getByte() {
        return b[pos++];
    }

    public ByteStore putBoolean(boolean bool) {
        b[pos++] = bool ? (byte) 1 : (byte) 0;

        return this;
    }

    public boolean getBoolean() {
        // Any nonzero byte reads as true, not only the 1 that putBoolean writes.
        return b[pos++] != 0;
    }

    public ByteStore write(byte[] src, int start, int length) {
        // System.arraycopy throws before pos is advanced when the range does not fit, so a failed
        // write leaves the cursor where it was.
        System.arraycopy(src, start, b, pos, length);
        pos += length;

        return this;
    }

    public ByteStore write(byte[] src) {
        return write(src, 0, src.length);
    }

    public ByteStore writeToCapacity(byte[] src) {
        // Copies only as many bytes as fit after the cursor, silently dropping the rest of src.
        return write(src, 0, Math.min(available(), src.length));
    }

    public int read(byte[] dest, int start, int length) {
        System.arraycopy(b, pos, dest, start, length);
        pos += length;

        return length;
    }

    public int read(byte[] dest) {
        return read(dest, 0, dest.length);
    }

    public int readToCapacity(byte[] dest) {
        // Reads at most the remaining bytes, and returns how many were copied into dest.
        return read(dest, 0, Math.min(available(), dest.length));
    }

    public ByteStore write(int[] src) {
        // Each int takes four big-endian bytes, so an array of n ints needs 4n bytes of room.
        for (int i = 0; i < src.length; i++)
            putInt(src[i]);

        return this;
    }

    public int read(int[] dest) {
        for (int i = 0; i < dest.length; i++)
            dest[i] = getInt();

        return dest.length;
    }

    public ByteStore write(short[] src) {
        for (int i = 0; i < src.length; i++)
            putShort(src[i]);

        return this;
    }

    public int read(short[] dest) {
        for (int i = 0; i < dest.length; i++)
            dest[i] = getShort();

        return dest.length;
    }

    public ByteStore write(char[] src) {
        for (int i = 0; i < src.length; i++)
            putChar(src[i]);

        return this;
    }

    public int read(char[] dest) {
        for (int i = 0; i < dest.length; i++)
            dest[i] = getChar();

        return dest.length;
    }

    public String getByteString(int length) {
        // Exactly length bytes are consumed whatever the content, so fixed-width fields stay
        // aligned. Once a byte converts to char zero, nothing more is appended. For length 5, if
        // the third byte converts to zero, only two chars are returned, yet the cursor still moves
        // five bytes.
        boolean cont = true;
        StringBuilder s = new StringBuilder(length);

        for (int i = 0; i < length; i++) {
            char c = MathUtils.getCharFromByte(getByte());
            if (c == 0)
                cont = false;
            if (cont)
                s.append(c);
        }
        return s.toString();
    }

    public String getString(int length) {
        // Consumes length wide chars (2 × length bytes) in full, but the result ends at the first
        // zero char.
        boolean cont = true;
        StringBuilder s = new StringBuilder(length);

        for (int i = 0; i < length; i++) {
            char c = getChar();
            if (c == 0)
                cont = false;
            if (cont)
                s.append(c);
        }
        return s.toString();
    }

    /**
     * writes the string as wide chars, truncated to fit, followed by a zero char if room remains.
     *
     * @param string - string
     */
    public ByteStore putCString(String string) {
        string = string == null ? "" : string;

        // available() >> 1 is the number of whole wide chars that fit. With 7 bytes left, 3 chars
        // are written and one byte remains, so no terminator follows.
        int len = Math.min(string.length(), available() >> 1);
        for (int i = 0; i < len; i++)
            putChar(string.charAt(i));
        if (available() >= 2)
            putChar((char) 0);

        return this;
    }

    public ByteStore putPString(String val) {

        val = val == null ? "" : val;
        int strLength = val.length();

        // The layout is one length byte followed by two bytes per char. "Hi" takes five bytes, and
        // an empty or null string is a single zero byte.
        if (strLength > 0) {
            // write out the string length ...
            putByte((byte) strLength);
            // ... followed by the string
            for (int i = 0; i < strLength; i++) {
                char c = val.charAt(i);
                putChar(c);
            }
        } else
            // empty string
            putByte((byte) 0);

        return this;
    }

    public String getPString() {
        //get num chars to read
        int strLength = MathUtils.getUnsignedByte(getByte());
        String val = "";
        if (strLength > 0) {
            char[] test = new char[strLength];
            for (int i = 0; i < strLength; i++) {
                char c = getChar();
                test[i] = c;
            }
            val = new String(test);
        }
        return val;
    }

    /**
     * reads WCHAR data up to a zero char or the end of the store.
     *
     * @return the <code>String</code> read.
     */
    public String getString() {
        StringBuilder s = new StringBuilder();

        // The loop also stops when one byte is left over, leaving that byte unread.
        for (; available() >= 2; ) {
            char c = getChar();
            if (c == 0)
                break;
            s.append(c);
        }
        return s.toString();
    }

    /**
     * WCHAR version
     */
    public ByteStore putString(String val, int length) {
        val = val == null ? "" : val;
        // Always writes 2 × length bytes. The string is cut to length chars, or padded with zero
        // chars up to length.
        int len = val.length() < length ? val.length() : length;
        int i = 0;
        for (; i < len; i++) {
            char c = val.charAt(i);
            putChar(c);
        }

        // Here i starts at the number of chars already written, so the post-increment test adds
        // exactly length minus that count zero chars.
        for (; i++ < length; )
            putChar((char) 0);

        return this;
    }

    /**
     * BYTE version writes
     */
    public ByteStore putByteString(String val, int length) {
        val = val == null ? "" : val;
        // The byte-per-char counterpart of putString. It always writes exactly length bytes,
        // truncating or zero-padding as needed.
        int len = val.length() < length ? val.length() : length;

        int i = 0;
        for (; i < len; i++) {
            byte b = MathUtils.getByteFromChar(val.charAt(i));
            putByte(b);
        }
        for (; i++ < length; )
            putByte((byte) 0);

        return this;
    }

    public ByteStore putByteString(String val) {
        // Null writes nothing, while an empty string also writes nothing because its length is
        // zero.
        if (val != null)
            putByteString(val, val.length());
        return this;
    }

    public ByteStore putByteString(String val, int length, String charsetName) throws UnsupportedEncodingException {
        // With no charset the per-char byte mapping is used. Otherwise the encoded bytes are
        // truncated or zero-padded to exactly length bytes.
        if (TextUtils.isEmpty(charsetName))
            putByteString(val, length);
        else {
            val = val == null ? "" : val;
            byte[] bytes = val.getBytes(charsetName);
            int len = bytes.length < length ? bytes.length : length;

            int i = 0;
            for (; i < len; i++) {
                putByte(bytes[i]);
            }
            for (; i++ < length; )
                putByte((byte) 0);
        }
        return this;
    }

    public String getBCD(int length) {
        // Each byte appends two hex characters: toHex of the byte shifted right by four, then
        // toHex of the byte itself.
        StringBuilder s = new StringBuilder(length * 2);

        for (int i = 0; i < length; i++) {
            byte b = getByte();
            s.append(CoreUtils.toHex(b >>> 4));
            s.append(CoreUtils.toHex(b));
        }
        return s.toString();
    }

    public ByteStore putBCD(String val, int length) {
        return putBCD(val, length, false);
    }

    public ByteStore putBCD(String val, int length, boolean toRightJustify) {
        int len = length;

        val = val == null ? "" : val;
        // An odd-length value is padded with char 0, which charToByte maps to nibble 0. Without
        // right-justify, "123" becomes bytes 0x12 0x30; with it, the result is 0x01 0x23.
        if ((val.length() & 1) == 1)
            val = toRightJustify ? (char) 0 + val : val + (char) 0;

        int i = 0;
        int j = 0;
        // Exactly len bytes are always written. Bytes past the digit pairs are zero, and digits
        // beyond 2 × len are ignored.
        for (; i < len; i++, j += 2) {
            if (j < val.length())
                putByte(charsToByte(val.charAt(j), val.charAt(j + 1)));
            else
                putByte((byte) 0);
        }

        return this;
    }

    public ByteStore move(int amount) {
        // Relative and unchecked, and it accepts negative amounts; seek below sets the position
        // absolutely.
        pos += amount;
        return this;
    }

    public ByteStore seek(int position) {
        pos = position;
        return this;
    }

    public ByteStore rewind() {
        return seek(0);
    }

    /**
     * @return the underlying <code>byte</code> array, uncopied.
     */
    public byte[] array() {
        return b;
    }

    public byte[] array(int start, int end) {
        // The full range returns the backing array itself, not a copy.
        if (start == 0 && end == b.length)
            return b;
        return Arrays.copyOfRange(b, start, start + end);
    }

    /**
     * @return the number of <code>byte</code>s in the store.
     */
    public int size() {
        return b.length;
    }

    public String toString() {
        return toString(b.length);
    }

    public String toString(int count) {
        return toString(count, false);
    }

    public String toString(int count, boolean showPosition) {
        return TextUtils.getName(this) + DataPrinter.toString(this);
    }

    public String toHexString() {
        return toHexString(b.length);
    }

    public String toHexString(int size) {
        return toHexString(0, size);
    }

    private String dots(int offset, int size) {
        // Appends "..." only when the store holds bytes beyond offset + size, marking truncated
        // output.
        return size() > offset + size ? "..." : "";
    }

    public String toHexString(int offset, int size) {
        return toHexString(offset, size, true);
    }

    public String toHexString(int offset, int size, boolean showDots) {
        return "HEX" + CoreUtils.toHexString(b, offset, size) + (showDots ? dots(offset, size) : "");
    }

    public String toCharString(int max) {
        return "CHAR" + CoreUtils.toCharString(b, 0, max) + dots(0, max);
    }

    public String toCharString(int offset, int size) {
        return "CHAR" + CoreUtils.toCharString(b, offset, size) + dots(offset, size);
    }

    public String toCharString() {
        return toCharString(size());
    }

    public int compareTo(Object o) {
        if (this == o)
            return 0;
        if (o == null)
            return 1;
        // Any other runtime class, subclasses included, throws ClassCastException rather than
        // returning an order.
        if (getClass() != o.getClass())
            throw new ClassCastException(o.getClass().getName());

        return compareSpecifics((ByteStore) o);
    }

    private int compareSpecifics(ByteStore o) {
        byte[] test = o.array();

        // Ordering uses the contents only, never the cursor. Bytes are compared signed, so 0x80
        // (-128) sorts before 0x01, and the difference -129 is returned. When one array is a
        // prefix of the other, the shorter sorts first.
        int min = Math.min(b.length, test.length);

        for (int i = 0; i < min; i++) {
            if (b[i] != test[i])
                return b[i] - test[i];
        }

        if (b.length < test.length)
            return -1;

        return b.length == test.length ? 0 : 1;
    }

    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (o == null)
            return false;
        if (getClass() != o.getClass())
            return false;

        ByteStore test = (ByteStore) o;

        // Equal means same class, same length and same bytes; the cursor is ignored.
        if (b.length != test.array().length)
            return false;

        return compareSpecifics(test) == 0;
    }

    /**
     * Converts a hex character representation into a byte.
     */
    private static final byte[] BYTES;

    public static byte charToByte(char c) {
        // Masking with 0x7f keeps the index inside the 128-entry table. Any non-hex character maps
        // to 0, so 'B' gives 11 but 'G' gives 0.
        return BYTES[c & 0x7f];
    }

    static {
        // Only the slots for '0' to '9', 'A' to 'F' and 'a' to 'f' are filled, with values 0 to
        // 15. Every other slot keeps the array's default of zero.
        BYTES = new byte[128];
        final String numbers = "0123456789";
        final String upper = "ABCDEF";
        final String lower = "abcdef";
        for (int i = numbers.charAt(0); i <= numbers.charAt(9); i++)
            BYTES[i] = (byte) (i - numbers.charAt(0));

        for (int i = upper.charAt(0); i <= upper.charAt(5); i++)
            BYTES[i] = (byte) (10 + i - upper.charAt(0));

        for (int i = lower.charAt(0); i <= lower.charAt(5); i++)
            BYTES[i] = (byte) (10 + i - lower.charAt(0));
    }

    public static byte charsToByte(char high, char low) {
        // The high digit becomes the upper nibble, so ('4', 'f') gives 0x4F.
        return (byte) (charToByte(high) << 4 | charToByte(low));
    }

    public int getPosition() {
        return pos;
    }

    public int available() {
        return size() - getPosition();
    }

    public Object clone() {
        // The copy starts at position 0; use the static clone to carry the cursor over.
        return new ByteStore(b.clone());
    }

    public static ByteStore clone(ByteStore store, boolean clonePosition) {
        if (store == null)
            return null;

        ByteStore clone = (ByteStore) store.clone();
        if (clonePosition)
            clone.seek(store.getPosition());

        return clone;
    }

    public void readExternal(ObjectInput input) throws IOException, ClassNotFoundException {
        // Field order must match writeExternal: length, then position, then bytes.
        int len = input.readInt();
        int position = input.readInt();
        b = new byte[len];
        input.readFully(b);
        seek(position);
    }

    public void writeExternal(ObjectOutput output) throws IOException {
        // Position is saved along with the bytes, so a restored store resumes reading or writing
        // where this one stopped.
        output.writeInt(b.length);
        output.writeInt(getPosition());
        output.write(b);
    }

    public static byte pack(byte leftNibble, byte rightNibble) {
        // Each nibble is masked to four bits, so stray high bits in either argument cannot corrupt
        // the other half.
        return (byte) ((leftNibble << 4) & 0xF0 | rightNibble & 0x0F);
    }

    public static byte getLeftNibble(byte value) {
        return (byte) ((value >>> 4) & 0x0F);
    }

    public static byte getRightNibble(byte value) {
        return (byte) (value & 0x0F);
    }

    public ByteStore pack() {
        // Shrinks the array to the bytes before the cursor. At position 5 in a 16-byte store, the
        // size becomes 5 and available() becomes 0.
        resize(getPosition());
        return this;
    }

    public boolean isEmpty() {
        // Means the cursor is at 0, not that the array has no bytes.
        return getPosition() == 0;
    }

    public boolean resize(int size) {
        return resize(size, true);
    }

    public boolean resize(int size, boolean preserveContents) {
        // Returns false without reallocating when the size is unchanged. The cursor is never
        // adjusted, even when the array shrinks below it.
        if (size == size())
            return false;

        // Keeping the contents goes through getByteArray, which truncates or zero-pads the leading
        // bytes to the new size.
        b = preserveContents ? getByteArray(b, size) : new byte[size];
        return true;
    }

    public ByteStore shiftLeft(int size) {
        if (size <= 0)
            return this;

        int pos = getPosition();
        pos = pos - size;
        int shrinkSize = size();
        shrinkSize -= size;
        int i, j;
        // Drops the first size bytes and slides the rest down, then zero-fills the freed tail. The
        // cursor moves back by the same amount. In 16 bytes shifted by 4, bytes 4 to 15 move to 0
        // to 11, bytes 12 to 15 are zeroed, and position 10 becomes 6.
        for (i = 0, j = size; i < shrinkSize; i++, j++)
            b[i] = b[j];

        for (i = 0; i < size; i++)
            b[i + shrinkSize] = 0;

        return seek(pos);
    }

    public ByteStore shiftRight(int size) {
        if (size <= 0)
            return this;

        int pos = getPosition();
        pos = pos + size;
        // Only the bytes before the cursor move, copied backwards so no source byte is overwritten
        // before it is read. At position 3 with shift 2, bytes 0 to 2 move to 2 to 4, bytes 0 and
        // 1 are zeroed, and the cursor ends at 5.
        int i = pos - 1;
        int j = size;
        for (; i >= j; i--)
            b[i] = b[i - size];

        for (i = 0; i < size; i++)
            b[i] = 0;

        return seek(pos);
    }

    public ByteStore moveBlock(int blockLength, int offset) {
        byte[] block = new byte[blockLength];
        int pos = getPosition();
        // The block is read before zeroing so the copy holds the original bytes even when the
        // target overlaps the source. At position 2 with length 3 and offset 4, bytes 2 to 4 are
        // cleared and written to 6 to 8, and the cursor ends at 9.
        read(block);
        seek(pos);
        zero(blockLength);
        seek(pos + offset);
        write(block);
        return this;
    }

    public String getIp() {
        try {
            int first = 0;
            int[] ip = new int[IPV6_ADDRESS_SIZE];
            for (int i = 0; i < ip.length; i++) {
                ip[i] = this.getUnsignedByte();
                // first counts the bytes from the first nonzero byte to the end. A first nonzero
                // byte at index 10 gives 6, and one at index 12 gives 4. All-zero input leaves it
                // 0.
                if (ip[i] != 0 && first == 0)
                    first = ip.length - i;
            }

            // When the first nonzero byte falls among the last eight but not the last four, the
            // last eight bytes are formatted with colon separators. Every other case, including
            // all zeros, formats the last four values with dots.
            if (first > 4 && first <= 8) {
                byte[] ipv6 = new byte[IPV6_ADDRESS_SIZE];
                for (int i = 0; i < ipv6.length; i++)
                    ipv6[i] = MathUtils.getByte(ip[i]);

                return CoreUtils.toHexString(ipv6, 8, 8, "", ":", "");
            }

            return CoreUtils.toString(ip, "", ".", "", IPV6_ADDRESS_SIZE - 4, 4);
        } catch (Throwable e) {
            // Any failure, such as fewer than 16 bytes remaining, yields an empty string, though
            // the cursor may already have moved.
            return "";
        }
    }

    public ByteStore putIp(String ip) {
        int[] in = ip.indexOf('.') != -1 ?
            CoreUtils.getIntArray(new StringTokenizer(ip, "."), IPV6_ADDRESS_SIZE) :
            CoreUtils.getIntArray(new StringTokenizer(ip, ":"), IPV6_ADDRESS_SIZE, IPV6_ADDRESS_SIZE);

        // Leading zeros pad the parsed values out to 16 bytes. If four values come back for a
        // dotted address, 12 zero bytes precede them.
        for (int i = 0; i < IPV6_ADDRESS_SIZE - in.length; i++) //pad to 16 bytes
            putByte((byte) 0);

        for (int i = 0; i < in.length; i++)
            putByte((byte) in[i]);

        return this;
    }

    //convenience
    public int getUnsignedByte() {
        return MathUtils.getUnsignedByte(getByte());
    }

    public int indexOf(byte toFind) {
        return indexOf(toFind, 0);
    }

    public int indexOf(byte toFind, int startPos) {
        // Scans the whole array from startPos, independent of the cursor, and returns -1 when the
        // byte is absent.
        for (int i = startPos; i < b.length; i++)
            if (b[i] == toFind)
                return i;
        return -1;
    }

    public int lastIndexOf(byte toFind, int startPos) {
        // Scans backwards, and the startPos index itself is included.
        for (int i = startPos; i >= 0; i--)
            if (b[i] == toFind)
                return i;
        return -1;
    }

    public int lastIndexOf(byte toFind) {
        return lastIndexOf(toFind, b.length - 1);
    }

    public boolean isFull() {
        return getPosition() >= b.length;
    }

    public boolean is(byte value) {
        // Peeks at the byte under the cursor without advancing it.
        return b[getPosition()] == value;
    }

    public float getFloat() {
        return Float.intBitsToFloat(getInt());
    }

    public ByteStore putFloat(float value) {
        // The float's bit pattern is stored as a big-endian int, so getFloat reads it back
        // exactly.
        return putInt(Float.floatToIntBits(value));
    }

    public double getDouble() {
        return Double.longBitsToDouble(getLong());
    }

    public ByteStore putDouble(double value) {
        return putLong(Double.doubleToLongBits(value));
    }

    public final int hashCode() {
        return HashCode.getHashCode(this, super.hashCode());
    }

    public ByteStore setBit(int bitIndex, boolean value) {
        // The bit index picks the byte by integer division and the bit within it by remainder. For
        // example, bit 13 is offset 5 of byte 1. The cursor is not used.
        int index = bitIndex / 8;
        int offset = bitIndex % 8;
        b[index] = TextUtils.setBit(b[index], offset, value);
        return this;
    }

    public boolean getBit(int bitIndex) {
        int index = bitIndex / 8;
        int offset = bitIndex % 8;
        return TextUtils.getBit(b[index], offset);
    }

    public ByteStore zero(int length) {
        // Clears length bytes starting at the cursor, then advances past them.
        Arrays.fill(b, getPosition(), getPosition() + length, (byte) 0);
        return move(length);
    }

    public ByteStore clear() {
        Arrays.fill(b, 0, b.length, (byte) 0);
        return rewind();
    }

    public static boolean isByteString(String val) {
        if (val != null)
            for (int i = 0; i < val.length(); i++) {
                char x = val.charAt(i);
                // Returns true for null or empty input, and false as soon as any char lies above
                // 255.
                if (x < 0 || x > 255)
                    return false;
            }
        return true;
    }

    public static byte[] toBytes(String str) {
        if (str == null)
            return null;
        if (str.length() == 0)
            return new byte[0];
        // Produces one byte per char, mapped through MathUtils.getByteFromChar.
        ByteStore byteStore = new ByteStore(str.length());
        byteStore.putByteString(str, str.length());
        return byteStore.array();
    }

    public static String toByteString(byte[] input) {
        if (input == null)
            return null;
        if (input.length == 0)
            return "";
        // Wraps the input without copying, and decoding stops at the first byte that converts to
        // char zero.
        return new ByteStore(input).getByteString(input.length);
    }

    public static String toByteString(byte[] input, int startIndex, int length) {
        if (input == null)
            return null;
        if (length == 0)
            return "";
        return new ByteStore(input, startIndex, length).getByteString(length);
    }

    public static byte[] toBcd(byte[] data) {
        // The bytes are decoded with the platform default charset before being parsed as digits.
        return toBcd(new String(data));
    }

    public static byte[] toBcd(String mdn) {
        if (mdn == null)
            return null;

        if (mdn.length() == 0)
            return new byte[0];

        // One byte holds two digits, so the length is rounded up. For example, "12345" gives 3
        // bytes, 0x12 0x34 0x50, with the padding digit at the end.
        int len = mdn.length() / 2;

        if (MathUtils.isOdd(mdn.length()))
            len++;

        ByteStore temp = new ByteStore(len);
        temp.putBCD(mdn, temp.size());

        return temp.array();
    }

    public static String toString(byte[] input, int startIndex, int length) {
        if (input == null)
            return null;
        if (input.length == 0)
            return "";
        // Copies the range and then reads wide chars until a zero char or the end.
        return new ByteStore(input, startIndex, length).getString();
    }

    public boolean isZero(int len) {
        return TextUtils.isZero(b, getPosition(), len);
    }

    public String toByteString() {
        int position = getPosition();
        // Decodes the whole array from the start and then restores the cursor, so calling it does
        // not disturb ongoing reads or writes.
        String val = seek(0).getByteString(size());
        seek(position);
        return val;
    }

    public byte[] toByteArray() {
        // Returns a copy of the bytes before the cursor, meaning those already written.
        return getByteArray(b, getPosition());
    }

    public byte[] asByteArray() {
        return asByteArray(available());
    }

    public byte[] asByteArray(int length) {
        // Copies from the cursor without advancing it. A length reaching past the end is
        // zero-padded.
        return getByteArray(b, getPosition(), length);
    }

    public static byte[] asNibbles(byte[] bytes) {
        if (ArrayUtils.isEmpty(bytes))
            return bytes;

        byte[] result = new byte[bytes.length * 2];

        byte left;
        int resultIndex = 0;
        // Every input byte becomes two entries, the left nibble and then the right. The output is
        // therefore twice the input length, and resultIndex walks the input at half the output's
        // rate.
        for (int i = 0; i < result.length; i += 2) {
            left = bytes[resultIndex++];
            result[i] = MathUtils.getLeftNibble(left);
            result[i + 1] = MathUtils.getRightNibble(left);
        }

        return result;
    }
}
