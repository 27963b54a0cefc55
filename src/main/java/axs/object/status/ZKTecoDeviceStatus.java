/*
 * Gate status extended with three bits: receiving templates, sending tables and authentication
 * error. They appear in the info table, the text form and the summary, and an authentication error
 * additionally raises the summary alarm. Each constructor sets the device type after its
 * superclass constructor.
 */
package axs.object.status;

import axs.object.beans.BeanConstants;
import axs.util.ByteStore;

public class ZKTecoDeviceStatus extends LegacyAcGateStatus {
    private static final long serialVersionUID = -28065989937514358L;

    /** Tells that device is receiving templates right now. */
    public static final byte RECEIVING_TEMPLATES = 20;
    
    /** Tells that device is sending tables right now. */
    public static final byte SENDING_TABLES = 21;
    
    /** Authentication error */
    public static final byte AUTHENTICATION_ERROR = 25;
    
    /**
     * Combines the parent gate entries with one entry for each of the three new bits, and getInfo
     * returns the result.
     */
    protected static final StatusInfo[] zktcoDeviceInfo = StatusInfo.merge
	(
	 LegacyAcGateStatus.acGateInfo,
	 new StatusInfo[]
	 {
	     new StatusInfo(RECEIVING_TEMPLATES   , "Status.receivingTemplates"),
	     new StatusInfo(SENDING_TABLES        , "Status.sendingTables"),
	     new StatusInfo(AUTHENTICATION_ERROR  , "Status.authenticationError"),
	 }
	 );
    
    
    public ZKTecoDeviceStatus() {
	super();
	setType(BeanConstants.TYPE_ZK_TECO_DEVICE);
    }

    public ZKTecoDeviceStatus(StatusValue val) {
	super(val);
	setType(BeanConstants.TYPE_ZK_TECO_DEVICE);
    }

    public ZKTecoDeviceStatus(ByteStore stream) {
	super(stream);
	setType(BeanConstants.TYPE_ZK_TECO_DEVICE);
    }

    public StatusInfo[] getInfo() { return zktcoDeviceInfo; }
    
    /**
     * Each set bit adds its name and a space after the parent text, in a fixed order. Example:
     * with bits 20 and 25 set, it appends "RECEIVING_TEMPLATES AUTHENTICATION_ERROR ".
     */
    protected String getString() {
	String s = super.getString();
	if(isReceivingTemplates())
	    s += "RECEIVING_TEMPLATES ";
	if(isSendingTables())
	    s += "SENDING_TABLES ";
	if(isAuthenticationError())
	    s += "AUTHENTICATION_ERROR ";
	return s;
    }

    public void setReceivingTemplates(boolean b) { setBit(b, RECEIVING_TEMPLATES); }
    public boolean isReceivingTemplates() { return getBit(RECEIVING_TEMPLATES); }

    /**
     * Declared final, so subclasses cannot change how this bit is written.
     */
    public final void setAuthenticationError(boolean b) { setBit(b, AUTHENTICATION_ERROR); }
    public boolean isAuthenticationError() { return getBit(AUTHENTICATION_ERROR); }

    public boolean isSendingTables() { return getBit(SENDING_TABLES); }
    public void setSendingTables(boolean b) { setBit(b, SENDING_TABLES); }
    
    protected SummaryStatus fillSummary() {
        SummaryStatus summ = super.fillSummary();

        // Only ever sets the alarm, never clears it, so an alarm set by the parent summary stays
        // set.
        if (isAuthenticationError())
            summ.setAlarm(true);

        return summ;
    }

}
