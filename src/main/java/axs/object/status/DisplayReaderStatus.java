package axs.object.status;

import axs.object.beans.BeanConstants;
import axs.util.ByteStore;

/**
 * Reader status with type code 36. It adds no bits of its own.
 */
public class DisplayReaderStatus extends ReaderStatus {
  static final long serialVersionUID = -5326216790139634162L;

  /**
   * DisplayReaderStatus class constructor
   */
  public DisplayReaderStatus() {
    setType(BeanConstants.TYPE_DISPLAY_READER);
  }


  /**
   * DisplayReaderStatus class constructor
   * 
   * @param value the status value to initialize with.
   */
  public DisplayReaderStatus(StatusValue value) {
    // The type is set after the superclass constructor, so 36 replaces any type the superclass
    // left.
    super(value);
    setType(BeanConstants.TYPE_DISPLAY_READER);
  }


  /**
   * Constructor of a display reader status starting from a byte store
   * 
   * @param cursor the byte store used to initialize the status.
   */
  public DisplayReaderStatus(ByteStore cursor) {
    super(cursor);
  }
}
