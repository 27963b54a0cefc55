/*
 * Implements java.util.zip.Checksum by XORing data into a 32-bit value four bytes at a time
 * through ByteStore; a trailing partial group is read with getPaddedInt. getValue returns the
 * value unsigned.
 */
package axs.util.crypto;

import axs.util.ByteStore;

import java.util.zip.Checksum;

public class Xor implements Checksum
{
    private int xor;

    @Override
    public void update(byte[] array, int off, int len)
    {
        if(array == null) throw new NullPointerException();
        if((off < 0) || (len < 0) || (off > array.length - len)) throw new ArrayIndexOutOfBoundsException();
        updateBytes(array, off, len);
    }

    public void update(final byte[] array)
    {
        updateBytes(array, 0, array.length);
    }

    @Override
    public void reset()
    {
        xor = 0;
    }

    @Override
    public long getValue()
    {
        return (long)xor & 0xFFFFFFFFL;
    }

    @Override
    public void update(int val)
    {
        // The whole int is XORed in, not only its low byte.
        xor = xor ^ val;
    }

    public void update(ByteStore array)
    {
        update(array, 0, array.size());
    }

    public void update(ByteStore array, int offset, int length)
    {
        // The store's position is saved and restored, so the caller's read position doesn't move.
        int n = array.getPosition();
        array.seek(offset);
        for(;length >= 4; xor = xor ^ array.getInt(), length -= 4);
        if(length > 0) xor = xor ^ array.getPaddedInt(length);
        array.seek(n);
    }

    private void updateBytes(byte[] array, int offset, int length)
    {
        if(length > 0) update(new ByteStore(array, false), offset, length);
    }
}
