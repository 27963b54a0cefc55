/*
 * Trax device status over LegacyAcGateStatus, adding a sending-templates flag at position 25 and
 * numbered modalities 1 and 2 mapped to positions 20 and 21. Modality reads and writes go through
 * isValidModality, so numbers outside MIN_MODALITY to MAX_MODALITY read as false and are ignored
 * on write. setNormalModality clears every active modality.
 */
package axs.object.status;

import axs.object.beans.BeanConstants;
import axs.util.ByteStore;
import axs.util.TextUtils;

public class TraxStatus extends LegacyAcGateStatus {
  private static final long serialVersionUID=7824602461920616505L;

  public static final int MIN_MODALITY=1, MAX_MODALITY=2;
  public static final byte MODALITY_01=20,MODALITY_02=21,SENDING_TEMPLATES=25;

  /**
   * Alarm codes by modality, indexed by modality minus MIN_MODALITY.
   */
  private static final short ALARMS[]={218,219,220,221,222};

  protected static final StatusInfo traxInfo[]=StatusInfo.merge(
    LegacyAcGateStatus.acGateInfo,
    new StatusInfo[]{
      new StatusInfo(SENDING_TEMPLATES,"Status.sendingTemplates"),
      new StatusInfo(MODALITY_01,"Status.modality01","setModality01","setNormalModality"),
      new StatusInfo(MODALITY_02,"Status.modality02","setModality02","setNormalModality")});

  public TraxStatus(){super();setType(BeanConstants.TYPE_TRAX_DEVICE);}
  public TraxStatus(StatusValue value){super(value);setType(BeanConstants.TYPE_TRAX_DEVICE);}
  public TraxStatus(ByteStore bytestore){super(bytestore);setType(BeanConstants.TYPE_TRAX_DEVICE);}
  public StatusInfo[] getInfo(){return traxInfo;}


  protected String getString(){String answer=super.getString();
    for(int modality=MIN_MODALITY;modality<=MAX_MODALITY;modality++){
      // TextUtils.dec formats the modality number into the label.
      if(isModality(modality)) answer+="MODALITY"+TextUtils.dec(modality)+" ";}
    if(isSendingTemplates()) answer+="SENDING_TEMPLATES ";
    return answer;}


  public final void setSendingTemplates(boolean value){setBit(value,SENDING_TEMPLATES);}
  public final boolean isSendingTemplates(){return getBit(SENDING_TEMPLATES);}


  public boolean isValidModality(int modality){return (modality>=MIN_MODALITY&&modality<=MAX_MODALITY);}
  /**
   * No range check: modality 2 gives 20+(2-1)=21; the shown callers check isValidModality first.
   */
  public byte getModalityIndex(int modality){return (byte)(MODALITY_01+(modality-MIN_MODALITY));}
  /**
   * Modality 1 gives 218, modality 2 gives 219, anything else 0.
   */
  public short getModalityAlarm(int modality){return(isValidModality(modality))?ALARMS[modality-MIN_MODALITY]:(short)0;}
  public boolean isModality(int modality){return(isValidModality(modality))?getBit(getModalityIndex(modality)):false;}
  private void setModality(boolean value,int modality){
    if(isValidModality(modality)){
      // Writes only on a change, so setting a modality already in the requested state makes no
      // setBit call.
      if(isModality(modality)!=value){
        setBit(value,getModalityIndex(modality));}}}
  // Modality setters
  public void setModality01(boolean value){setModality(value,MIN_MODALITY);}
  public void setModality02(boolean value){setModality(value,MIN_MODALITY+1);}
  // Modality getters
  public boolean isModality01(){return isModality(MIN_MODALITY);}
  public boolean isModality02(){return isModality(MIN_MODALITY+1);}
  // Command
  public void setModality01(){setModality01(true);}
  public void setModality02(){setModality02(true);}
  /**
   * Modalities are separate bits written with setBit, so both may be set at once; this clears each
   * set one in turn.
   */
  public void setNormalModality(){
    for(int modality=MIN_MODALITY;modality<=MAX_MODALITY;modality++){
      if(isModality(modality)) setModality(false,modality);}}
}
