/*
 * Packs a boolean flag and a 15-bit counter into one short, with the flag in bit 15 and the
 * counter in bits 0 to 14, and serializes it as that single short. setValue and setFlag each
 * change only their own part. set, get, readExternal and writeExternal work on the raw short.
 * Ordering and hashing use the raw signed short.
 */
package axs.db.util;

import axs.util.ObjectUtils;
import axs.util.TextUtils;

import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;

public class CounterFlag16
implements Comparable, Externalizable
{
        static
        final
        long serialVersionUID   = 7130387468819344696L ;

        public
        static
        final
        int  SIZE               = 2              ;

    private         short    flagValue             ; // MSB MOST SIG BIT flag 15-bit value contained in lower 15-bits

    public final int  hashCode() {
              // Returns the raw short widened to int, so a set flag yields a negative hash.
              return get() ;
    }

    public final boolean equals( Object o ) {
           return ObjectUtils.equals(this, o) ;
    }

    public final int compareTo(Object o) {

       if ( this == o ) return 0 ; // shortcircuited
       if ( o    == null ) return 1   ; // this is greater than null

       CounterFlag16 that = (CounterFlag16)o ;  // EXCEPTION

       // This is a signed short comparison: a set flag makes the raw value negative, so flagged
       // instances order before unflagged ones.
       if ( this.flagValue < that.flagValue ) return -1 ;
       else
       if ( this.flagValue > that.flagValue ) return  1 ;
       else                                   return  0 ;
    }

    public   CounterFlag16( short value, boolean flag ) {
              setFlag(flag) ;
              // setValue keeps the flag that was just set and drops the top bit of value, so
              // ((short)0x8005, false) stores 5.
              setValue(value) ;
    }

    public
    CounterFlag16( short value ) {
                   set(value)  ;
    }

    public
    CounterFlag16(       ) {
            // Leaves the raw short at 0; Externalizable needs this public no-argument constructor
            // to rebuild an instance before readExternal runs.
            super();
    }

    public short      getValue() {
           return this.getValue(flagValue);
    }

    public void       setValue(short value) {
           // Both shorts widen to int before the OR; the cast back to short cuts off the
           // sign-extended flag bits again.
           this.flagValue =
             (short) (getFlag(this.flagValue) | getValue(value)) ;
    }

    public void       setFlag(boolean value) {
      this.flagValue = (short) TextUtils.setBit(this.flagValue, 15, value);  // MS BIT
    }

    public boolean    getFlag() {
           return      TextUtils.getBit(this.flagValue, 15);
    }

    public void       set(short short_value) {
          this.flagValue = short_value ;
    }

    public  short     get()          {
        return flagValue ;
    }

    public String toString (       ) {
           return
              getClass().getName() + ":["
                +  "CF.flag="  +  this.getFlag()
                +  ",CF.value=" +  this.getValue()
                +  "]"  ;
    }


    private short getValue( short value ) {
       return (short) (value & 0x7FFF) ;
    }

    private short getFlag ( short value ) {
       return (short) (value & 0x8000) ;
    }

    public void readExternal (ObjectInput in)
    throws IOException, ClassNotFoundException {
         // Restores the exact raw short written by writeExternal, flag included.
         this.set(in.readShort()) ;
    }

    public void writeExternal(ObjectOutput out)
    throws IOException {
         out.writeShort(this.get())   ;
    }
}
