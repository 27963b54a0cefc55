/*
 * Keeps a gate device's status as a set of numbered flag bits, adding gate bits 12 to 24 on top of
 * those inherited from ControlStatus. Each flag has a getter and setter that read or write its bit
 * through getBit and setBit. The gateInfo table pairs each bit with a message key for getInfo. The
 * inherited summary, normal-modality check and text form are each extended here: the parent result
 * is computed first, then gate flags can only add alarm, failure or text, or turn a normal result
 * off.
 */
package axs.object.status;

import axs.interfaces.getter.GateGetter;
import axs.interfaces.setter.GateSetter;
import axs.interfaces.status.GateStatusCommand;
import axs.object.beans.BeanConstants;
import axs.util.ByteStore;

/** This object models gate device status. */

public class GateStatus extends ControlStatus implements GateSetter,GateGetter,GateStatusCommand {
    static final long serialVersionUID=-111216081834603160L;
    /**
     * Bit positions for gate flags, starting at 12. A new flag needs a number not used by these or
     * by the inherited bits, because every flag is one bit of the same status value.
     */
    public static final byte NOT_SURVEYED       = 12;
    public static final byte OUT_OF_ORDER       = 13;
    public static final byte FORCED             = 14;
    public static final byte TRANSIT_DENIED     = 15;
    public static final byte NOT_CLOSED         = 16;
    public static final byte TRANSIT_GRANTED    = 17;
    public static final byte ENTRY_NOT_PERFORMED= 18;
    public static final byte EXIT_NOT_PERFORMED = 19;
    public static final byte OPEN_ENTRY_ONE_SHOT= 20;
    public static final byte OPEN_EXIT_ONE_SHOT = 21;
    public static final byte UNCHECKED_TRANSIT  = 22;
    public static final byte UNLINKED_IO        = 23;
    public static final byte PRESENCE_ANOMALY   = 24;
    /**
     * Bit table for this class: the inherited control entries merged with one entry per gate bit,
     * each naming a message key. A new gate bit should be added here as well as to the constants,
     * since getInfo returns this table.
     */
    protected static final StatusInfo[] gateInfo=StatusInfo.merge(ControlStatus.controlInfo,new StatusInfo[] {
    	new StatusInfo(NOT_SURVEYED	         , "Status.notSurveyed"),
	new StatusInfo(OUT_OF_ORDER	 , "Status.outOfOrder"),
        new StatusInfo(FORCED			 , "Status.forced"),
	new StatusInfo(TRANSIT_DENIED    , "Status.transitDenied"),
	new StatusInfo(NOT_CLOSED	 , "Status.notClosed"),
	new StatusInfo(TRANSIT_GRANTED	 , "Status.transitGranted"),
	new StatusInfo(ENTRY_NOT_PERFORMED, "Status.entryNotPerformed"),
	new StatusInfo(EXIT_NOT_PERFORMED,  "Status.exitNotPerformed"),
	new StatusInfo(OPEN_ENTRY_ONE_SHOT, "Status.openEntryOneShot"),
	new StatusInfo(OPEN_EXIT_ONE_SHOT,  "Status.openExitOneShot"),
	new StatusInfo(UNCHECKED_TRANSIT,   "Status.uncheckedTransit"),
	new StatusInfo(UNLINKED_IO,         "Status.unlinkedIo"),
        new StatusInfo(PRESENCE_ANOMALY,    "Status.presenceAnomaly")
    });

/** Create a gate status with zero value. */

    public GateStatus() {
        super();
        // Starts from the parent's zero value, then tags the object with the gate type.
        setType(BeanConstants.TYPE_GATE); // gate device type code
    }

    /**
     * Takes the bits from an existing value, then sets the gate type after the parent constructor
     * has run.
     */
    public GateStatus(StatusValue source) {
	super(source);
        setType(BeanConstants.TYPE_GATE);
    }

/** Create a gate status from struct. */

    public GateStatus(ByteStore source) {
	// Unlike the other two constructors this one does not call setType, so the type is whatever
	// the parent's ByteStore constructor leaves.
	super(source);
    }

    public StatusInfo[] getInfo() {return gateInfo;}

    public boolean normalModality() {
        // Normal only when the control-level check passes and neither unchecked transit nor forced
        // is set. For example, a gate with FORCED set returns false even if the parent reports
        // true; if the parent reports false, neither gate bit is read.
        return super.normalModality() && !isUncheckedTransit() && !isForced();
    }

    /**
     * Each getter reads the single bit named by its constant.
     */
    public boolean isNotSurveyed()    {return getBit(NOT_SURVEYED);}
    public boolean isOutOfOrder()     {return getBit(OUT_OF_ORDER);}
    public boolean isForced()         {return getBit(FORCED);}
    public boolean isNotClosed()      {return getBit(NOT_CLOSED);}
    public boolean isTransitDenied()  {return getBit(TRANSIT_DENIED);}
    public boolean isTransitGranted() {return getBit(TRANSIT_GRANTED);}
    public boolean isEntryNotPerformed() {return getBit(ENTRY_NOT_PERFORMED);}
    public boolean isExitNotPerformed()  {return getBit(EXIT_NOT_PERFORMED);}
    public boolean isOpenEntryOneShot()  {return getBit(OPEN_ENTRY_ONE_SHOT);}
    public boolean isOpenExitOneShot()   {return getBit(OPEN_EXIT_ONE_SHOT);}
    public boolean isUncheckedTransit()  {return getBit(UNCHECKED_TRANSIT);}
    public boolean isUnlinkedIo()     {return getBit(UNLINKED_IO);}
    public boolean isPresenceAnomaly() {return getBit(PRESENCE_ANOMALY);}

    /**
     * Each setter sets or clears its one bit according to enable.
     */
    public void setOpenEntryOneShot(boolean enable) {setBit(enable,OPEN_ENTRY_ONE_SHOT);}
    public void setOpenExitOneShot(boolean enable)  {setBit(enable,OPEN_EXIT_ONE_SHOT); }
    public void setOutOfOrder(boolean enable)       {setBit(enable,OUT_OF_ORDER);}
    public void setForced(boolean enable)           {setBit(enable,FORCED); }
    public void setNotClosed(boolean enable)        {setBit(enable,NOT_CLOSED); }
    public void setTransitDenied(boolean enable)    {setBit(enable,TRANSIT_DENIED);}
    public void setTransitGranted(boolean enable)   {setBit(enable,TRANSIT_GRANTED);}

    public void setEntryNotPerformed(boolean enable){setBit(enable,ENTRY_NOT_PERFORMED);}
    public void setExitNotPerformed(boolean enable) {setBit(enable,EXIT_NOT_PERFORMED);}
    public void setNotSurveyed(boolean enable)      {setBit(enable,NOT_SURVEYED);}
    public void setUncheckedTransit(boolean enable) {setBit(enable,UNCHECKED_TRANSIT);}
    /**
     * Shorthand that only sets the flag; clearing it needs the boolean form.
     */
    public void setUncheckedTransit()               {setUncheckedTransit(true);}
    public void setUnlinkedIo(boolean enable)    {setBit(enable,UNLINKED_IO);}
    public void setPresenceAnomaly(boolean enable) {setBit(enable,PRESENCE_ANOMALY);}

                protected SummaryStatus fillSummary() {
// Starts from the parent's summary and only raises flags on it: forced, not closed or presence
// anomaly each set alarm, and out of order sets failure. A gate that is only out of order gets
// failure here, with alarm left as the parent computed it.
SummaryStatus status=super.fillSummary();
if(isForced() || isNotClosed() || isPresenceAnomaly())status.setAlarm(true);
if(isOutOfOrder())status.setFailure(true);
return status;}

    protected String getString() {
	// Appends one upper-case token per set gate bit to the parent's text, in the order below
	// rather than bit order. For example, with FORCED and NOT_CLOSED set, the added text is FORCED
	// NOT_CLOSED, each token followed by a space.
	String str=super.getString();
	if(isOutOfOrder())str+="OUT_OF_ORDER ";
	if(isNotSurveyed())str+="NOT_SURVEYED ";
	if(isForced())str+="FORCED ";
	if(isTransitDenied())str+="TRANSIT_DENIED ";
	if(isNotClosed())str+="NOT_CLOSED ";
        if(isTransitGranted())str+="TRANSIT_GRANTED ";
	if(isEntryNotPerformed())str+="ENTRY_NOT_PERFORMED ";
	if(isExitNotPerformed())str+="EXIT_NOT_PERFORMED ";
	if(isOpenEntryOneShot())str+="OPEN_ENTRY_ONE_SHOT ";
	if(isOpenExitOneShot()) str+="OPEN_EXIT_ONE_SHOT ";
	if(isUncheckedTransit())str+="UNCHECKED_TRANSIT ";
	if(isUnlinkedIo())      str+="UNLINKED_IO ";
	if(isPresenceAnomaly()) str+="PRESENCE_ANOMALY";
	return str;
    }
}
