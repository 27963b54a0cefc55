/*
 * Holds an HR portal's status as flag bits on top of BaseStatus: two condition flags at bits 4 and
 * 5 and five activity flags at bits 6 to 10, each read and written through getBit and setBit. Its
 * bit table drops the base entry for bit 2 and adds the portal entries. The summary raises alarm
 * on communication failure, and the text form lists the named flags as name and boolean pairs.
 */
package axs.object.status;

import axs.interfaces.getter.HrPortalGetter;
import axs.interfaces.setter.HrPortalSetter;
import axs.object.beans.BeanConstants;
import axs.util.ByteStore;

public class HrPortalStatus extends BaseStatus implements HrPortalGetter, HrPortalSetter {

	private static final long serialVersionUID = 1L;

    /**
     * Condition bits. Their numbers must not clash with a base bit still in use, such as bit 3,
     * which setUnknown writes.
     */
    public static final byte COMMUNICATION_FAILURE = 4;
    public static final byte UN_REGISTERED         = 5;
    
    /**
     * Activity bits for running jobs; none of them affects the summary.
     */
    public static final byte REQUEST_MASSIVE_RUN        = 6;
    public static final byte IMPORT_WS_RUN              = 7;
    public static final byte HR_ELABORATION             = 8;
    public static final byte HR_ELABORATION_MASSIVE     = 9;
    public static final byte FORCE_ELABORATION_TIMER    = 10;

    // base info without bit 2, plus the portal specific bits
    protected static final StatusInfo[] selectorInfo=StatusInfo.merge(StatusInfo.remove(baseInfo,(byte) 2),new StatusInfo[] {
        new StatusInfo(COMMUNICATION_FAILURE, "Status.comunicationFailure"),
        new StatusInfo(UN_REGISTERED, "Status.unRegistered"),
		new StatusInfo(REQUEST_MASSIVE_RUN, "Status.requestMassiveIsRunning"),
		new StatusInfo(IMPORT_WS_RUN, "Status.importWsIsRunning"),
		new StatusInfo(HR_ELABORATION, "Status.hrElaborationIsRunning"),
		new StatusInfo(HR_ELABORATION_MASSIVE, "Status.hrElaborationMassiveIsRunning"),
		new StatusInfo(FORCE_ELABORATION_TIMER, "Status.hrForceElaborationTimer"),

});

    public HrPortalStatus() {
        super();
        // Starts from the parent's zero value and tags it with the HR portal type.
        setType(BeanConstants.TYPE_HR_PORTAL); // HR portal device type code
    }

    /**
     * Copies bits from the given value, then sets the portal type.
     */
    public HrPortalStatus(StatusValue source) {
    	super(source);
        setType(BeanConstants.TYPE_HR_PORTAL);
    }

    /**
     * Does not call setType, so the type is whatever the parent's ByteStore constructor sets.
     */
    public HrPortalStatus(ByteStore source) {
		super(source);
    }

    /**
     * Returns the table built from baseInfo with bit 2's entry removed, merged with one entry per
     * portal bit. Users of getInfo therefore see no entry for bit 2 on this type.
     */
    public StatusInfo[] getInfo() { return selectorInfo;}

    protected String getString() {
        // Builds comma-separated NAME:value pairs for every listed flag whatever its state. For
        // example, a portal with only communication failure set shows COMMUNICATION_FAILURE:true
        // and false for the rest.
        return "UNKNOWN:"+isUnknown()+",NORMAL:"+isNormal()+",DISABLED:"+isDisabled()+",UNCONFIGURED:"
                + isUnconfigured() + ",MAINTENANCE:" + isMaintenance()
                + ",COMMUNICATION_FAILURE:" + isComunicationFailure()
                + ",UNREGISTERED:" + isUnRegistered()
				+ ",REQUEST_MASSIVE_RUN :" + isRequestMassiveIsRunning()
				+ ",IMPORT_WS_RUN :" + isImportWsIsRunning()
				+ ",HR_ELABORATION:" + isHrElaborationIsRunning()
				+ ",HR_ELABORATION_MASSIVE:" + isHrElaborationMassiveIsRunning()
				+ ",FORCE_ELABORATION_TIMER:" + isHrForceElaborationTimer()

				;
    }

    protected SummaryStatus fillSummary() {SummaryStatus status = super.fillSummary();
        // Only communication failure adds alarm here; the other portal bits leave the parent's
        // summary as it is.
        if(isComunicationFailure()) status.setAlarm(true);
        return status;
    }
    
    public boolean isComunicationFailure() { return getBit(COMMUNICATION_FAILURE); }
    public boolean isUnRegistered() { return getBit(UN_REGISTERED); }

    public void setComunicationFailure(boolean enable) { setBit(enable, COMMUNICATION_FAILURE); }
    public void setUnRegistered(boolean enable) { setBit(enable, UN_REGISTERED); }
    /**
     * Writes bit 3 by its raw number, since this class has no named constant for it.
     */
    public void setUnknown(boolean enable) { setBit(enable, 3); }
    /**
     * The running-job setters and getters below pair one to one with the activity bit constants.
     */
    @Override
	public void setRequestMassiveIsRunning(boolean enable) { setBit(enable, REQUEST_MASSIVE_RUN); }
	public boolean isRequestMassiveIsRunning() { return getBit(REQUEST_MASSIVE_RUN); }

    @Override
	public void setImportWsIsRunning(boolean enable) { setBit(enable, IMPORT_WS_RUN); }
	public boolean isImportWsIsRunning() { return getBit(IMPORT_WS_RUN); }
    
    @Override
	public void setHrElaborationIsRunning(boolean enable) { setBit(enable, HR_ELABORATION); }
	public boolean isHrElaborationIsRunning() { return getBit(HR_ELABORATION); }
    
    @Override
	public void setHrElaborationMassiveIsRunning(boolean enable) { setBit(enable, HR_ELABORATION_MASSIVE);}
	public boolean isHrElaborationMassiveIsRunning() { return getBit(HR_ELABORATION_MASSIVE); }
    
	public void setHrForceElaborationTimer(boolean enable) { setBit(enable, FORCE_ELABORATION_TIMER);}
	public boolean isHrForceElaborationTimer() { return getBit(FORCE_ELABORATION_TIMER); }
    
}
