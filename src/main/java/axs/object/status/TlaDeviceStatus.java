/*
 * TLA device status: keeps every TlaLikeDeviceStatus bit and only sets the bean type to
 * TYPE_TLA_DEVICE, in all three constructors after the parent ran.
 */
package axs.object.status;

import axs.object.beans.BeanConstants;
import axs.util.ByteStore;

public class TlaDeviceStatus extends TlaLikeDeviceStatus {
  static final long serialVersionUID=7264028980172831379L;

  public TlaDeviceStatus(){super();setType(BeanConstants.TYPE_TLA_DEVICE);}  
  public TlaDeviceStatus(StatusValue value){super(value);setType(BeanConstants.TYPE_TLA_DEVICE);}
  public TlaDeviceStatus(ByteStore bytestore){super(bytestore);setType(BeanConstants.TYPE_TLA_DEVICE);}  
}
