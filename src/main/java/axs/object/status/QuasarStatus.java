package axs.object.status;

import axs.object.beans.BeanConstants;
import axs.util.ByteStore;

/**
  * An class extending the {@link SECStatus} for information on a Quasar
  * security system.
  * @see SECStatus
  * @see StatusValue#getSummary() 
  */
public class QuasarStatus extends SECStatus {
  
  static final long serialVersionUID = 8479826824980293920L;

  /**
   * Merging with an empty array adds no entries, so Quasar describes exactly the bits SECStatus
   * describes.
   */
  protected static final StatusInfo[] quasarInfo = StatusInfo.merge(SECStatus.secInfo,
      new StatusInfo[] {
  });
  

  /**
   * The default constructor.
   */
  public QuasarStatus() {
    super();
    // All three constructors set type 210 after super(), including the ByteStore one.
    setType(BeanConstants.TYPE_QUASAR);
  }

  /**
   * Downcast constructor.
   */
  public QuasarStatus(StatusValue value) {
    super(value);
    setType(BeanConstants.TYPE_QUASAR);
  }

  /**
   * Constructor with byte array as initial string (for store objects).
   * @param value the initial value to set
   */
  public QuasarStatus(ByteStore value) {
    super(value);
    setType(BeanConstants.TYPE_QUASAR);
  }

  /**
   * @see axs.interfaces.getter.StatusGetter#getInfo()
   */
  @Override
  public StatusInfo[] getInfo() {
    return quasarInfo;
  }
  
  /**
   * @see axs.object.status.SECStatus#getString()
   */
  @Override
  protected String getString() {
    // No Quasar-specific names are added, so the text is the SECStatus text unchanged.
    return super.getString();
  }
}
