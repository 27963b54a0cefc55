/*
 * Holds a string as bytes, using ByteStore's compact encoding when ByteStore.isByteString accepts
 * the text and the platform default charset otherwise. The packable flag records which encoding
 * was used, so toString decodes the same way, and ordering and hashing combine that flag with the
 * raw bytes.
 */
package axs.util;

import java.util.Arrays;

/**
 * Supports compact byte serialization of valid byte string supported by the ByteStore
 */
public class ByteString implements Comparable<Object>
{
    private final byte [] buffer;
    private boolean packable;

    public ByteString(String text)
    {
        packable = ByteStore.isByteString(text);
        buffer = packable ? ByteStore.toBytes(text) : text.getBytes();
    }

    public String toString()
    {
        return packable ? ByteStore.toByteString(buffer) : new String(buffer);
    }

    public int compareTo(Object o)
    {
    	int result = ObjectUtils.basicCompareTo(this, o);

    	// Any non-negative result from the basic comparison is returned as final; only a negative
    	// result goes on to the field comparison.
    	if (result >= 0)
    		return result;

    	ByteString other = (ByteString) o;

    	// Values are ordered first by the packable flag and only then by their byte contents.
    	result = MathUtils.compareTo(packable, other.packable);

    	return result == 0 ? ArrayUtils.compareTo(buffer, other.buffer) : result;
    }

    public boolean equals(Object other)
    {
        return ObjectUtils.equals(this, other);
    }
    
    public final int hashCode()
    {
    	return Arrays.hashCode(buffer) + Arrays.hashCode(new boolean[] {packable});
    }

    public static ByteString from(String text)
    {
    	return new ByteString(text);
    }
}
