package axs.object.status;

import axs.object.beans.BeanConstants;
import axs.util.ByteStore;

/**
 * Status for parking displays, adding counter error (28), parking full (30) and parking close (31)
 * on top of DisplayReaderStatus.
 */
public class ParkingDisplayStatus extends DisplayReaderStatus {

  /**
   * Serial version UID.
   */
  static final long serialVersionUID = -2629934834762106141L;
  
  /**
   * Counter error.
   */
  public static final byte COUNTER_ERROR = 28;
  
  /**
   * Parking full.
   */
  public static final byte PARKING_FULL = 30;

  /**
   * Parking close.
   */
  public static final byte PARKING_CLOSE = 31;
  
  
  /**
   * Additional {@link StatusInfo} information fields.
   */
  protected static final StatusInfo[] parkingDisplayInfo = StatusInfo.merge(FieldDeviceStatus.fieldDeviceInfo,
      new StatusInfo[] {
        new StatusInfo((byte) 20, "Status.lineFailure"),
        new StatusInfo((byte) 29, "Status.tamperAlarm"),
        new StatusInfo(COUNTER_ERROR, "Status.counterError"),
        new StatusInfo(PARKING_FULL, "Status.parkingFull"),
        new StatusInfo(PARKING_CLOSE, "Status.parkingClose", "setParkingClose", "setParkingOpen")
  });
  

  /**
   * Default constructor.
   */
  public ParkingDisplayStatus() {
    super();
    // This runs after super(), so 124 replaces the type set by DisplayReaderStatus.
    setType(BeanConstants.TYPE_PARKING_DISPLAY);
  }

  
  /**
   * Downcast constructor.
   */
  public ParkingDisplayStatus(StatusValue value) {
    super(value);
    setType(BeanConstants.TYPE_PARKING_DISPLAY);
  }
  
  /**
   * Constructor with byte array as initial string (for store objects).
   * @param value the initial value to set
   */
  public ParkingDisplayStatus(ByteStore value) {
    super(value);
  }

  /**
   * @see axs.interfaces.getter.StatusGetter#getInfo()
   */  
  @Override
  public StatusInfo[] getInfo() {
    // The table is merged from FieldDeviceStatus.fieldDeviceInfo, not from a DisplayReaderStatus
    // table. Bits 20 and 29 are listed as bare numbers under the keys ReaderStatus uses for line
    // failure and tamper alarm.
    return parkingDisplayInfo;
  }

  /**
   * @see FieldDeviceStatus#getString()
   */
  @Override
  protected String getString() {
    // The parking names follow the superclass text in bit order: 28, 30, 31.
    String result = super.getString();
    if (isCounterError()) result += "COUNTER_ERROR ";
    if (isParkingFull()) result += "PARKING_FULL ";
    if (isParkingClose()) result += "PARKING_CLOSE ";
    return result;
  }

  /**
   * Counter error.
   * @return true if set, false if not
   */
  public boolean isCounterError() {
    return getBit(COUNTER_ERROR);
  }

  /**
   * Set counter error.
   * @param counterError
   */
  public void setCounterError(boolean counterError) {
    setBit(counterError, COUNTER_ERROR);
  }

  /**
   * Setter method for {@value #PARKING_FULL}.
   * @param full the boolean to set
   */
  public final void setParkingFull(boolean full) {
    setBit(full, PARKING_FULL);
  }  

  /**
   * Test method for the {@link #PARKING_FULL} status.
   * @return true if the {@link #PARKING_FULL} status is set, 
   *         else false
   */
  public final boolean isParkingFull() {
    return getBit(PARKING_FULL);
  }  

  /**
   * Setter method for {@value #PARKING_CLOSE}.
   * @param close the boolean to set
   */
  public final void setParkingClose(boolean close) {
    setBit(close, PARKING_CLOSE);
  }  

  /**
   * Test method for the {@link #PARKING_CLOSE} status.
   * @return true if the {@link #PARKING_CLOSE} status is set, 
   *         else false
   */
  public final boolean isParkingClose() {
    return getBit(PARKING_CLOSE);
  }
  
  /**
   * Fill the common summary information for the parking display.
   * The {@link #getSummary()} method returns the result of this method, if not
   * overloaded.
   * @see axs.object.status.StatusValue#fillSummary()
   */
  @Override
  protected SummaryStatus fillSummary() {
    SummaryStatus summary = super.fillSummary();
    // Only a counter error raises the alarm. Parking full and parking close stay in the value but
    // leave the summary as the superclass built it.
    if (isCounterError()) summary.setAlarm(true);
    return summary;
  }
}
