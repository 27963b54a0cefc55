/*
 * Ultrax device status: same bits and behavior as TraxStatus; each constructor rewrites the bean
 * type to TYPE_ULTRAX_DEVICE after TraxStatus set TYPE_TRAX_DEVICE.
 */
package axs.object.status;

import axs.object.beans.BeanConstants;
import axs.util.ByteStore;

public class UltraxStatus extends TraxStatus {
  private static final long serialVersionUID=2957444502202057252L;

  public UltraxStatus(){super();setType(BeanConstants.TYPE_ULTRAX_DEVICE);}
  public UltraxStatus(StatusValue value){super(value);setType(BeanConstants.TYPE_ULTRAX_DEVICE);}
  public UltraxStatus(ByteStore bytestore){super(bytestore);setType(BeanConstants.TYPE_ULTRAX_DEVICE);}  
}
