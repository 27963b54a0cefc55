/*
 * Holds an 8-bit field in one byte. It can start from a given byte or from 0, and the inherited
 * per-bit get and set go through getValue and setValue. toArray returns the single byte directly,
 * and equality and the hash depend only on the stored byte.
 */
package axs.util;

public class BitField8 extends BitField
{
    private byte flags=0;
    private static int MASK=0xFF;
    private static int BYTE=1;
    private static int SIZE=8;
    private static int SIGN=1 << SIZE;

    public BitField8(byte flags)
    {
        this.flags=flags;
    }

    public BitField8()
    {
    }

    public boolean equals(Object otherObject)
    {
        try
        {
            // Only another BitField8 can be equal, since any other type fails the cast and returns
            // false.
            if (otherObject==null)
            {
                return false;
            } else
            {
                BitField8 compareWith=(BitField8)otherObject;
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
        // The byte is sign-extended, so 0xFF hashes to -1.
        return this.get();
    }

    public byte get()
    {
        return flags;
    }

    public void set(byte value)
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
        // Only the low 8 bits of the long are kept.
        flags=(byte)(value & MASK);
    }

    @Override
    protected long getValue()
    {
        long value=((long)flags) & MASK;
        return flags>=0 ? value : value | SIGN;
    }

    public static void main(String args[])
    {
        BitField8 flags8=new BitField8();
        // Sets each bit in turn and prints the field after each step, then clears them one by one.
        for(int i=0;i<SIZE;i++)
        {
            flags8.set(i,true);
            System.out.println("i = "+i+" --> "+flags8);
        }
        for(int i=0;i<SIZE;i++)
        {
            flags8.set(i,false);
            System.out.println("i = "+i+" --> "+flags8);
        }
    }

    @Override
    public byte[] toArray()
    {
        // With one byte, no ByteStore is needed, and the stored byte is copied straight in.
        byte[] array=new byte[BYTE];
        array[0]=this.get();
        return array;
    }
}
