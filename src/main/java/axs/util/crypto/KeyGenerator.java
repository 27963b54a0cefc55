/*
 * Expands a string into a fixed-length byte array the same way every time: the string's CRC32
 * seeds java.util.Random, whose output fills the buffer.
 */
package axs.util.crypto;

import axs.util.ByteStore;

import java.util.Random;
import java.util.zip.CRC32;

public class KeyGenerator
{
    private final String key;
    private final int len;

    public KeyGenerator(final String key, final int len)
    {
        this.key = key;
        this.len = len;
    }

    public byte[] getKey()
    {
        Random random = new Random(getSeed(key));
        ByteStore buf = new ByteStore(len);
        for(; buf.available() >= 4; ) buf.putInt(random.nextInt());
        // Whole ints are written while four or more bytes remain, and single bytes fill any
        // remainder.
        for(; buf.available() > 0; ) buf.putByte((byte)random.nextInt());
        return buf.array();
    }

    private long getSeed(String key)
    {
        // A null key and an empty key both give seed 0.
        if(key == null || key.length() <= 0) return 0;
        CRC32 crc32 = new CRC32();
        crc32.update(key.getBytes());
        return crc32.getValue();
    }
}
