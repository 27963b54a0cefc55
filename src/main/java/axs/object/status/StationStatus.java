/*
 * Station status that adds an on-line bit to the base status bits and reserves indices 5 to 9 as
 * unused constants. stationInfo lists only ON_LINE beyond the base entries, and getString appends
 * its name when set.
 */
package axs.object.status;

import axs.object.beans.BeanConstants;

public class StationStatus extends BaseStatus {
      
   static final long serialVersionUID = 3134328357896879191L;
   public static final byte ON_LINE              =  4;
   public static final byte FREE_5             =  5;
   public static final byte FREE_6             =  6;
   public static final byte FREE_7             =  7;
   public static final byte FREE_8             =  8;
   public static final byte FREE_9             =  9;

   protected static final StatusInfo[] stationInfo = StatusInfo.merge(baseInfo, new StatusInfo[] {
         new StatusInfo(ON_LINE,      "Status.onLine")
   });
   
   public StationStatus() {
      setType(BeanConstants.TYPE_STATION);
   }
   
   public StationStatus(StatusValue value) {
      super(value);
      setType(BeanConstants.TYPE_STATION);
   }
   
   /**
    * Returns a fixed 19, independent of the value the constructors pass to setType.
    */
   public short getType() {
      return 19;
   }
   public StatusInfo[] getInfo() {
      return stationInfo;
   }
   
   public boolean isOnLine() {
      return getBit(ON_LINE);
   }
   public void setOnLine(boolean isOnLine) {
      setBit(isOnLine, ON_LINE);
   }
   
   /**
    * A station status is never reported as normal.
    */
   public boolean isNormal() {
      // Overrides the inherited test unconditionally, so no combination of bits makes a station
      // normal.
      return false;
   }
   
   protected String getString () {
      String s = super.getString();
      if (isOnLine())
         s += "ON_LINE ";
      return s;
   }
}
