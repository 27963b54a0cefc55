package axs.db.util;

import axs.util.TextUtils;

/**
 * Represents a class that has 7 bits of data and one bit of flag.
 */
public class ValueFlags8
{
    // Class fields:
    private byte value; // 7 data bits
    private boolean flag; // 1 flag bit

    public ValueFlags8()      {}
    public ValueFlags8(byte value_, boolean flag_)
    {
        value=value_;
        flag =flag_ ;
    }
    public ValueFlags8(byte inputArg) {set(inputArg);}
    public void set(byte inputArg)
    {
        flag = TextUtils.getBit(inputArg, 0);
        value=(byte)((byte)(inputArg>>>1)&(byte)0x7F);
    }
    public byte get()
    {
        byte toReturn=(byte)(value<<1);
        toReturn=TextUtils.setBit(toReturn, 0, flag);
        return toReturn;
    }
    public boolean isFlag()
    {
        return flag;
    }
    public byte getValue()
    {
        return value;
    }



} // End of ValueFlags8
