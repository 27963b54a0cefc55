/*
 * Status for an Entry365 portal. It takes the base status entries as filtered by StatusInfo.remove
 * and adds communication-failure and unregistered bits. It also flags the summary as a failure
 * whenever the communication-failure bit is set.
 */
package axs.object.status;

import axs.object.beans.BeanConstants;

public class Entry365PortalStatus extends BaseStatus {

    public static final byte COMMUNICATION_FAILURE = 4;
    public static final byte UNREGISTERED = 5;
    
    /**
     * Shared by every instance through getInfo. The two added entries use the same byte values
     * that isCommunicationFailure and isUnregistered pass to getBit.
     */
    protected static final StatusInfo[] selectorInfo =
        StatusInfo.merge(
            StatusInfo.remove(baseInfo, (byte) 2),
            new StatusInfo[] {
                new StatusInfo(
                    COMMUNICATION_FAILURE,
                    "Entry364PortalStatus.comunicationFailure"),
                new StatusInfo(UNREGISTERED, "Entry364PortalStatus.unregistered"),
            });

    public Entry365PortalStatus() {
        super();
        // Both constructors set the type after super(), so it replaces any type the base
        // constructor assigns.
        setType(BeanConstants.TYPE_ENTRY365);
    }
    
    public Entry365PortalStatus(StatusValue value) {
        super(value);
        setType(BeanConstants.TYPE_ENTRY365);
    }
    
    @Override
    public StatusInfo[] getInfo() {
        return selectorInfo;
    }

    @Override
    protected SummaryStatus fillSummary() {
        // Starts from the base summary and can only add a failure; a clear bit leaves whatever the
        // base summary holds.
        SummaryStatus summary = super.fillSummary();
        
        if (isCommunicationFailure()) {
            summary.setFailure(true);
        }
               
        return summary;
    }
    
    public boolean isCommunicationFailure() {
        return getBit(Entry365PortalStatus.COMMUNICATION_FAILURE);
    }

    public boolean isUnregistered() {
        return getBit(Entry365PortalStatus.UNREGISTERED);
    }

}
