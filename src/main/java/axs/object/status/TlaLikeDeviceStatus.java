/*
 * Abstract base for TLA-like devices that names positions 20 to 30 on top of LegacyDeviceStatus.
 * Emergency, lock and open form a group written through setLockedBit, while forced, busy, transit
 * anomaly and power failure are plain flags. normalModality is true when none of the group's three
 * bits is set. fillSummary and getString extend the parent's results, and the FREE_ positions have
 * no table entry.
 */
package axs.object.status;

import axs.util.ByteStore;

// generico
public abstract class TlaLikeDeviceStatus extends LegacyDeviceStatus {
  static final long serialVersionUID=-6976539385705068599L;
  public static final byte
    EMERGENCY=20,
    LOCK=21,
    OPEN=22,
    FREE_23=23,
    FORCED=24,
    BUSY=25,
    TRANSIT_ANOMALY=26,
    POWER_FAILURE=27,
    FREE_28=28,
    FREE_29=29,
    FREE_30=30;
  
  /**
   * Positions 20, 21 and 22, the same ones as lockIndexes; normalModality tests the bits against
   * it.
   */
  private static final long NORMAL_MODALITY_MASK=(1L<<EMERGENCY)|(1L<<LOCK)|(1L<<OPEN);//7L<<20
  

  /**
   * FREE_ positions are not listed, so the merged table adds 7 positions beyond the legacy one.
   */
  protected static final StatusInfo tlaLikeDeviceInfo[]=StatusInfo.merge(
    LegacyDeviceStatus.legacyDeviceInfo,
    new StatusInfo[]{
      new StatusInfo(EMERGENCY,"Status.emergency","setEmergency"),
      new StatusInfo(LOCK,"Status.lock","setLock"),
      new StatusInfo(OPEN,"Status.open","setOpen"),
      new StatusInfo(FORCED,"Status.forced"),
      new StatusInfo(BUSY,"Status.busy"),
      new StatusInfo(TRANSIT_ANOMALY,"Status.transitAnomaly"),
      new StatusInfo(POWER_FAILURE,"Status.powerFailure")});

  private static final int lockIndexes[]={EMERGENCY,LOCK,OPEN};

  public TlaLikeDeviceStatus(){super();}  
  public TlaLikeDeviceStatus(StatusValue value){super(value);}
  public TlaLikeDeviceStatus(ByteStore bytestore){super(bytestore);}
  public StatusInfo[] getInfo(){return tlaLikeDeviceInfo;}

  public boolean normalModality(){return (getBits()&NORMAL_MODALITY_MASK)==0;}

  public boolean isForced(){return getBit(FORCED);}
  public boolean isLock(){return getBit(LOCK);}
  public boolean isOpen(){return getBit(OPEN);}
  public boolean isEmergency(){return getBit(EMERGENCY);}
  public boolean isBusy(){return getBit(BUSY);}
  public boolean isTransitAnomaly(){return getBit(TRANSIT_ANOMALY);}
  public boolean isPowerFailure(){return getBit(POWER_FAILURE);}

  public void setEmergency(){setEmergency(true);}
  public void setLock(){setLock(true);}
  public void setOpen(){setOpen(true);}

  public void setEmergency(boolean value){setLockedBit(value,EMERGENCY,lockIndexes);}  
  public void setLock(boolean value){setLockedBit(value,LOCK,lockIndexes);}
  public void setOpen(boolean value){setLockedBit(value,OPEN,lockIndexes);}
  public void setForced(boolean value){setBit(value,FORCED);}
  public void setBusy(boolean value){setBit(value,BUSY);}
  public void setTransitAnomaly(boolean value){setBit(value,TRANSIT_ANOMALY);}  
  public void setPowerFailure(boolean value){setBit(value,POWER_FAILURE);}

  
  protected SummaryStatus fillSummary(){
    SummaryStatus answer=super.fillSummary();
    // Busy and transit anomaly never raise the alarm here; any one of emergency, forced or power
    // failure does.
    if(isEmergency()||isForced()||isPowerFailure()) answer.setAlarm(true);
    return answer;}

  protected String getString(){String answer=super.getString();
    if(isEmergency()) answer+="EMERGENCY ";
    if(isLock()) answer+="LOCK ";
    if(isOpen()) answer+="OPEN ";
    if(isForced()) answer+="FORCED ";
    if(isBusy()) answer+="BUSY ";
    // Transit anomaly is printed as ANOMALY, not TRANSIT_ANOMALY.
    if(isTransitAnomaly()) answer+="ANOMALY ";
    if(isPowerFailure()) answer+="POWER_FAILURE ";
    return answer;}


  /**
   * Returns 24, the FORCED position.
   */
  public int getForcedIndex(){return FORCED;}

}
