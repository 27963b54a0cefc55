/*
 * Totem device status: adds one flag, communication error at position 20, to LegacyDeviceStatus,
 * reports it as a failure in fillSummary and as COMMUNICATION_ERROR in getString. Positions 21 to
 * 30 are named FREE_ and have no table entry; all three constructors set TYPE_TOTEM_DEVICE after
 * the parent constructor.
 */
package axs.object.status;

import axs.object.beans.BeanConstants;
import axs.util.ByteStore;

public class TotemDeviceStatus extends LegacyDeviceStatus {
  static final long serialVersionUID=-9190448384780752015L;
  public static final byte
    COMMUNICATION_ERROR=20,
    FREE_21=21,
    FREE_22=22,
    FREE_23=23,
    FREE_24=24,
    FREE_25=25,
    FREE_26=26,
    FREE_27=27,
    FREE_28=28,
    FREE_29=29,
    FREE_30=30;

  protected static final StatusInfo totemLikeDeviceInfo[]=StatusInfo.merge(
    LegacyDeviceStatus.legacyDeviceInfo,
    new StatusInfo[]{
      new StatusInfo(COMMUNICATION_ERROR,"Status.communicationError")});

  public TotemDeviceStatus(){super();setType(BeanConstants.TYPE_TOTEM_DEVICE);}  
  public TotemDeviceStatus(StatusValue value){super(value);setType(BeanConstants.TYPE_TOTEM_DEVICE);}
  public TotemDeviceStatus(ByteStore bytestore){super(bytestore);setType(BeanConstants.TYPE_TOTEM_DEVICE);}
  public StatusInfo[] getInfo(){return totemLikeDeviceInfo;}


  public boolean isCommunicationError(){return getBit(COMMUNICATION_ERROR);}
  /**
   * Plain setBit, with no group passed to setLockedBit.
   */
  public void setCommunicationError(boolean value){setBit(value,COMMUNICATION_ERROR);}
  

  protected SummaryStatus fillSummary(){
    SummaryStatus answer=super.fillSummary();
    // Only raises failure; every other summary flag is left as the parent set it.
    if(isCommunicationError()) answer.setFailure(true);
    return answer;}
    

  protected String getString(){
    String answer=super.getString();
    if(isCommunicationError()) answer+="COMMUNICATION_ERROR ";
    return answer;}
}
