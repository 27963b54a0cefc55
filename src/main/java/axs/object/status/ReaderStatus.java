package axs.object.status;

import axs.interfaces.getter.ReaderGetter;
import axs.interfaces.setter.ReaderSetter;
import axs.object.beans.BeanConstants;
import axs.util.ByteStore;

/**
  * An class extending the default status information object for reader devices
  * with the correct summary calculation.
  * @see StatusValue#getSummary() 
  */
public class ReaderStatus extends FieldDeviceStatus implements ReaderGetter, ReaderSetter {

  static final long serialVersionUID = 5602309642254273639L;
  
  /**
   * Line failure.
   */
  public static final byte LINE_FAILURE = 20;

  /**
   * Prevented reading.
   */
  public static final byte PREVENTED_READING = 21;
  
  /**
   * Swipe accepted
   */
  public static final byte SWIPE_ACCEPTED = 22;
  
  /**
   * Swipe rejected.
   */
  public static final byte SWIPE_REJECTED = 23;
  
  /**
   * Sending templates.
   */
  public static final byte SENDING_TEMPLATES = 24;

  /**
   * Printer paper out.
   */
  public static final byte PRINTER_PAPER_OUT = 25;
  
  /**
   * Parsing error.
   */
  public static final byte PARSING_ERROR = 26;
  
  /**
   * Free.
   */
  public static final byte FREE_27 = 27;

  /**
   * Tamper alarm.
   */
  public static final byte TAMPER_ALARM = 29;

  
  /**
   * Additional {@link StatusInfo} information fields.
   */
  protected static final StatusInfo[] readerInfo = StatusInfo.merge(FieldDeviceStatus.fieldDeviceInfo,
      new StatusInfo[] {
        new StatusInfo(LINE_FAILURE, "Status.lineFailure"),
        new StatusInfo(PREVENTED_READING, "Status.preventedReading"),
        new StatusInfo(SWIPE_ACCEPTED, "Status.swipeAccepted"),
        new StatusInfo(SWIPE_REJECTED, "Status.swipeRejected"),
        new StatusInfo(SENDING_TEMPLATES, "Status.sendingTemplates"),        
        new StatusInfo(PRINTER_PAPER_OUT, "Status.printerPaperOut"),
        new StatusInfo(TAMPER_ALARM, "Status.tamperAlarm"),
        new StatusInfo(PARSING_ERROR, "Status.parsingError")
  });

 
  
  /**
   * The default constructor.
   */
  public ReaderStatus() {
    super();
    // This runs after super(), so 32 replaces the FieldDeviceStatus type. Subclasses in turn
    // overwrite 32 after calling this constructor.
    setType(BeanConstants.TYPE_READER);
  }
 
  /**
   * Downcast constructor.
   */
  public ReaderStatus(StatusValue value) {
    super(value);
    setType(BeanConstants.TYPE_READER);
  }

  /**
   * Constructor with byte array as initial string (for store objects).
   * @param value the initial value to set
   */
  public ReaderStatus(ByteStore value) {
    super(value);
  }

  /**
   * @see axs.interfaces.getter.StatusGetter#getInfo()
   */
  @Override
  public StatusInfo[] getInfo() {
    // The table holds the field-device entries plus bits 20 to 26 and 29. Bits 27 and 28 have no
    // entry here, and subclasses reuse 28, 30 and 31 with their own meanings.
    return readerInfo;
  }
  
  
  /**
   * @see axs.object.status.FieldDeviceStatus#getString()
   */
  @Override
  protected String getString() {
    // The reader names follow the field-device text in a fixed order that is not bit order:
    // TAMPER_ALARM (29) comes before PRINTER_PAPER_OUT (25) and PARSING_ERROR (26).
    String result = super.getString();
    if (isLineFailure()) result += "LINE_FAILURE ";
    if (isPreventedReading()) result += "PREVENTED_READING ";
    if (isSwipeAccepted()) result += "SWIPE_ACCEPTED ";
    if (isSwipeRejected()) result += "SWIPE_REJECTED ";
    if (isSendingTemplates()) result += "SENDING_TEMPLATES ";
    if (isTamperAlarm()) result += "TAMPER_ALARM ";
    if (isPrinterPaperOut()) result += "PRINTER_PAPER_OUT ";
    if (isParsingError()) result += "PARSING_ERROR ";
    return result;
  }

  
  /**
   * Setter method for {@value #PARSING_ERROR}.
   * @param error the parsing error bit to set
   */
  public final void setParsingError(boolean error) {
    // The parsing, templates, line failure and prevented reading accessors are final, so
    // subclasses cannot change which bit they touch. The swipe, tamper and printer accessors are
    // left overridable.
    setBit(error, PARSING_ERROR);
  }  
  
  /**
   * Test method for the {@link #PARSING_ERROR} status.
   * @return true if the {@link #PARSING_ERROR} status is set, 
   *         else false
   */
  public final boolean isParsingError() {
    return getBit(PARSING_ERROR);
  }  
  
  /**
   * Setter method for {@value #SENDING_TEMPLATES}.
   * @param sending true if sending templates
   */
  public final void setSendingTemplates(boolean sending) {
    setBit(sending, SENDING_TEMPLATES);
  }  
  
  /**
   * Test method for the {@link #SENDING_TEMPLATES} status.
   * @return true if the {@link #SENDING_TEMPLATES} status is set, 
   *         else false
   */
  public final boolean isSendingTemplates() {
    return getBit(SENDING_TEMPLATES);
  }  

  /**
   * Setter method for {@value #LINE_FAILURE}.
   * @param failure the failure bit to set
   */
  public final void setLineFailure(boolean failure) {
    setBit(failure, LINE_FAILURE);
  }  
  
  /**
   * Test method for the {@link #LINE_FAILURE} status.
   * @return true if the {@link #LINE_FAILURE} status is set, 
   *         else false
   */
  public final boolean isLineFailure() {
    return getBit(LINE_FAILURE);
  }  

  /**
   * Setter method for {@value #PREVENTED_READING}.
   * @param prevented the prevented reading bit to set
   */
  public final void setPreventedReading(boolean prevented) {
    setBit(prevented, PREVENTED_READING);
  }  

  /**
   * Test method for the {@link #PREVENTED_READING} status.
   * @return true if the {@link #PREVENTED_READING} status is set, 
   *         else false
   */
  public final boolean isPreventedReading() {
    return getBit(PREVENTED_READING);
  }  
  
  /**
   * @see ReaderGetter#isSwipeAccepted()
   */
  @Override
  public boolean isSwipeAccepted() {
    // These implement ReaderGetter and ReaderSetter, so callers using only those interfaces still
    // reach bits 22 and 23.
    return getBit(SWIPE_ACCEPTED);
  }
  
  /**
   * @see ReaderGetter#isSwipeRejected()
   */
  @Override
  public boolean isSwipeRejected() {
    return getBit(SWIPE_REJECTED);
  }
  
  /**
   * @see ReaderSetter#setSwipeAccepted(boolean)
   */
  @Override
  public void setSwipeAccepted(boolean swipeAccepted) {
    setBit(swipeAccepted, SWIPE_ACCEPTED);
  }
  
  
  /**
   * @see ReaderSetter#setSwipeRejected(boolean)
   */
  @Override
  public void setSwipeRejected(boolean swipeRejected) {
    setBit(swipeRejected, SWIPE_REJECTED);
  }
  
  /**
   * Tamper alarm.
   * @return tamper true if set, false if not
   */
  public boolean isTamperAlarm() {
    return getBit(TAMPER_ALARM);
  }

  /**
   * Set tamper alarm.
   * @param tamper true on tamper, false if not
   */
  public void setTamperAlarm(boolean tamper) {
    setBit(tamper, TAMPER_ALARM);
  }  
  
  /**
   * Test method for the {@link #PRINTER_PAPER_OUT} status.
   * @return true if the {@link #PRINTER_PAPER_OUT} status is set, 
   *         else false
   */
  public boolean isPrinterPaperOut() {
    return getBit(PRINTER_PAPER_OUT);
  }

  /**
   * Setter method for {@value #PRINTER_PAPER_OUT}.
   * @param paperOut the printer out of paper bit to set
   */
  public void setPrinterPaperOut(boolean paperOut) {
    setBit(paperOut, PRINTER_PAPER_OUT);
  }  
  
  /**
   * Fill the common summary information for the reader.
   * The {@link #getSummary()} method returns the result of this method, if not
   * overloaded.
   * @see StatusValue#fillSummary()
   */
  @Override
  protected SummaryStatus fillSummary() {
    // Flags here are only ever set, never cleared, so an alarm or failure raised by
    // FieldDeviceStatus is kept.
    SummaryStatus summary = super.fillSummary();
    // Tamper and parsing error both count as alarm. Prevented reading, swipe, templates and paper
    // out do not affect the summary.
    if (isTamperAlarm() || isParsingError()) summary.setAlarm(true);
    // Line failure is the only reader bit reported as a failure rather than an alarm.
    if (isLineFailure()) summary.setFailure(true);
    return summary;
  }
}
