/*
 * Holds a bit set in an array of longs, numbered from the most significant bit of the first long
 * onward, and moves it to and from a ByteStore one long at a time. copyTo and set(ByteStore) both
 * walk the whole array in the same order, so a store filled by one instance can refill another of
 * the same length; clone chains the two through a rewound store. get and set ignore bit numbers
 * outside 0..length-1, and get returns false for them.
 */
package axs.db.util;

import axs.interfaces.BitArray;
import axs.interfaces.BitVector;
import axs.util.ByteStore;
import axs.util.ExternalizableDbType;
import axs.util.TextUtils;

public class HugeBitSet
extends
        ExternalizableDbType
implements BitVector, BitArray
{

        static   final
        long serialVersionUID   = 7963553951502290539L ;

        private  long[] data   = null ;
        /**
         * length counts bits and size counts bytes; both are derived from data.length in the
         * constructor and never change afterwards.
         */
        private  int    length ;
        private  int    size   ;

        public  int   getSize  () {
                        return  size  ;
        }

        public  int   getLength() {
                        return length ;
        }

        public  HugeBitSet(     ) {
                this(64) ;
        }

        public HugeBitSet(int length) {
              // Rounds up to whole longs: HugeBitSet(100) gets 2 longs, a length of 128 and a size
              // of 16.
              data   = new long[(length >> 6) + ((length & 63) == 0 ? 0 : 1)] ;
              this.length = data.length << 6 ;
              this.size   = data.length << 3 ;
        }

        public void
        copyTo( ByteStore store ) {
               for
               (int n=0; n<data.length; n++) {
                    store.putLong(this.data[n]) ;
               }
        }

        public void
        set( ByteStore store ) {
               for
               (int n=0; n<data.length; n++) {
                    // Reads data.length longs from the store's current position and replaces every
                    // word, so it needs size bytes from there.
                    this.data[n] = store.getLong() ;
               }
        }


        public boolean get( int ord ) { // from MSB -> LSB
               if (ord >= 0 && ord < this.length) {
                   // Subtraction binds tighter than &, so this is (63 - ord) & 63: ord 0 reads bit
                   // 63 of word 0, and ord 65 reads bit 62 of word 1.
                   return TextUtils.getBit(this.data[ord >> 6], 63 - ord & 63) ;
               }
               return false ;    // out of range
        }

        public void    set( int ord, boolean value) {
               if (ord >= 0 && ord < this.length) {
                  this.data[ord >> 6] =
                  TextUtils.setBit(this.data[ord >> 6], 63 - ord & 63, value) ;
               }
        }

        public String toString( ) {
               return TextUtils.getName(this) + hex();
        }

        public String hex() {
           axs.utilities.strings.StringBuilder sb
           = new axs.utilities.strings.StringBuilder(1 + (data.length << 4) + 1) ;
           sb.append     ('[' ) ;
              for
              (int n=0; n<data.length; n++) {
                   sb.append(TextUtils.hex(data[n])) ;
              }
           sb.append     (']' ) ;
           return sb.toString() ;
        }

        public String binary() {
           return TextUtils.getBinary( this.getByteStore().array() ) ;
        }

        public String binary(int from, int to) {
           // Bit positions are turned into byte indexes by dividing by 8, so from 9 and to 17
           // become bytes 1 and 2.
           return TextUtils.getBinary( this.getByteStore().array(), from / 8, to / 8 ) ;
        }

        public  final
        byte  getUID() {
                return  (byte) 6 ;
        }

        public  static
        HugeBitSet clone(HugeBitSet that) {

               if ( that == null ) return null ;

               HugeBitSet set
                      = new HugeBitSet(that.getLength());
               ByteStore store
                      = new ByteStore (that.getSize()) ;
               that .copyTo(store) ;
               // Rewinding makes set read from the first long that copyTo wrote.
               store.rewind(     ) ;
               set  .set(store)    ;
               return set;
        }
}
