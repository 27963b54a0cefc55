/*
 * Holds a 32-bit field in one int. The inherited per-bit get and set go through getValue and
 * setValue, which convert between the int and a long using MathUtils. toArray gives the 4 bytes
 * from ByteStore.putInt, and equality and the hash depend only on the stored int.
 */
package axs.util;

public class BitField32 extends BitField
{
    private int flags=0;
    private static int BYTE=4;
    private static int SIZE=32;

    public boolean equals(Object otherObject)
    {
        try
        {
            if (otherObject==null)
            {
                return false;
            } else
            {
                // A non-BitField32 argument throws ClassCastException, which is caught as not
                // equal.
                BitField32 compareWith=(BitField32)otherObject;
                if (this.flags!=compareWith.flags)
                {
                    return false;
                }
                return true;
            }
        }
        catch (ClassCastException e)
        {
            return false;
        }
    }

    public int hashCode()
    {
        // The stored int is its own hash, so equal fields hash the same.
        return (this.get());
    }

    public int get()
    {
        return flags;
    }

    public void set(int value)
    {
        flags=value;
    }

    @Override
    public int getBitSize()
    {
        return SIZE;
    }

    @Override
    public int getByteSize()
    {
        return BYTE;
    }

    @Override
    protected void setValue(long value)
    {
        // MathUtils.getRightInt turns the long into the int that is stored.
        flags=MathUtils.getRightInt(value);
    }

    @Override
    protected long getValue()
    {
        // The stored int is turned back into a long with MathUtils.getLong(0, flags), and the
        // inherited get and set read bits from that long.
        return MathUtils.getLong(0,flags);
    }

    @Override
    public byte[] toArray()
    {
        ByteStore store=new ByteStore(BYTE);
        store.putInt(this.get());
        return store.array();
    }

    public static void main(String args[])
    {
        BitField32 flags32=new BitField32();
        // Sets each of the 32 bits in turn and prints the field, then clears them in the same
        // order.
        for(int i=0;i<SIZE;i++)
        {
            flags32.set(i,true);
            System.out.println("i = "+i+" --> "+flags32);
        }
        for(int i=0;i<SIZE;i++)
        {
            flags32.set(i,false);
            System.out.println("i = "+i+" --> "+flags32);
        }
    }
}
