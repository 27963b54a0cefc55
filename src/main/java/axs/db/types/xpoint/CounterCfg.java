/*
 * Configures a counter with an always-on flag and a count threshold. It is serialised as one flag
 * byte (bit 0) followed by an int, SIZE 5 bytes, with no padding. Thresholds pass through
 * checkThreshold both in setCountThreshold and when set reads a record, so a stored zero comes
 * back as 9999.
 */
package axs.db.types.xpoint;

import axs.util.BitField8;
import axs.util.ByteStore;
import axs.util.DbTypes;
import axs.util.PublicCloneable;
import axs.util.TextUtils;

public class CounterCfg
      implements DbTypes, PublicCloneable {

   public static final int
      MIN_THRESHOLD  = 1,
      DEF_THRESHOLD  = 9999,
      MAX_THRESHOLD  = Integer.MAX_VALUE,
      SIZE           = 1+4;

   private boolean alwaysOn;
   private int countThreshold = DEF_THRESHOLD;

   @Override
   public void
      copyTo(final ByteStore dst) {

      final BitField8 flags = new BitField8();
      flags.set(0, isAlwaysOn());

      dst.putByte(flags.get());
      dst.putInt(getCountThreshold());
   }//copyTo

   @Override
   public void
      set(final ByteStore src) {

      BitField8 flags = new BitField8(src.getByte());
      setAlwaysOn(flags.get(0));

      setCountThreshold(src.getInt());
   }//set

   public boolean
      isAlwaysOn() {

      return alwaysOn;
   }//isAlwaysOn

   public void
      setAlwaysOn(final boolean alwaysOn) {

      this.alwaysOn = alwaysOn;
   }//setAlwaysOn

   public int
      getCountThreshold() {

      return countThreshold;
   }//getCountThreshold

   public void
      setCountThreshold(final int countThreshold) {

      this.countThreshold = checkThreshold(countThreshold);
   }//setCountThreshold

   /**
    * Both fields are primitives, so the field-by-field copy from Object.clone gives an independent
    * object.
    */
   @Override
   public CounterCfg
      clone() {

      try {
         return (CounterCfg) super.clone();
      } catch (final CloneNotSupportedException e) {
         throw new UnknownError("CounterCfg.clone()");
      }
   }//clone

   @Override
   public String
      toString() {

      String tmp = TextUtils.getName(getClass()) + ":[";

      tmp += "alwaysOn=" + isAlwaysOn() +
             ",countThreshold=" + getCountThreshold() +
             "]";

      return tmp;
   }//toString

   /**
    * Zero maps to DEF_THRESHOLD (9999) and negatives to MIN_THRESHOLD (1). For example, -5 yields
    * 1, while 250 passes unchanged.
    */
   public static int
      checkThreshold(final int threshold) {

      if (threshold == 0) return DEF_THRESHOLD;
      if (threshold < MIN_THRESHOLD) return MIN_THRESHOLD;

      if (threshold > MAX_THRESHOLD) return MAX_THRESHOLD;
      return threshold;
   }//checkThreshold

}//CounterCfg
