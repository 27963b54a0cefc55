package axs.object.status;

import axs.object.beans.BeanConstants;
import axs.util.ByteStore;

/**
  * An class extending the default status information object for plate
  * reader status information.
  * @see axs.object.status.StatusValue#getSummary() 
  */
public class PlateReaderStatus extends ReaderStatus {

  /**
   * Plate read error.
   */
  public static final byte PLATE_READ_ERROR = 28;
  
  /**
   * Plate direction error.
   */
  public static final byte PLATE_DIRECTION_ERROR = 30;
  
  /**
   * Plate direction unknown.
   */
  public static final byte PLATE_DIRECTION_UNKNOWN = 31;

  static final long serialVersionUID = 1914337326502062588L;

  /**
   * Additional {@link StatusInfo} information fields for plate reader.
   */
  protected static final StatusInfo[] plateReaderInfo = StatusInfo.merge(ReaderStatus.readerInfo,
      new StatusInfo[] {
        new StatusInfo(PLATE_READ_ERROR, "Status.plateReadError"),
        new StatusInfo(PLATE_DIRECTION_ERROR, "Status.plateDirectionError"),
        new StatusInfo(PLATE_DIRECTION_UNKNOWN, "Status.plateDirectionUnknown")
  });
  
  /**
   * The default constructor.
   */
  public PlateReaderStatus() {
    super();
    // This runs after super(), so 186 replaces the 32 set by ReaderStatus.
    setType(BeanConstants.TYPE_PLATE_READER);
  }

  /**
   * Constructor with an initial value for this (down cast) status information object.
   * @param value the status information value to initialize the object with
   */
  public PlateReaderStatus(StatusValue value) {
    super(value);
    setType(BeanConstants.TYPE_PLATE_READER);
  }

  /**
   * Constructor with byte array as initial string (for store objects).
   * @param value the initial value to set
   */
  public PlateReaderStatus(ByteStore value) {
    super(value);
  }

  /**
   * @see axs.interfaces.getter.StatusGetter#getInfo()
   */
  @Override
  public StatusInfo[] getInfo() {
    // The table holds the reader entries plus bits 28, 30 and 31. The same numbers mean counter
    // error, parking full and parking close in ParkingDisplayStatus, so a bit's meaning depends on
    // which class reads the value.
    return plateReaderInfo;
  }
  
  /**
   * @see axs.object.status.ReaderStatus#getString()
   */
  @Override
  protected String getString() {
    String result = super.getString();
    if (isPlateReadError()) result += "PLATE_READ_ERROR ";
    if (isPlateDirectionError()) result += "PLATE_DIRECTION_ERROR ";
    if (isPlateDirectionUnknown()) result += "PLATE_DIRECTION_UNKNOWN ";
    return result;
  }


  /**
   * Each of these accessors reads or writes only its own bit (28, 30 or 31) and leaves every other
   * bit as it is.
   */
  public void setPlateReadError(boolean error) {
    setBit(error, PLATE_READ_ERROR);
  }
  
  public boolean isPlateReadError() {
    return getBit(PLATE_READ_ERROR);
  }

  public void setPlateDirectionError(boolean error) {
    setBit(error, PLATE_DIRECTION_ERROR);
  }
  
  public boolean isPlateDirectionError() {
    return getBit(PLATE_DIRECTION_ERROR);
  }
  
  public void setPlateDirectionUnknown(boolean error) {
    setBit(error, PLATE_DIRECTION_UNKNOWN);
  }
  
  public boolean isPlateDirectionUnknown() {
    return getBit(PLATE_DIRECTION_UNKNOWN);
  }

  
  /**
   * @see axs.object.status.StatusValue#fillSummary()
   */
  @Override
  protected SummaryStatus fillSummary() {
    SummaryStatus summary = super.fillSummary();
    // Only a plate read error raises the alarm. The two direction bits are kept and described but
    // do not change the summary.
    if (isPlateReadError()) summary.setAlarm(true);
    return summary;
  }


}
