/*
 * Status for a rule object: BaseStatus plus one alarm bit that is listed in its table, shown as
 * ALARM in the text and raises the summary alarm; every constructor sets type 0xC4.
 */
package axs.object.status;

import axs.util.ByteStore;

//==============================================================================
public class ScameRuleStatus extends BaseStatus {

  static final long serialVersionUID = 3636573075422674514l;

  /**
   * Bit 4, the only bit this class adds on top of baseInfo.
   */
  public static final byte ALARM = 4;

  protected static final StatusInfo [ ] scameRuleInfo =
    StatusInfo.merge(baseInfo, new StatusInfo[ ] {
      new StatusInfo(ALARM, "Status.alarm"),
    } );

//------------------------------------------------------------------------------
  public ScameRuleStatus() {
    setType((short)0xC4);    
  }

  public ScameRuleStatus(StatusValue status) {
    super(status);
    setType((short)0xC4);
  }

  public ScameRuleStatus(ByteStore store) {
    super(store);
    setType((short)0xC4);
  }

//------------------------------------------------------------------------------
  @Override
  public StatusInfo [ ] getInfo() {
    return scameRuleInfo;
  }

  @Override
  protected String getString() {
    String s = super.getString();
    if (isAlarm()) s += "ALARM ";
    return s;
  }

  @Override
  protected SummaryStatus fillSummary() {
    SummaryStatus summary = super.fillSummary();
    // A set alarm bit marks the summary alarm; a clear bit leaves whatever the parent set.
    if (isAlarm()) summary.setAlarm(true);
    return summary;
  }

  public boolean isAlarm() {
    return getBit(ALARM);
  }

  public void setAlarm(boolean val) {
    setBit(val, ALARM);
  }
}
