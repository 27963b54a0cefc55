/*
 * Extends IOXStatus with line-failure and test bits, merges their entries into the IOX description
 * table, reports them in the text form, and sets type code 0x4B in every constructor. A line
 * failure counts as a failure in the summary, while the test bit shows only in the text.
 */
package axs.object.status;

import axs.util.ByteStore;

public class SECStatus extends IOXStatus {

  static final long serialVersionUID = -8249114745280041622l;
  
  //--------------------------------------------------------------------------
  //  SEC-specific Status
  //--------------------------------------------------------------------------

  public static final byte LINE_FAILURE = 25;
  /**
   * Bits 25 and 26, used with getBit and setBit and as the keys of the two secInfo entries.
   */
  public static final byte TEST = 26;

  /**
   * Built once at class initialization from ioxInfo plus these two entries.
   */
  protected static final StatusInfo[] secInfo = StatusInfo.merge(ioxInfo, new StatusInfo[]{
    new StatusInfo(LINE_FAILURE, "Status.lineFailure"),
    new StatusInfo(TEST, "Status.test"),
  });

//------------------------------------------------------------------------------
  public SECStatus() {
    setType((short)0x4B);    
  }

//------------------------------------------------------------------------------
  public SECStatus(StatusValue status) {
    super(status);
    // Set after the parent constructor, so 0x4B replaces any type assigned there.
    setType((short)0x4B);
  }

//------------------------------------------------------------------------------
  public SECStatus(ByteStore store) {
    super(store);
    setType((short)0x4B);
  }

//------------------------------------------------------------------------------
  @Override
  public StatusInfo [] getInfo() {
    return secInfo;
  }

//------------------------------------------------------------------------------
  @Override
  protected String getString() {
    String s = super.getString();
    if (isLineFailure()) s += "LINE_FAILURE ";
    if (isTest()) s += "TEST ";
    return s;
  }

//------------------------------------------------------------------------------
  @Override
  protected SummaryStatus fillSummary() {
    SummaryStatus summary = super.fillSummary();
    // Only LINE_FAILURE affects the summary, and it marks failure rather than alarm; TEST leaves
    // the summary as the parent built it.
    if (isLineFailure()) summary.setFailure(true);
    return summary;
  }

//------------------------------------------------------------------------------
  //  SEC-specific Status
//------------------------------------------------------------------------------
  public final void setLineFailure( boolean b ) {
    // final, so subclasses cannot change how the line-failure bit is stored or read, which keeps
    // fillSummary consistent with it.
    setBit( b, LINE_FAILURE );
  }

  public final boolean isLineFailure() {
    return getBit(LINE_FAILURE);
  }

//------------------------------------------------------------------------------
  public void setTest(boolean val) {
    setBit(val, TEST);
  }

//------------------------------------------------------------------------------
  public boolean isTest() {
    return getBit(TEST);
  }

}
