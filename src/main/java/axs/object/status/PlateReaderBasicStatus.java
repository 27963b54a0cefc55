package axs.object.status;

import axs.object.beans.BeanConstants;
import axs.util.ByteStore;

/**
  * An class extending the default status information object for basic plate
  * reader status information.
  * @see StatusValue#getSummary() 
  */
public class PlateReaderBasicStatus extends PlateReaderStatus {

  static final long serialVersionUID = 1914337326502062588L;

  /**
   * The default constructor.
   */
  public PlateReaderBasicStatus() {
    super();
    // Type 240 replaces the 186 set by PlateReaderStatus. The bits, info table and summary are
    // otherwise exactly those of PlateReaderStatus.
    setType(BeanConstants.TYPE_PLATE_READER_BASIC);
  }

  /**
   * Constructor with an initial value for this (down cast) status information object.
   * @param value the status information value to initialize the object with
   */
  public PlateReaderBasicStatus(StatusValue value) {
    super(value);
    setType(BeanConstants.TYPE_PLATE_READER_BASIC);
  }

  /**
   * Constructor with byte array as initial string (for store objects).
   * @param value the initial value to set
   */
  public PlateReaderBasicStatus(ByteStore value) {
    super(value);
  }


}
