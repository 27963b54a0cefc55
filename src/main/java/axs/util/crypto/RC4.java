/*
 * Implements the RC4 stream cipher. The key schedule is computed once in the constructor, and each
 * call restarts the keystream from a copy of that state, so encrypt and decrypt are the same XOR
 * operation. With clone false the input array is overwritten in place; with clone true a new array
 * of length len is returned.
 */
package axs.util.crypto;

import java.util.Arrays;

public class RC4 implements Algorithm
{
    private final int[] mySbox;
    private final boolean clone;

    private static final int SBOX_LENGTH = 256;

    public RC4(final byte[] key)
    {
        this(key, false);
    }

    public RC4(final byte[] key, final boolean clone)
    {
        this.mySbox = initSBox(key);
        this.clone = clone;
    }

    @Override
    public final byte[] decrypt(final byte[] cifrato)
    {
        return decrypt(cifrato, 0, cifrato.length);
    }

    @Override
    public final byte[] encrypt(final byte[] chiaro)
    {
        return encrypt(chiaro, 0, chiaro.length);
    }

    public byte[] decrypt(final byte[] chiaro, final int off, final int len)
    {
        return process(chiaro, off, len);
    }

    public byte[] encrypt(final byte[] chiaro, final int off, final int len)
    {
        return process(chiaro, off, len);
    }

    private byte[] process(final byte[] chiaro, final int off, final int len)
    {
        int i = 0;
        int j = 0;

        // Working on a copy leaves mySbox unchanged, so every call starts at the same keystream
        // position and repeated calls don't affect each other.
        final int[] sbox = sbox();
        final byte[] cifrato = clone ? Arrays.copyOfRange(chiaro, off, off + len) : chiaro;

        for(int k = 0, n = off; k < len; k++, n++)
        {
            i = (i + 1) % SBOX_LENGTH;
            j = (j + sbox[i]) % SBOX_LENGTH;
            swap(i, j, sbox);
            // Without clone, the output index n follows the input offset; with clone, it starts at
            // 0 in the copied slice.
            cifrato[clone ? k : n] = (byte)(sbox[((sbox[i] + sbox[j]) % SBOX_LENGTH)] ^ chiaro[n]);
        }
        return cifrato;
    }

    private int[] sbox()
    {
        final int[] sbox = new int[mySbox.length];
        System.arraycopy(mySbox, 0, sbox, 0, sbox.length);
        return sbox;
    }

    private int[] initSBox(final byte[] key)
    {
        final int[] sbox = new int[SBOX_LENGTH];
        int j = 0;

        for(int i = 0; i < SBOX_LENGTH; sbox[i] = i, i++);
        for(int i = 0; i < SBOX_LENGTH; j = (j + sbox[i] + key[i % key.length] & 0xff) % SBOX_LENGTH, swap(i, j, sbox), i++);
        return sbox;
    }

    private void swap(final int i, final int j, final int[] sbox)
    {
        int temp;

        temp = sbox[i];
        sbox[i] = sbox[j];
        sbox[j] = temp;
    }
}
