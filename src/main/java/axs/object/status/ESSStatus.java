package axs.object.status;

import axs.util.ByteStore;

/**
 * Firing status with type code 78, set by every constructor after the superclass runs.
 */
public class ESSStatus extends FiringStatus {
  static final long serialVersionUID = -627159723120408665L;

  public ESSStatus() {
    setType((short) 78);
  }


  public ESSStatus(StatusValue value) {
    super(value);
    setType((short) 78);
  }


  public ESSStatus(ByteStore cursor) {
    super(cursor);
    setType((short) 78);
  }


  /**
   * Merged with an empty array, so this holds exactly the firing entries.
   */
  protected static final StatusInfo[] essInfo = StatusInfo.merge(FiringStatus.fireInfo, new StatusInfo[] {});

  public StatusInfo[] getInfo() {
    return essInfo;
  }


  protected String getString() {
    return super.getString();
  }
}
