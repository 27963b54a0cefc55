/*
 * Holds a 16-bit field in one short. The inherited per-bit get and set go through getValue and
 * setValue, and toArray gives its 2 bytes through ByteStore.putShort. Equality and the hash depend
 * only on the stored short.
 */
package axs.util;

public class BitField16 extends BitField
{
    private short flags=0;
    private static int MASK=0xFFFF;
    private static int BYTE=2;
    private static int SIZE=16;
    private static int SIGN=1 << SIZE;

    public boolean equals(Object otherObject)
    {
        try
        {
            // Null and objects that are not BitField16 (caught as ClassCastException) count as
            // unequal, so only the stored short is compared.
            if (otherObject==null)
            {
                return false;
            } else
            {
                BitField16 compareWith=(BitField16)otherObject;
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
        // The short is sign-extended, so 0xFFFF hashes to -1.
        return (this.get());
    }

    public short get()
    {
        return flags;
    }

    public void set(short value)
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
        // Only the low 16 bits of the long are kept.
        flags=(short)(value & MASK);
    }

    @Override
    protected long getValue()
    {
        long value=((long)flags) & MASK;
        return flags>=0 ? value : value | SIGN;
    }

    public static void main(String args[])
    {
        BitField16 flags16=new BitField16();
        // Sets each bit in turn and prints the field after each step, then clears them all the
        // same way.
        for(int i=0;i<SIZE;i++)
        {
            flags16.set(i,true);
            System.out.println("i = "+i+" --> "+flags16);
        }
        for(int i=0;i<SIZE;i++)
        {
            flags16.set(i,false);
            System.out.println("i = "+i+" --> "+flags16);
        }
    }

    @Override
    public byte[] toArray()
    {
        ByteStore store=new ByteStore(BYTE);
        store.putShort(this.get());
        return store.array();
    }
}
