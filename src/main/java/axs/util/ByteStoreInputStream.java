/*
 * Wraps an InputStream and serves reads from a ByteStore that it refills one chunk at a time from
 * the source. fill() asks getData() for the next chunk and then either replaces the store or
 * overwrites it in place when the new chunk has the same length as the current store. In block
 * mode, available() triggers a fill only when the store is drained, and reads return -1 once a
 * fill brings nothing, so callers consume one source chunk per batch. In non-block mode, read()
 * refills on demand and bulk reads go through InputStream's default loop over read().
 */
package axs.util;

import java.io.IOException;
import java.io.InputStream;

public class ByteStoreInputStream extends InputStream
{
    private final InputStream is;

    private final boolean block;

    private final int size;

    private final boolean fixed;

    private final byte [] array; //reused read buffer when fixed

    private ByteStore buffer;

    // fixed = reuse a single array of the given size for every read
    // block = return only the data buffered by a single fill() call
    public ByteStoreInputStream(InputStream is, int size, boolean block, boolean fixed)
    {
        this.size = size;
        this.is = is;
        this.block = block;
        this.fixed = fixed;
        // Only fixed mode gets a real reusable array; the empty array makes getData allocate a
        // fresh buffer on each call unless the requested size is zero.
        this.array = fixed ? new byte[size] : new byte[0];
    }

    @Override
    public int read() throws IOException
    {
        if (block)
        {
            // In block mode available() does the fill itself, so calling it first both loads a
            // chunk when needed and tells whether any byte is left.
            return available() > 0 ? MathUtils.getUnsignedByte(buffer.getByte()) : -1;
        }

        if (isBufferEmpty())
            fill();

        return isBufferEmpty() ? -1 : MathUtils.getUnsignedByte(buffer.getByte());
    }

    @Override
    public int read(byte [] b, int off, int len) throws IOException
    {
        // Non-block mode, or a non-positive len, falls back to InputStream's implementation, which
        // calls read() once per byte.
        if (!block || len <= 0)
            return super.read(b, off, len);

        // A bulk read never crosses into the next chunk: with 100 bytes left in the store and len
        // 4096, only 100 are copied.
        final int count = Math.min(len, available());

        if (count <= 0)
            return -1;

        return buffer.read(b, off, count);
    }

    @Override
    public int available() throws IOException
    {
        if (block)
            return isBufferEmpty() ? fill() : buffer.available();
        else
            return isBufferEmpty() ? is.available() : buffer.available();
    }

    protected byte [] getData() throws IOException
    {
        // Fixed mode always reads the configured size; otherwise the chunk matches what the source
        // reports as available, and the configured size is used when it reports 0. With size 1024,
        // not fixed and 300 available, a 300-byte array is read.
        final int size = fixed || is.available() <= 0 ? this.size : is.available();
        final byte [] input = array.length == size ? array : new byte[size];

        int read = is.read(input);

        if (read < 0)
            return null;

        // A zero-byte read is raised as an error instead of being retried.
        if (read == 0)
            throw new IOException("Invalid data read: "+read);

        // A freshly allocated array that was completely filled is handed back as is; a partial
        // read, or any read into the reused fixed array, is copied down to exactly the bytes read.
        return input != array && read == input.length // if the return data is compatible with processing input array we use it directly to avoid useless copying
                ? input : ByteStore.getByteArray(input, read);
    }

    public void close() throws IOException
    {
        is.close();
    }

    private boolean isBufferEmpty()
    {
        return buffer == null || buffer.available() <= 0;
    }

    private int fill() throws IOException
    {
        final byte [] process = getData();

        // A new store is built when none exists, at end of input (an empty store, so available()
        // reports 0), or when the chunk length differs; otherwise the existing store is rewound
        // and overwritten so its capacity is reused.
        if (buffer == null || process == null || buffer.size() != process.length)
            buffer = new ByteStore(process == null ? new byte[0] : process);
        else
        {
            buffer.rewind();

            if (process.length > 0)
            {
                buffer.write(process);
                buffer.rewind();
            }
        }
        
        return buffer.available();
    }
}
