package axs.object.status;

import axs.util.ByteStore;

/**
 * Type 58 is set by all three constructors, the ByteStore one included.
 */
public class TlaDeviceStatus extends TlaLikeDeviceStatus {
  static final long serialVersionUID=7264028980172831379L;

  public TlaDeviceStatus(){super();setType((short)58);}  
  public TlaDeviceStatus(StatusValue value){super(value);setType((short)58);}
  public TlaDeviceStatus(ByteStore bytestore){super(bytestore);setType((short)58);}  
}
