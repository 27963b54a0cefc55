/*
 * Reuses bits 27 and 30 of X1DeviceStatus as security-on and alarm, replacing their table entries,
 * and reports isForced and isLock as false. The alarm bit also raises the summary alarm; every
 * constructor sets type 0xA0.
 */
package axs.object.status;

import axs.util.ByteStore;

//==============================================================================
public class SecurityX1DeviceStatus extends X1DeviceStatus {
  static final long serialVersionUID = -8379522808734275635l;

  // Status
  public static final byte SECURITY_ON = 27;
  public static final byte SECURITY_ALARM = 30;

  /**
   * The parent's entries for bits 27 and 30 are removed before these are merged, so each bit is
   * described only by its security meaning.
   */
  protected static final StatusInfo[] securityX1DeviceInfo = StatusInfo.merge(
    StatusInfo.removeAll(X1DeviceStatus.x1DeviceInfo, SECURITY_ON, SECURITY_ALARM), new StatusInfo[]{
      new StatusInfo(SECURITY_ON, "Status.securityOn", "setLock", "setSecurityOff"),
      new StatusInfo(SECURITY_ALARM, "Status.alarm"),
    });

//------------------------------------------------------------------------------
  public SecurityX1DeviceStatus() {
    setType((short) 0xA0);
  }

  public SecurityX1DeviceStatus(StatusValue status) {
    super(status);
    setType((short) 0xA0);
  }

  public SecurityX1DeviceStatus(ByteStore store) {
    super(store);
    setType((short) 0xA0);
  }

  @Override
  public StatusInfo [ ] getInfo() {
    return securityX1DeviceInfo;
  }

  @Override
  protected String getString() {
    String s = super.getString();
    if (isSecurityOn()) s += "SECURITY-ON ";
    if (isAlarm()) s += "ALARM ";
    return s;
  }

  @Override
  public boolean isForced() {
    // Answers false whatever the stored bits hold, so callers, including inherited code that calls
    // these methods, never see forced or locked.
    return false;
  }

  @Override
  public boolean isLock() {
    return false;
  }

  public boolean isAlarm() {
    return getBit(SECURITY_ALARM);
  }

  public void setAlarm(boolean val) {
    setBit(val, SECURITY_ALARM);
  }

  public boolean isSecurityOn() {
    return getBit(SECURITY_ON);
  }

  public void setSecurityOn(boolean val) {
    setBit(val, SECURITY_ON);
  }

  @Override
  protected SummaryStatus fillSummary() {
    SummaryStatus summary = super.fillSummary();
    if (isAlarm()) summary.setAlarm(true);
    return summary;
  }

}
