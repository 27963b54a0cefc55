/*
 * Trax gate status: same bits and behavior as TraxStatus; each constructor rewrites the bean type
 * to TYPE_TRAXGATE_DEVICE after TraxStatus set TYPE_TRAX_DEVICE.
 */
package axs.object.status;

import axs.object.beans.BeanConstants;
import axs.util.ByteStore;

public class TraxGateStatus extends TraxStatus {
  static final long serialVersionUID=-3378915485682875204L;

  public TraxGateStatus(){super();setType(BeanConstants.TYPE_TRAXGATE_DEVICE);}
  public TraxGateStatus(StatusValue value){super(value);setType(BeanConstants.TYPE_TRAXGATE_DEVICE);}
  public TraxGateStatus(ByteStore bytestore){super(bytestore);setType(BeanConstants.TYPE_TRAXGATE_DEVICE);}
}
