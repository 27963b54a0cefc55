/*
 * Packs a boolean flag and a 7-bit counter into one byte, with the flag in bit 7 and the counter
 * in bits 0 to 6. setValue and setFlag each change only their own part, and set and get work on
 * the raw byte. Ordering and hashing use the raw signed byte.
 */
package axs.db.util;

import axs.util.ObjectUtils;
import axs.util.TextUtils;

public class CounterFlag8
implements Comparable
{
        public
        static
        final
        int  SIZE               = 1              ;

    private         byte     flagValue             ; // MSB MOST SIG BIT flag 7-bit value contained in lower 7-bits

    public final int  hashCode() {
              return get() ;
    }

    public final boolean equals( Object o ) {
           return ObjectUtils.equals(this, o) ;
    }

    public final int compareTo(Object o) {

       if ( this == o ) return 0 ; // shortcircuited
       if ( o    == null ) return 1   ; // this is greater than null

       CounterFlag8 that = (CounterFlag8)o ;  // EXCEPTION

       // This is a signed byte comparison: a set flag makes the raw value negative, so flagged
       // instances order first.
       if ( this.flagValue < that.flagValue ) return -1 ;
       else
       if ( this.flagValue > that.flagValue ) return  1 ;
       else                                   return  0 ;
    }

    public   CounterFlag8( byte value, boolean flag ) {
              setFlag(flag) ;
              // setValue keeps the flag that was just set and masks value to 7 bits, so
              // ((byte)0x85, false) stores 5.
              setValue(value) ;
    }

    public
    CounterFlag8( byte value ) {
                  set(value)  ;
    }

    public byte       getValue() {
           return this.getValue(flagValue);
    }

    public void       setValue(byte value) {
           this.flagValue =
             (byte) (getFlag(this.flagValue) | getValue(value)) ;
    }

    public void       setFlag(boolean value) {
      this.flagValue = TextUtils.setBit(this.flagValue, 7, value);  // MS BIT
    }

    public boolean    getFlag() {
           return      TextUtils.getBit(this.flagValue, 7);
    }

    public void       set(byte short_value) {
          this.flagValue = short_value ;
    }

    public  byte      get()          {
        return flagValue ;
    }

    public String toString (       ) {
           return
              getClass().getName() + ":["
                +  "CF.flag="  +  this.getFlag()
                +  ",CF.value=" +  this.getValue()
                +  "]"  ;
    }


    private byte getValue( byte value ) {
       return (byte) (value & 0x7F) ;
    }

    private byte getFlag ( byte value ) {
       // The byte widens with sign extension, but masking with 0x80 leaves 0x80 or 0, which the
       // cast turns into -128 or 0.
       return (byte) (value & 0x80) ;
    }
}
