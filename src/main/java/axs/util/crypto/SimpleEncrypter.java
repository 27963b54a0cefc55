/*
 * Masks bytes by XOR with a position-indexed keystream: a table of 2^exp pseudo-random bytes from
 * KeyGenerator, read in bit-shifted windows beyond its length, then XORed with the low byte of the
 * index. XOR is its own inverse, so encode and decode do the same thing, and byte arrays are
 * changed in place.
 */
package axs.util.crypto;

import axs.util.Base64;
import axs.util.MathUtils;

public class SimpleEncrypter implements ByteCodec
{
    private static final int MIN_EXP = 8; /* The table is never smaller than 2^8 bytes */
    private static final int DEF_EXP = 11;

    private final int exp;
    private final int mask;
    private final byte[] table;

    public SimpleEncrypter()
    {
        this(null);
    }

    public SimpleEncrypter(final String key)
    {
        this(key, DEF_EXP);
    }

    public SimpleEncrypter(final String key, int exp)
    {
        this(new KeyGenerator(key, getDim(exp)), exp);
    }

    public SimpleEncrypter(final KeyGenerator gen, int exp)
    {
        this.exp = getExp(exp);
        this.mask = getDim(this.exp) - 1;
        this.table = gen.getKey();
    }

    @Override
    public byte encode(final byte b, final int i)
    {
        return code(b, i);
    }

    @Override
    public byte decode(final byte b, final int i)
    {
        return code(b, i);
    }

    public String encode(String txt)
    {
        return txt == null ? null : new String(txt.getBytes());
    }

    public byte[] decode(byte[] barray)
    {
        return encode(barray);
    }

    public byte[] encode(byte[] barray)
    {
        if(barray == null) return null;
        for(int i = 0; i < barray.length; barray[i] = encode(barray[i], i), i++);
        return barray;
    }

    public String decode(String txt)
    {
        return encode(txt);
    }

    public String encodeInBase64(String txt)
    {
        if(txt == null) return null;
        byte barray[] = encode(txt.getBytes());
        return barray == null ? null : Base64.byteArrayToBase64(barray);
    }

    public String decodeFromBase64(String txt)
    {
        if(txt == null) return null;
        byte barray[] = Base64.base64ToByteArray(txt);
        return barray == null ? null : new String(decode(barray));
    }

    private static int getExp(int exp)
    {
        // Exponents below 8 are raised to 8, so a request of 4 still gives a 256-byte table and
        // mask 255.
        return exp < MIN_EXP ? MIN_EXP : exp;
    }

    private static int getDim(int exp)
    {
        return 1 << getExp(exp);
    }

    private byte code(final byte b, final int i)
    {
        byte ret;
        ret = (byte)(b ^ (getXor(i) ^ i));
        return ret;
    }

    private byte getXor(final int n)
    {
        int r, q, o;
        // Example with exp 11 (mask 2047): index 5000 gives r 904 and q 2. The offset moves by
        // q>>>3 = 0, and r becomes 2, so the result is the 16-bit value built from table[904] and
        // table[905], shifted right by 6.
        r = n & mask;
        q = n >>> exp;
        if(q == 0) return table[r];
        o = (r + (q >>> 3)) & mask;
        r = q & 7;
        if(r == 0) return table[o];
        return (byte)((MathUtils.getUnsignedShort(table[o], table[(o + 1) & mask]) >>> (8 - r)) & 0xff);
    }
}
