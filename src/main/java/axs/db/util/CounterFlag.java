/*
 * Packs a boolean flag and a 63-bit counter into one long, with the flag in the top bit and the
 * counter in the low 63 bits. setValue and setFlag each change only their own part, while set and
 * get work on the raw long. Ordering, equality and hashing all use the raw long, so flag and
 * counter decide them together.
 */
package axs.db.util;

import axs.util.TextUtils;

public class CounterFlag
implements Comparable
{
    public static final int  SIZE   = 8      ;

    private         long     flagValue       ; // MSB MOST SIG BIT flag 63-bit value contained in lower 63-bits

    public      int  hashCode() {
              return (int)(this.get() ^ (this.get() >>> 32));
    }

    @Override
    public      int compareTo( Object o ) {

       if ( this == o ) return 0 ; // shortcircuited
       if ( o    == null ) return 1   ; // this is greater than null

       CounterFlag cf = (CounterFlag)o ;  // EXCEPTION

       // This is a signed comparison of the raw long: a set flag makes it negative, so any flagged
       // instance orders before every unflagged one.
       if ( this.flagValue < cf.flagValue ) return -1 ;
       else
       if ( this.flagValue > cf.flagValue ) return  1 ;
       else                                 return  0 ;
    }

    @Override
    public      boolean equals( Object o ) {

        // An argument that is not a CounterFlag makes compareTo throw ClassCastException, which is
        // reported here as unequal; null gives 1 and so false.
        try {
              return (this.compareTo(o) == 0) ;
        } catch(
              ClassCastException cce
        )   {
              return false ;
        }

    }

    public long getValue() {
      return this.getValue(flagValue);
    }

    public void setValue(long value) {
        // Keeps the current flag bit and masks the argument to 63 bits; for example, setValue(-1)
        // stores 0x7FFFFFFFFFFFFFFF under the old flag.
        this.flagValue = getFlag(this.flagValue) | getValue(value) ;
    }

    public void setFlag(boolean value) {
        this.flagValue = TextUtils.setBit(this.flagValue, 63, value);  // MS BIT
    }

    public boolean getFlag() {
        return      TextUtils.getBit(this.flagValue, 63 );
    }

    public void   set(long value) {
        this.flagValue = value ;
    }

    public CounterFlag( long value ) {
           this.flagValue = value   ;
    }

    public CounterFlag (       ) {
           this.flagValue = 0       ;
    }

    public long     get()          {
        return flagValue ;
    }

    public String toString() {
         return
                this.getClass().getName() + ":["
             +  this.getString()
             +  "]" ;
    }

    protected String getString() {
      return
        "CF.flag="  +  this.getFlag() +
        ",CF.value=" +  this.getValue()
      ;
    }

    public   int  size() {
           // SIZE is 8, the byte width of the packed long.
           return SIZE ;
    }

    private  long getValue(long value) {
       return value & 0x7FFFFFFFFFFFFFFFL ;
    }

    private  long getFlag (long value) {
       return value & 0x8000000000000000L ;
    }
}
