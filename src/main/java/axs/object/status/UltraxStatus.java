package axs.object.status;

import axs.util.ByteStore;

/**
 * Type 94, otherwise identical to TraxStatus.
 */
public class UltraxStatus extends TraxStatus {
  private static final long serialVersionUID=2957444502202057252L;

  public UltraxStatus(){super();setType((short)94);}
  public UltraxStatus(StatusValue value){super(value);setType((short)94);}
  public UltraxStatus(ByteStore bytestore){super(bytestore);setType((short)94);}  
}
