/*
 * Settings for a two-way vehicle gate: two flags saying whether presence on one side counts as a
 * transit in the other direction, plus presence and retreat timeouts. The 64-byte record holds a
 * flag byte (bits 0 and 1), the two timeouts as shorts, then padding. set decodes through the
 * public setters, so stored timeouts get the same normalisation as values set directly.
 */
package axs.db.types.gate;

import axs.util.BitField8;
import axs.util.ByteStore;
import axs.util.MathUtils;

public class VehicleGenericBidiSettings
      extends GateMachineSettings {

   private boolean entryPresenceAsExitTransit, exitPresenceAsEntryTransit;
   private short
      presenceTimeout   = 30,
      retreatTimeout    = 5;

   public
      VehicleGenericBidiSettings() {

      super();
   }//VehicleGenericBidiSettings

   public boolean
      isEntryPresenceAsExitTransit() {

      return entryPresenceAsExitTransit;
   }//isEntryPresenceAsExitTransit

   public void
      setEntryPresenceAsExitTransit(final boolean entryPresenceAsExitTransit) {

      this.entryPresenceAsExitTransit = entryPresenceAsExitTransit;
   }//setEntryPresenceAsExitTransit

   public boolean
      isExitPresenceAsEntryTransit() {

      return exitPresenceAsEntryTransit;
   }//isExitPresenceAsEntryTransit

   public void
      setExitPresenceAsEntryTransit(final boolean exitPresenceAsEntryTransit) {

      this.exitPresenceAsEntryTransit = exitPresenceAsEntryTransit;
   }//setExitPresenceAsEntryTransit

   public short
      getPresenceTimeout() {

      return presenceTimeout;
   }//getPresenceTimeout

   /**
    * Zero means default: it becomes 30, matching the field's initial value, before the value goes
    * to MathUtils.constraint with bounds 1 and 0xe10 (3600). A record holding 0 therefore reads
    * back as 30.
    */
   public void
      setPresenceTimeout(short presenceTimeout) {

      if (presenceTimeout == 0)
         presenceTimeout = 30; // default

      this.presenceTimeout =
         MathUtils.constraint((short) 1, presenceTimeout, (short) 0xe10);
   }//setPresenceTimeout

   public short
      getRetreatTimeout() {

      return retreatTimeout;
   }//getRetreatTimeout

   /**
    * Same scheme as setPresenceTimeout with default 5: a stored 0 becomes 5, and every value goes
    * through MathUtils.constraint with bounds 1 and 0xe10 (3600).
    */
   public void
      setRetreatTimeout(short retreatTimeout) {

      if (retreatTimeout == 0)
         retreatTimeout = 5; // default

      this.retreatTimeout =
         MathUtils.constraint((short) 1, retreatTimeout, (short) 0xe10);
   }//setRetreatTimeout

   /**
    * 1 flag byte + 2 + 2 + 0x3b (59) = 64, the record size.
    */
   private int
      getFreeSpace() {

      return 0x3b;
   }//getFreeSpace

   @Override
   public void
      copyTo(final ByteStore dst) {

      final BitField8 flags = new BitField8();
      flags.set(0, isEntryPresenceAsExitTransit());
      flags.set(1, isExitPresenceAsEntryTransit());

      dst.putByte(flags.get());

      dst.putShort(getPresenceTimeout());
      dst.putShort(getRetreatTimeout());

      dst.move(getFreeSpace());
   }//copyTo

   @Override
   public void
      set(final ByteStore src) {

      final BitField8 flags = new BitField8(src.getByte());
      setEntryPresenceAsExitTransit(flags.get(0));
      setExitPresenceAsEntryTransit(flags.get(1));

      setPresenceTimeout(src.getShort());
      setRetreatTimeout(src.getShort());

      src.move(getFreeSpace());
   }//set

}//VehicleGenericBidiSettings
