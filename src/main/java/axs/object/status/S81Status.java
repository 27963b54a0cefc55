/*
 * Extends the firing status with buffer-full and emergency bits, adds them to the description
 * table, the text form and the summary alarm, and sets type code 0xBC in every constructor.
 */
package axs.object.status;

import axs.util.ByteStore;

//==============================================================================
public class S81Status extends FiringStatus {

  static final long serialVersionUID = 322348996220829847l;

  // Status
  public static final byte BUFFER_FULL = 30;
  /**
   * Bits 30 and 31 are read and written by number through getBit and setBit, and the same numbers
   * key the entries in s81Info.
   */
  public static final byte EMERGENCY   = 31;

  /**
   * Built once at class initialization from fireInfo plus these two entries; only the EMERGENCY
   * entry carries the extra string naming setEmergency.
   */
  protected static final StatusInfo [ ] s81Info =
    StatusInfo.merge(fireInfo, new StatusInfo[ ] {
      new StatusInfo(BUFFER_FULL, "Status.bufferFull"),
      new StatusInfo(EMERGENCY, "Status.emergency", "setEmergency")
    } );

//------------------------------------------------------------------------------
  public S81Status() {
    // Set after the implicit superclass constructor runs, so 0xBC is the type left in place.
    setType((short)0xBC);    
  }

//------------------------------------------------------------------------------
  public S81Status(StatusValue status) {
    super(status);
    setType((short)0xBC);
  }

//------------------------------------------------------------------------------
  public S81Status(ByteStore store) {
    super(store);
    setType((short)0xBC);
  }

//------------------------------------------------------------------------------
  @Override
  public StatusInfo [ ] getInfo() {
    return s81Info;
  }

//------------------------------------------------------------------------------
  @Override
  protected String getString() {
    // Appends to the parent text, each flag followed by a space; with both bits set the result
    // ends in "BUFFER_FULL EMERGENCY ".
    String s = super.getString();
    if (isBufferFull()) s += "BUFFER_FULL ";
    if (isEmergency()) s += "EMERGENCY ";
    return s;
  }

//------------------------------------------------------------------------------
  @Override
  protected SummaryStatus fillSummary() {
    SummaryStatus summary = super.fillSummary();
    // Either bit alone raises the alarm; neither one clears an alarm the parent already set.
    if (isEmergency() || isBufferFull()) summary.setAlarm(true);
    return summary;
  }


//------------------------------------------------------------------------------
  public boolean isBufferFull() {
    return getBit(BUFFER_FULL);
  }

  public void setBufferFull(boolean val) {
    setBit(val, BUFFER_FULL);
  }

//------------------------------------------------------------------------------
  public boolean isEmergency() {
    return getBit(EMERGENCY);
  }

  public void setEmergency(boolean val) {
    setBit(val, EMERGENCY);
  }

}
