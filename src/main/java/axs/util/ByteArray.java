/*
 * Wraps a raw byte array as an ExternalizableDbType with type id 0. Its size is the array length,
 * and it writes or reads exactly that many bytes through a ByteStore.
 */
package axs.util;

import axs.db.util.DataPrinter;

public class ByteArray extends ExternalizableDbType
{
    static final long serialVersionUID=316101190156347714L;

    private byte[] array;

    public ByteArray()
    {
        // Starts with no array, so getSize is 0 until set supplies one.
        this((byte[])null);
    }
    public ByteArray(final int size)
    {
        this(new byte[size]);
    }
    public ByteArray(final byte[] array)
    {
        this.array=array;
    }

    @Override
    public int getSize()
    {
        return (this.array==null) ? 0 : this.array.length;
    }
    @Override
    public byte getUID()
    {
        return 0;
    }
    @Override
    public void copyTo(ByteStore store)
    {
        // A null array writes nothing.
        if(this.array!=null) store.write(this.array);
    }
    @Override
    public void set(ByteStore store)
    {
        // With no array yet, it takes all remaining bytes of the store. An existing array is
        // refilled to its current length instead.
        if(this.array==null) this.array=new byte[store.available()];
        store.read(this.array);
    }

    @Override
    public String toString()
    {
        return super.toString()+DataPrinter.hex(this.array);
    }
}
