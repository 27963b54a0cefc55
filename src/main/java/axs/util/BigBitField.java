/*
 * Stores a bit field of any size as an array of 64-bit words, with bit i held in word i/64 at
 * position i%64. Unlike the single-long versions in BitField, it overrides get, set and the
 * value-array methods to work on the whole array, and toArray writes the words from the highest
 * down before cutting the result to the field's byte size.
 */
package axs.util;

import java.util.Arrays;

public class BigBitField extends BitField
{
    private final int bitSize;
    private final int byteSize;
    private final long[] bitField;

    public BigBitField(int sizeInBits)
    {
        if(sizeInBits<0) throw new IllegalArgumentException();
        this.bitSize=sizeInBits;
        // Both sizes round up. For example, 70 bits give 70>>3=8 plus 1 for the 6 leftover bits,
        // so 9 bytes, and 70>>6=1 plus 1, so 2 longs.
        this.byteSize=(sizeInBits>>3)+(((sizeInBits&0x07)>0)?1:0);
        this.bitField=new long[(sizeInBits>>6)+(((sizeInBits&0x3F)>0)?1:0)];
    }

    public BigBitField(BitField bf)
    {
        this.bitSize=bf.getBitSize();
        this.byteSize=bf.getByteSize();
        // The array returned by getValueArray is kept as it is, so the new field's word count
        // follows the source's value array and not sizeInBits.
        this.bitField=bf.getValueArray();
    }

    @Override
    public int getBitSize()
    {
        return this.bitSize;
    }

    @Override
    public int getByteSize()
    {
        return this.byteSize;
    }
    @Override
    protected long[] getValueArray()
    {
        return this.bitField.clone();
    }
    @Override
    protected void setValueArray(long[] bitField)
    {
        // A zero-bit field has no words, so there is nothing to fill.
        if(this.bitField.length==0) return;
        if(bitField.length>=this.bitField.length)
        {
            System.arraycopy(bitField, 0, this.bitField, 0, this.bitField.length-1);
            // The last word keeps only the bits that belong to the field. With 70 bits, rem is 6,
            // so only the low 6 bits of word 1 are stored.
            int rem=this.bitSize & 0x3F;
            if(rem!=0) this.bitField[this.bitField.length-1]=trunc(bitField[this.bitField.length-1],rem);
            else this.bitField[this.bitField.length-1]=bitField[this.bitField.length-1];
        } else {
            System.arraycopy(bitField, 0, this.bitField, 0, bitField.length);
            // A shorter source fills only the leading words and clears the rest, so no stale bits
            // are left behind.
            Arrays.fill(this.bitField, bitField.length, this.bitField.length, 0);
        }
    }
    private static long trunc(long value,int sizeInBits)
    {
        if(sizeInBits>=64) return value;
        if(sizeInBits<=0) return 0;
        // For example, sizeInBits 6 gives the mask (1<<6)-1 = 0x3F.
        return value & ((1L<<sizeInBits)-1);
    }
    @Override
    protected long getValue()
    {
        // A zero-bit field has an empty array, so 0 is returned instead of reading word 0.
        return (this.bitSize > 0) ? this.bitField[0] : 0;
    }
    @Override
    protected void setValue(long value)
    {
        this.bitField[0]=trunc(value,this.bitSize);
    }

    @Override
    public void set(int index,boolean value)
    {
        // Out-of-range indexes are ignored, just as get returns false for them.
        if((index<0) || (index>=this.bitSize)) return;
        // For example, index 70 goes to word 1 at bit 70&0x3F = 6.
        int ind=index>>6;
        this.bitField[ind]=TextUtils.setBit(this.bitField[ind],index & 0x3F,value);
    }
    @Override
    public boolean get(int index)
    {
        if((index<0) || (index>=this.bitSize)) return false;
        return TextUtils.getBit(this.bitField[index>>6],index & 0x3F);
    }

    @Override
    public byte[] toArray()
    {
        ByteStore bts=new ByteStore(8*this.bitField.length);
        for(int i=this.bitField.length-1;i>=0;--i) bts.putLong(this.bitField[i]);
        // The stream holds 8 bytes per word. When the byte size is smaller, only the last
        // getByteSize() bytes are kept. For 12 bits, that is bytes 6 and 7 of 8.
        return (this.getByteSize()==bts.size()) ? bts.array() : Arrays.copyOfRange(bts.array(),bts.size()-this.getByteSize(),bts.size());
    }
}
