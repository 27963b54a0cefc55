/*
 * Holds a single approach time for a security booth. It is stored as a short at the start of the
 * 64-byte record and followed by padding. It defaults to 3, and the setter accepts any short.
 */
package axs.db.types.gate;

import axs.util.ByteStore;

public class VehicleSecurityBoothSettings
      extends GateMachineSettings {

   private static final short
      DEFAULT_APPROACH_TIME = 3;
   private short approachTime = DEFAULT_APPROACH_TIME;

   public
      VehicleSecurityBoothSettings() {

      super();
   }//VehicleSecurityBoothSettings

   public short
      getApproachTime() {

      return approachTime;
   }//getApproachTime

   public void
      setApproachTime(final short approachTime) {

      this.approachTime = approachTime;
   }//setApproachTime

   /**
    * 2 + 0x3e (62) = 64, the record size.
    */
   private int
      getFreeSpace() {

      return 0x3e;
   }//getFreeSpace

   @Override
   public void
      copyTo(final ByteStore dst) {

      dst.putShort(getApproachTime());
      dst.move(getFreeSpace());
   }//copyTo

   @Override
   public void
      set(final ByteStore src) {

      setApproachTime(src.getShort());
      src.move(getFreeSpace());
   }//set

}//VehicleSecurityBoothSettings
