/*
 * ESS fire-detection status that takes its bits, text and descriptors from FiringStatus and only
 * sets its own device type in each constructor.
 */
package axs.object.status;

import axs.object.beans.BeanConstants;
import axs.util.ByteStore;

public class ESSStatus extends FiringStatus {
  static final long serialVersionUID = -627159723120408665L;

  public ESSStatus() {
    setType(BeanConstants.TYPE_FD_ESS);
  }


  public ESSStatus(StatusValue value) {
    super(value);
    setType(BeanConstants.TYPE_FD_ESS);
  }


  public ESSStatus(ByteStore cursor) {
    super(cursor);
    setType(BeanConstants.TYPE_FD_ESS);
  }


  /**
   * The merge adds no entries beyond FiringStatus.fireInfo, but getInfo returns this class's own
   * table.
   */
  protected static final StatusInfo[] essInfo = StatusInfo.merge(FiringStatus.fireInfo, new StatusInfo[] {});

  public StatusInfo[] getInfo() {
    return essInfo;
  }


  protected String getString() {
    return super.getString();
  }
}
