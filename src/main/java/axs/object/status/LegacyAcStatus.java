/*
 * Adds access-control bits 20 to 31 on top of the legacy device status. Only TRANSIT_GRANTED (22),
 * TRANSIT_DENIED (23) and FORCED (30) are used; the rest are named FREE for subclasses such as the
 * gate status to claim. Constructors only delegate, so the type stays TYPE_CANTOR_DEVICE as set by
 * LegacyDeviceStatus. getString and fillSummary extend the superclass results rather than
 * replacing them.
 */
package axs.object.status;

import axs.util.ByteStore;

public class LegacyAcStatus extends LegacyDeviceStatus
{
    // ================================= Constants
    static final long serialVersionUID = 525077168835375245L;
    
    public static final byte FREE_20 = 20;
    public static final byte FREE_21 = 21;
    public static final byte TRANSIT_GRANTED = 22;
    public static final byte TRANSIT_DENIED = 23;
    
    public static final byte FREE_24 = 24;
    public static final byte FREE_25 = 25;
    public static final byte FREE_26 = 26;
    public static final byte FREE_27 = 27;
    
    public static final byte FREE_28 = 28;
    public static final byte FREE_29 = 29;
    /**
     * FORCED sits at 30 and is what getForcedIndex reports, in place of the -1 returned at the
     * device level.
     */
    public static final byte FORCED = 30;
    public static final byte FREE_31 = 31;

    // =========================== Class data
    protected static final StatusInfo[] legacyAcInfo = StatusInfo.merge(legacyDeviceInfo, 
                                                            new StatusInfo[] {
                                                                new StatusInfo(TRANSIT_GRANTED, "Status.transitGranted"),
                                                                new StatusInfo(TRANSIT_DENIED, "Status.transitDenied"),
                                                                new StatusInfo(FORCED, "Status.forced")
                                                            });
    
    // ========================= Constructors
    public LegacyAcStatus()
    {
        super();
    }
    
    public LegacyAcStatus(StatusValue value) 
    {
        super(value);
    }
    
    public LegacyAcStatus(ByteStore store) 
    {
        super(store);
    }
    
    // ========================= Methods
    @Override
    public StatusInfo[] getInfo() {
    return legacyAcInfo;
    }
    
    @Override
    protected String getString()
    {
        String str = super.getString();
        // Tokens are appended in the order FORCED, TRANSIT_DENIED, TRANSIT_GRANTED, each followed
        // by a space; for example, a forced, granted status gives the device text plus "FORCED
        // TRANSIT_GRANTED ".
        if (isForced())
            str += "FORCED ";
        if (isTransitDenied())
            str += "TRANSIT_DENIED ";
        if (isTransitGranted())
            str += "TRANSIT_GRANTED ";
        
        return str;
    }

    
    public boolean isTransitDenied()
    {
        return getBit(TRANSIT_DENIED);
    }
    
    public boolean isTransitGranted()
    {
        return getBit(TRANSIT_GRANTED);
    }
    
    public void setTransitDenied(boolean force)
    {
        setBit(force, TRANSIT_DENIED);
    }
    
    public void setTransitGranted(boolean force)
    {
        setBit(force, TRANSIT_GRANTED);
    }
    
    public boolean isForced()
    {
        return getBit(FORCED);
    }
    
    public void setForced(boolean force)
    {
        setBit(force, FORCED);
    }
    
    @Override
    public int getForcedIndex()
    {
        return FORCED;
    }
    
    @Override
    protected SummaryStatus fillSummary()
    {
        SummaryStatus summary = super.fillSummary();
        
        // A forced state adds an alarm on top of any the device level already raised; nothing here
        // clears it.
        if (isForced())
            summary.setAlarm(true);
        return summary;
    }

}
