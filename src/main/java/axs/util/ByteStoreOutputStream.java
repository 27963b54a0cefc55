/*
 * Gathers bytes written one at a time in a fixed-size ByteStore and passes them to the wrapped
 * stream only on flush or close. flush sends the bytes up to the store's position, clears the
 * store, then flushes downstream; close flushes first so pending bytes reach the stream before it
 * is closed.
 */
package axs.util;

import java.io.IOException;
import java.io.OutputStream;

public class ByteStoreOutputStream extends OutputStream
{
    private final OutputStream os;

    private final ByteStore buffer;

    public ByteStoreOutputStream(OutputStream os, int size)
    {
        buffer = new ByteStore(size);
        this.os = os;
    }

    public void write(int b)
    {
        buffer.putByte(MathUtils.getByte(b));
    }

    public void flush() throws IOException
    {
        if (buffer.getPosition() > 0)
        {
            os.write(getData());
            buffer.clear();
            os.flush();
        }
    }

    protected byte [] getData() throws IOException
    {
        // Copies only the bytes written so far, not the whole backing array.
        return ByteStore.getByteArray(buffer.array(), buffer.getPosition());
    }

    public void close() throws IOException
    {
        flush();
        os.close();
    }
}
