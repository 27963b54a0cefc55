/*
 * Stores a fixed number of bits in a byte array, addressed by bit number. Each bit number splits
 * into a byte index (bit / 8) and a position inside that byte, and TextUtils reads or writes that
 * position. The bit order within each byte can be mirrored. The backing array can be handed out
 * directly, copied, or passed to MathUtils.reverse.
 */
package axs.db.util;

import axs.interfaces.BitArray;
import axs.util.MathUtils;
import axs.util.TextUtils;

public class BitMask
implements BitArray
{

       private final byte[]    bytes;
       private final boolean   swap  ;
       private final int       bits  ;

       public  BitMask( int bits ) {
              this( bits, true  ) ;
       }

       public  BitMask( int bits, boolean swap ) {
              // Capacity rounds up to whole bytes, so new BitMask(10) allocates 2 bytes and
              // reports 16 bits.
              bytes       = new byte[toBytes(bits)] ;
              this.bits  = bytes.length << 3        ;
              this.swap  = swap                     ;
       }

       public   int  bits () {
              return  bits ;
       }

       public static int toBytes( int bits ) {
              return  (bits / 8) + ((bits % 8) == 0 ? 0 : 1) ;
       }

       private  int  index ( int  bit ) {
              return  bit >> 3 ;
       }

       private  int  pos   ( int  bit ) {
              // Keeps the low three bits; with swap, bit 0 of each byte maps to position 7 and bit
              // 7 to position 0.
              bit &= 7 ;
              return swap ? 7 - bit : bit ;
       }

       @Override
       public void  set   ( int   bit, boolean  bool ) {
              // There is no range check, so a bit number at or past bits(), or a negative one,
              // makes the array access throw.
              int   index = index(bit), pos = pos(bit) ;
              bytes[index] = TextUtils.setBit(bytes[index], pos, bool) ;
       }

       @Override
       public  boolean  get( int  bit ) {
              int   index = index(bit), pos = pos(bit) ;
              return  TextUtils.getBit(bytes[index], pos) ;
       }

       @Override
       public  byte[] toArray( ) {
               return  toArray ( false ) ;
       }

       public  byte[] toArray ( boolean copy ) {
               // Without copy the caller gets the live array, so writes to it change this mask.
               return  copy ? bytes.clone() : bytes    ;
       }

       public  byte[] reverse () {
               return  reverse ( false ) ;
       }

       public  byte[] reverse ( boolean copy ) {
               return  MathUtils.reverse(this.toArray(copy), true) ;
       }

}
