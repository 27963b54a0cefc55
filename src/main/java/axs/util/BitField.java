/*
 * Forms the base for fixed-size bit fields whose bits a subclass keeps in a single long reached
 * through getValue and setValue. The default get and set read, change and write back that one
 * long, so they suit fields of up to 64 bits. Larger fields override them along with the
 * value-array methods. Static helpers move bits between boolean arrays and primitive values, with
 * flags[i] matched to bit i.
 */
package axs.util;

import axs.interfaces.BitArray;

public abstract class BitField implements BitArray
{
    public abstract int getByteSize();
    public abstract int getBitSize();
    protected abstract void setValue(long value);
    protected abstract long getValue();
    protected void setValueArray(long[] bitField)
    {
        // The default array form holds only word 0. Null or empty arrays leave the value
        // unchanged.
        if((bitField!=null) && (bitField.length>0)) setValue(bitField[0]);
    }
    protected long[] getValueArray()
    {
        long[] va=new long[1];
        va[0]=getValue();
        return va;
    }
    public void set(final boolean[] flags)
    {
        if((flags==null) || (flags.length==0)) return;
        // Only the first min(flags.length, bit size) bits are written, and higher bits keep their
        // old values.
        final int len=Math.min(flags.length,getBitSize());
        for(int i=0;i<len;++i) this.set(i,flags[i]);
    }
    public boolean[] getValues(final int limit)
    {
        if(limit<=0) return (new boolean[0]);
        // The result has min(limit, bit size) entries, and a non-positive limit gives an empty
        // array.
        final int lim=(limit>getBitSize()) ? getBitSize() : limit;
        final boolean[] flags=new boolean[lim];
        for(int i=0;i<flags.length;++i) flags[i]=get(i);
        return flags;
    }
    @Override
    public void set(int index,boolean value)
    {
        if((index<0) || (index>=getBitSize())) return;
        setValue(TextUtils.setBit(getValue(),index,value));
    }
    @Override
    public boolean get(int index)
    {
        if((index<0) || (index>=getBitSize())) return false;
        return TextUtils.getBit(getValue(),index);
    }
    public String toString()
    {
        char[] arrcs=new char[getBitSize()+2];
        arrcs[0]='[';
        int count=0;
        // Bits are written from highest to lowest, so an 8-bit field holding 5 prints as
        // [00000101].
        int n=getBitSize()-1;
        while(n>=0) arrcs[++count]=this.get(n--) ? '1' : '0';
        arrcs[arrcs.length-1]=']';
        return new String(arrcs);
    }

    public static long getLong(final boolean[] flags,final int maxBits)
    {
        if((flags==null) || (flags.length==0) || (maxBits<=0)) return 0L;
        final int av=Math.min(maxBits,64);
        // At most 64 bits and at most maxBits are read. For example, {true,false,true} gives 5.
        final int len=Math.min(flags.length,av);
        long val=0L;
        for(int i=0;i<len;++i) val=TextUtils.setBit(val,i,flags[i]);
        return val;
    }
    public static long getLong(final boolean[] flags)
    {
        return getLong(flags,64);
    }
    public static int getInt(final boolean[] flags)
    {
        return (int)getLong(flags,32);
    }
    public static short getShort(final boolean[] flags)
    {
        return (short)getLong(flags,16);
    }
    public static byte getByte(final boolean[] flags)
    {
        return (byte)getLong(flags,8);
    }
    public static void setArray(final boolean[] flags,final long val,final int maxBits)
    {
        if((flags==null) || (flags.length==0) || (maxBits<=0)) return;
        final int av=Math.min(maxBits,64);
        // Only the first min(flags.length, maxBits, 64) entries are overwritten, and any later
        // entries stay unchanged.
        final int len=Math.min(flags.length,av);
        for(int i=0;i<len;++i) flags[i]=TextUtils.getBit(val,i);
    }
    public static void setArray(final boolean[] flags,final long val)
    {
        setArray(flags,val,64);
    }
    public static void setArray(final boolean[] flags,final int val)
    {
        setArray(flags,MathUtils.getUnsignedInt(val),32);
    }
    public static void setArray(final boolean[] flags,final short val)
    {
        setArray(flags,MathUtils.getUnsignedShort(val),16);
    }
    public static void setArray(final boolean[] flags,final byte val)
    {
        setArray(flags,MathUtils.getUnsignedByte(val),8);
    }
}
