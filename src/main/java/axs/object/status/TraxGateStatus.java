package axs.object.status;

import axs.util.ByteStore;

/**
 * Type 123 replaces the type TraxStatus set. Modality handling is inherited.
 */
public class TraxGateStatus extends TraxStatus {
  static final long serialVersionUID=-3378915485682875204L;

  public TraxGateStatus(){super();setType((short)123);}
  public TraxGateStatus(StatusValue value){super(value);setType((short)123);}
  public TraxGateStatus(ByteStore bytestore){super(bytestore);setType((short)123);}
}
