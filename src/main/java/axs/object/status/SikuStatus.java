/*
 * Siku device status built on the legacy access-control gate status, adding failure and
 * power-failure bits and a label for bit 31. sikuInfo merges these entries onto
 * LegacyAcStatus.legacyAcInfo. getString and fillSummary extend the inherited results with the two
 * new flags.
 */
package axs.object.status;

import axs.object.beans.BeanConstants;
import axs.util.ByteStore;

public class SikuStatus extends LegacyAcGateStatus {
private static final long serialVersionUID = -1530208902116747638L;
   public static final byte FAILURE             = 21;
   public static final byte POWER_FAILURE      = 24;

   /**
    * Bit 31 gets a label key here but no named constant or accessor in this class.
    */
   protected static final StatusInfo[] sikuInfo = StatusInfo.merge(LegacyAcStatus.legacyAcInfo, new StatusInfo[] {
         new StatusInfo(FAILURE,      "Status.failure"),
         new StatusInfo(POWER_FAILURE,     "Status.powerFailure"),
         new StatusInfo((byte) 31,          "Status.notClosed"),
   });
   
   public SikuStatus() {
      super();
      setType(BeanConstants.TYPE_SIKU);
   }
   
   public SikuStatus(StatusValue value) {
      super(value);
      setType(BeanConstants.TYPE_SIKU);
   }

   /**
    * Unlike SelectorStatus, this constructor sets the type again after reading from the ByteStore.
    */
   public SikuStatus(ByteStore in) {
      super(in);
      setType(BeanConstants.TYPE_SIKU);
   }
   
   public StatusInfo[] getInfo() {
      return sikuInfo;
   }
   
   protected String getString () {
      String s = super.getString();
      if (isPowerFailure())
         s += "POWER_FAILURE ";
      if (isFailure())
         s += "FAILURE";
      
      return s;
   }
   
   /**
    * Always reports no battery power, whatever bits are set.
    */
   public boolean isBatteryPower() {
      return false;
   }
   
   public void setPowerFailure(boolean isPowerFailure) {
      setBit(isPowerFailure, POWER_FAILURE);
   }

   public boolean isPowerFailure() {
      return getBit(POWER_FAILURE);
   }

   public void setFailure(boolean isFailure) {
      setBit(isFailure,FAILURE);
   }
   
   public boolean isFailure() {
      return getBit(FAILURE);
   }
   
   /**
    * Power failure raises the summary alarm, while FAILURE sets the summary failure flag; both can
    * apply together.
    */
   protected SummaryStatus fillSummary() {
      SummaryStatus stat = super.fillSummary();
      if (isPowerFailure())
         stat.setAlarm(true);
      if (isFailure()) {
         stat.setFailure(true);
      }
      
      return stat;
   }
}
