/*
 * Reads and writes values of any bit width over a byte array, most significant bit first, using
 * one bit cursor shared by all calls. Stream bit p is bit 7-(p%8) of byte p/8, so each read or
 * write moves the cursor forward by its width. Strings are read as runs of fixed-width codes.
 */
package axs.util;

public class BitStream
{
    private final byte[] array;
    /**
     * The cursor counts bits, not bytes. It starts at 0 and is never checked against the array
     * length.
     */
    private int pos;

    /**
     * Table for 6-bit codes: 0 to 9 map to digits and 10 to 35 to letters.
     */
    private static final char[] SB=new char[]
    {
         '0','1','2','3','4','5','6','7','8','9',
         'A','B','C','D','E','F','G','H','I','J',
         'K','L','M','N','O','P','Q','R','S','T',
         'U','V','W','X','Y','Z'};

    public BitStream(final byte[] array)
    {
        this.array=array;
    }
    public void setLong(long l,final int fixedBit)
    {
        for(int i=0;i<fixedBit;++i)
        {
            final boolean state=TextUtils.getBit(l,fixedBit-1-i);
            // Writes the low fixedBit bits of l, highest first. For example, setLong(5,3) at
            // position 0 writes 1,0,1 into bits 7,6,5, giving byte 0xA0.
            this.array[pos/8]=TextUtils.setBit(this.array[pos/8],7-pos%8,state);
            ++pos;
        }
    }
    public long getLong(final int fixedBit)
    {
        long l=0;
        for(int i=0;i<fixedBit;++i)
        {
            // Reading past the last byte throws ArrayIndexOutOfBoundsException, because pos/8
            // indexes the array directly.
            final boolean state=TextUtils.getBit(this.array[pos/8],7-pos%8);
            l=TextUtils.setBit(l,fixedBit-1-i,state);
            ++pos;
        }
        return l;
    }
    public String getSbString(final int length)
    {
        StringBuilder sb=new StringBuilder(length);
        for(int i=0;i<length;i++) sb.append(this.getSbChar());
        return sb.toString();
    }
    public char getSbChar()
    {
        final int code=(int)this.getLong(6);
        // Code 63 maps to a space, and codes 36 to 62 map to '?'.
        if(code==63) return ' ';
        return ((code<0) || (code>=SB.length)) ? '?' : SB[code];
    }
    public char getChar()
    {
        return (char)this.getLong(6);
    }
    public char getChar(final int bits)
    {
        return (char)this.getLong(bits);
    }
    public String getString(final int length)
    {
        return this.getString(length,6);
    }
    public String getString(final int length,final int bits)
    {
        StringBuilder sb=new StringBuilder(length);
        for(int i=0;i<length;i++) sb.append(this.getChar(bits));
        return sb.toString();
    }
    public void move(final int offset)
    {
        // The offset is in bits and may be negative. No bounds check happens until the next read
        // or write.
        pos+=offset;
    }
    public void seek(final int p)
    {
        pos=p;
    }
    public void rewind()
    {
        this.seek(0);
    }
    public int size()
    {
        // Both size and available count bits.
        return this.array.length*8;
    }
    public int getPosition()
    {
        return pos;
    }
    public int available()
    {
        return size()-pos;
    }
}
