/*
 * Holds two on/off options for a door or turnstile and stores them in the fixed 64-byte
 * gate-settings record as bits 0 and 1 of a single flag byte, followed by skipped padding. copyTo
 * and set use the same layout, so a record written by one reads back unchanged through the other.
 */
package axs.db.types.gate;

import axs.util.BitField8;
import axs.util.ByteStore;

public class DoorOrTurnstileSettings
      extends GateMachineSettings
   implements TransitChainable {

   private boolean transitChaining, unmanagedOnRegularOutput;

   public
      DoorOrTurnstileSettings() {

      super();
   }//DoorOrTurnstileSettings

   @Override
   public boolean
      isTransitChaining() {

      return transitChaining;
   }//isTransitChaining

   public void
      setTransitChaining(final boolean transitChaining) {

      this.transitChaining = transitChaining;
   }//setTransitChaining

   public boolean
      isUnmanagedOnRegularOutput() {

      return unmanagedOnRegularOutput;
   }//isUnmanagedOnRegularOutput

   public void
      setUnmanagedOnRegularOutput(final boolean unmanagedOnRegularOutput) {

      this.unmanagedOnRegularOutput = unmanagedOnRegularOutput;
   }//setUnmanagedOnRegularOutput

   /**
    * Padding after the flag byte: 1 + 0x3f (63) = 64, the SIZE every GateMachineSettings record
    * occupies.
    */
   private int
      getFreeSpace() {

      return 0x3f;
   }//getFreeSpace

   @Override
   public void
      copyTo(final ByteStore dst) {

      final BitField8 flags = new BitField8();
      flags.set(0, isTransitChaining());
      flags.set(1, isUnmanagedOnRegularOutput());

      dst.putByte(flags.get());
      dst.move(getFreeSpace());
   }//copyTo

   @Override
   public void
      set(final ByteStore src) {

      final BitField8 flags = new BitField8(src.getByte());
      setTransitChaining(flags.get(0));
      setUnmanagedOnRegularOutput(flags.get(1));

      // Skipping the padding leaves the cursor at the start of the next record, mirroring copyTo.
      src.move(getFreeSpace());
   }//set

}//DoorOrTurnstileSettings
