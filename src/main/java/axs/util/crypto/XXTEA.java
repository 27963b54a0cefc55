/*
 * Implements the XXTEA block cipher over byte arrays. Bytes are packed little-endian into 32-bit
 * words, a key shorter than four words is zero-padded, and the data is mixed in 6 + 52/words
 * rounds. When includeLength is set, encryption appends the original byte count as an extra word
 * and decryption trims the output to it, so lengths that aren't a multiple of four survive the
 * round trip.
 */
package axs.util.crypto;

public final class XXTEA
{
    private static final int delta = 0x9e3779b9;

    private final boolean includeLength;

    public XXTEA(boolean includeLength)
    {
        this.includeLength = includeLength;
    }

    private final int mix(int sum, int y, int z, int p, int e, int[] key)
    {
        return (((z >>> 5) ^ (y << 2)) + ((y >>> 3) ^ (z << 4))) ^ ((sum ^ y) + (key[p & 3 ^ e] ^ z));
    }

    public final byte[] encrypt(byte[] array, byte[] key)
    {
        return array.length > 0 ? toByteArray(encrypt(toIntArray(array, includeLength), toIntArray(key, false)), false) : array;
    }

    public final byte[] decrypt(byte[] array, byte[] key)
    {
        return array.length > 0 ? toByteArray(decrypt(toIntArray(array, false), toIntArray(key, false)), includeLength) : array;
    }

    private final int[] encrypt(int[] value, int[] key)
    {
        final int n = value.length - 1;
        // Fewer than two words are returned unchanged, so an input of 1 to 4 bytes without the
        // length word is not encrypted.
        if(n < 1) return value;
        if(key.length < 4)
        {
            int[] k = new int[4];
            System.arraycopy(key, 0, k, 0, key.length);
            key = k;
        }

        int e, p;
        int z = value[n];
        int y = value[0];
        // Example: 8 bytes plus the length word give three words, so n is 2 and q = 6 + 52/3 = 23
        // rounds.
        int q = 6 + 52 / (n + 1);
        int sum = 0;

        while(q-- > 0)
        {
             sum += delta;
             e = sum >>> 2 & 3;
             for(p = 0; p < n; z = value[p] += mix(sum, y = value[p + 1], z, p++, e, key));
             z = value[n] += mix(sum, y = value[0], z, p, e, key);
        }
        return value;
    }

    private final int[] decrypt(int[] value, int[] key)
    {
        final int n = value.length - 1;
        if(n < 1) return value;
        if(key.length < 4)
        {
            int[] k = new int[4];
            System.arraycopy (key, 0, k, 0, key.length);
            key = k;
        }

        int e, p;
        int z = value [n];
        int y = value [0];
        int q = 6 + 52 / (n + 1);
        // Decryption starts from the final encryption sum and subtracts delta each round until the
        // sum wraps back to 0, undoing the rounds in reverse order.
        int sum = q * delta;

        while(sum != 0)
        {
            e = sum >>> 2 & 3;
            for(p = n; p > 0; y = value[p] -= mix(sum, y, z = value[p - 1], p--, e, key));
            y = value[0] -= mix (sum, y, z = value[n], p, e, key);
            sum -= delta;
        }
        return value;
    }

    private final int[] toIntArray(byte[] array, boolean includeLength)
    {
        int i, n, length;
        int[] result;

        length = (array.length & 3) == 0 ? (array.length >>> 2) : ((array.length >>> 2) + 1);
        if(includeLength)
        {
           result = new int[length + 1];
           result[length] = array.length;
        }
        else
        {
            result = new int[length];
        }

        for(i = 0, n = array.length; i < n; i++)
        {
            result[i >>> 2] |= (0x000000ff & (int)array[i]) << ((i & 3) << 3);
        }
        return result;
    }

    private final byte[] toByteArray(int[] value, boolean includeLength)
    {
        int i, n, m;
        byte[] result;

        n = m = value.length << 2;
        if(includeLength)
        {
            m = value[value.length - 1];
            // A stored length that is negative or larger than the unpacked byte count makes
            // decrypt return null.
            if(m > n || m < 0) return null;
            n = m;
        }

        result = new byte[n];
        for(i = 0; i < n; result[i] = (byte)((value[i >>> 2] >>> ((i & 3) << 3)) & 0xff), i++);
        return result;
    }
}
