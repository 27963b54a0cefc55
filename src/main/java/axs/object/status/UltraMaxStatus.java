package axs.object.status;

import axs.util.ByteStore;

/**
 * Type 99. All modality handling comes from TraxStatus.
 */
public class UltraMaxStatus extends TraxStatus {
  private static final long serialVersionUID=6216240102931224503L;

  public UltraMaxStatus(){super();setType((short)99);}
  public UltraMaxStatus(StatusValue value){super(value);setType((short)99);}
  public UltraMaxStatus(ByteStore bytestore){super(bytestore);setType((short)99);}  
}
