/*
 * Packs a boolean flag and a 31-bit counter into one int, with the flag in bit 31 and the counter
 * in bits 0 to 30. setValue and setFlag change only their own part, while set and get work on the
 * raw int. Ordering and hashing use the raw int.
 */
package axs.db.util;

import axs.util.ObjectUtils;
import axs.util.TextUtils;

public class CounterFlag32
implements Comparable
{
        public
        static
        final
        int  SIZE         = 4        ;

    private         int  flagValue    ; // MSB MOST SIG BIT flag 31-bit value contained in lower 31-bits

    public      CounterFlag32(       ) {
           // null constructor
    }

    public      CounterFlag32(int value) {

           this.set(value) ;

    }

    public      CounterFlag32(boolean flag, int value) {

           this.setFlag(flag)   ;
           // setValue keeps the flag that was just set and masks value to 31 bits, so (true, -1)
           // stores 0xFFFFFFFF.
           this.setValue(value) ;

    }

    public final
    int  hashCode(    ) {
           return this.get() ;
    }

    public final
    boolean equals( Object o) {
           return ObjectUtils.equals(this, o) ;
    }

    public final
    int  compareTo(Object o) {

       if ( this == o ) return 0 ; // shortcircuited
       if ( o    == null ) return 1   ; // this is greater than null

       CounterFlag32 that = (CounterFlag32)o ;  // EXCEPTION

       // This is a signed int comparison: flagged instances have negative raw values and order
       // before unflagged ones.
       if ( this.flagValue < that.flagValue ) return -1 ;
       else
       if ( this.flagValue > that.flagValue ) return  1 ;
       else                                   return  0 ;
    }

    public int      getValue() {
           return this.getValue(flagValue);
    }

    public void     setValue(int value)         {
           // The current flag bit survives and only the low 31 bits of value are kept.
           this.flagValue = getFlag(this.flagValue) | getValue(value) ;
    }

    public void     setFlag(boolean value)      {
        this.flagValue = (int) TextUtils.setBit(this.flagValue, 31, value);  // MS BIT
    }

    public boolean  getFlag()                   {
           return      TextUtils.getBit(this.flagValue, 31);
    }

    public void   set(int value)                {
          this.flagValue = value ;
    }

    public int    get()                         {
        return flagValue ;
    }

    public String toString() {
         return getClass( ).getName( )    + ":["
             +  "CF.flag="  +  this.getFlag()
             +  ",CF.value=" +  this.getValue()
             +  "]"  ;
    }


    public   int  size() {
           // SIZE is 4, the byte width of the packed int.
           return SIZE ;
    }

    private  int getValue(int value) {
       return value & 0x7FFFFFFF ;
    }

    private  int getFlag (int value) {
       return value & 0x80000000 ;
    }

}
