/*
 * UltraMax device status: same bits and behavior as TraxStatus; each constructor rewrites the bean
 * type to TYPE_ULTRAMAX_DEVICE after TraxStatus set TYPE_TRAX_DEVICE.
 */
package axs.object.status;

import axs.object.beans.BeanConstants;
import axs.util.ByteStore;

public class UltraMaxStatus extends TraxStatus {
  private static final long serialVersionUID=6216240102931224503L;

  public UltraMaxStatus(){super();setType(BeanConstants.TYPE_ULTRAMAX_DEVICE);}
  public UltraMaxStatus(StatusValue value){super(value);setType(BeanConstants.TYPE_ULTRAMAX_DEVICE);}
  public UltraMaxStatus(ByteStore bytestore){super(bytestore);setType(BeanConstants.TYPE_ULTRAMAX_DEVICE);}  
}
