/*
 * Barrier gate settings: an operation mode and two short timing values. In the 64-byte record they
 * sit as the mode byte, two skipped bytes, closing time at offset 3, safety time at offset 5, then
 * padding. copyTo and set walk the same offsets.
 */
package axs.db.types.gate;

import axs.util.ByteStore;

public class VehicleBarrierSettings
      extends GateMachineSettings {

   /**
    * Operation modes tested by the isXxxOperation helpers; setOperation accepts any byte, so a
    * stored value outside these three makes all three helpers return false.
    */
   public static final byte
      AUTOMATIC_OPERATION          = 0,
      SEMIAUTOMATIC_OPERATION      = 1,
      MANUAL_OPERATION             = 2;
   private static final short
      DEFAULT_BARRIER_TIME      = 3,
      DEFAULT_SAFETY_TIME       = 2;
   /**
    * The defaults 3 and 2 hold until set reads a record or a setter is called; neither setter
    * checks its argument.
    */
   private
      short closingTime = DEFAULT_BARRIER_TIME,
            safetyTime  = DEFAULT_SAFETY_TIME;
   private
      byte operation = AUTOMATIC_OPERATION;

   public
      VehicleBarrierSettings() {

      super();
   }//VehicleBarrierSettings

   public short
      getClosingTime() {

      return closingTime;
   }//getClosingTime

   public void
      setClosingTime(final short closingTime) {

      this.closingTime = closingTime;
   }//setClosingTime

   public short
      getSafetyTime() {

      return safetyTime;
   }//getSafetyTime

   public void
      setSafetyTime(final short safetyTime) {

      this.safetyTime = safetyTime;
   }//setSafetyTime

   public byte
      getOperation() {

      return operation;
   }//getOperation

   public void
      setOperation(final byte operation) {

      this.operation = operation;
   }//setOperation

   public boolean
      isAutomaticOperation() {

      return getOperation() == AUTOMATIC_OPERATION;
   }//isAutomaticOperation

   public boolean
      isSemiautomaticOperation() {

      return getOperation() == SEMIAUTOMATIC_OPERATION;
   }//isSemiautomaticOperation

   public boolean
      isManualOperation() {

      return getOperation() == MANUAL_OPERATION;
   }//isManualOperation

   /**
    * 1 + 2 + 2 + 2 + 0x39 (57) = 64, the record size.
    */
   private int
      getFreeSpace() {

      return 0x39;
   }//getFreeSpace

   @Override
   public void
      copyTo(final ByteStore dst) {

      dst.putByte(getOperation());
      // Two bytes lie between the mode and the closing time; set skips the same two so both shorts
      // are read from the offsets they were written to.
      dst.move(2);
      dst.putShort(getClosingTime());
      dst.putShort(getSafetyTime());

      dst.move(getFreeSpace());
   }//copyTo

   @Override
   public void
      set(final ByteStore src) {

      setOperation(src.getByte());
      src.move(2);
      setClosingTime(src.getShort());
      setSafetyTime(src.getShort());

      src.move(getFreeSpace());
   }//set

}//VehicleBarrierSettings
