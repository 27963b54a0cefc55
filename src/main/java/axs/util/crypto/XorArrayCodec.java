/*
 * XORs each byte with the pattern byte at its index modulo the pattern length, so encode equals
 * decode; a 3-byte pattern repeats every 3 positions.
 */
package axs.util.crypto;

public class XorArrayCodec implements ByteCodec
{
    private byte[] pattern;

    public XorArrayCodec(byte[] pattern)
    {
        this.pattern = pattern;
    }

    private byte code(final byte b, final int i)
    {
        return (byte)((b ^ pattern[i % pattern.length]) & 0xff);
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
}
