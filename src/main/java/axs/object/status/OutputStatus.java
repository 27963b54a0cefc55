package axs.object.status;

import axs.object.beans.BeanConstants;
import axs.util.ByteStore;

/**
  * An class extending the default status information object for output objects.
  * {@link StatusValue}  
  * {@link InputStatus}  
  */
public class OutputStatus extends InputStatus {

  static final long serialVersionUID = -7446448457615992150L;
  
  /**
   * Output activated.
   */
	public static final byte OUTPUT_ACTIVATED = 15;
	
	/**
   * Free.
   */
  public static final byte FREE_17 = 17;
  
  /**
   * Free.
   */
  public static final byte FREE_18 = 18;
  
  /**
   * Free.
   */
  public static final byte FREE_19 = 19;
  
  /**
   * The table holds the InputStatus entries plus OUTPUT_ACTIVATED at bit 15, with setOutputOn and
   * setOutputOff named as the methods that set and clear it.
   */
  protected static final StatusInfo[] outputInfo = StatusInfo.merge(InputStatus.inputInfo, 
      new StatusInfo[] {
        new StatusInfo(OUTPUT_ACTIVATED, "Status.outputActivated", "setOutputOn", "setOutputOff")        
      }
   ); 


  /**
   * The default constructor.
   */
	public OutputStatus() {
		super();
		// This runs after super(), so type 7 replaces whatever type the InputStatus constructor
		// set.
		setType(BeanConstants.TYPE_OUTPUT);
	}

  /**
   * Constructor with an initial value for this (down cast) status information object.
   * @param value the status information value to initialize the object with
   */
  public OutputStatus(StatusValue value) {
    super(value);
    setType(BeanConstants.TYPE_OUTPUT);
  }
  
	/**
	 * Constructor with an initial value array
   * @param store the status information value to initialize the object with
	 */
	public OutputStatus(ByteStore store) {
		super(store);
		setType(BeanConstants.TYPE_OUTPUT);
	}

  @Override
  public StatusInfo[] getInfo() {
    // The shared static table is returned directly, so every call yields the same array instance.
    return outputInfo;
  }


  /**
   * Test method for the {@link #OUTPUT_ACTIVATED} status.
   * @return true if the {@link #OUTPUT_ACTIVATED} status is set, 
   *         else false
   */
  public boolean isOutputActivated() {
    return getBit(OUTPUT_ACTIVATED);
  }

  /**
   * Setter method for {@value #OUTPUT_ACTIVATED}.
   * @param act the boolean to set
   */
  public void setOutputActivated(boolean act) {
    setBit(act, OUTPUT_ACTIVATED);
  }  

  /**
   * Compatibility 
   * @see #setOutputActivated(boolean)
   */
  public void setOutputOn() {
    setOutputActivated(true);
  }

  /**
   * Compatibility 
   * @see #setOutputActivated(boolean)
   */
  public void setOutputOff() {
    setOutputActivated(false);
  }

 
  /**
   * @see axs.object.status.StatusValue#fillSummary()
   */
  @Override
  protected SummaryStatus fillSummary() {
    SummaryStatus summary = super.fillSummary();
    // An active output only raises the alarm flag and never clears one the parent already set.
    if (isOutputActivated()) summary.setAlarm(true);
    return summary;
  }


  @Override
  protected String getString() {
    String result = super.getString();
    // The name goes after the parent text, with a trailing space like the other entries.
    if (isOutputActivated()) result += "OUTPUT_ACTIVATED ";
    return result;
  }
}
