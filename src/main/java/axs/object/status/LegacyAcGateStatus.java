/*
 * Extends the legacy access-control status with gate bits 24 to 29 and 31, taking slots the parent
 * names FREE, while keeping the parent's FORCED bit at 30. Queries and most setters wrap getBit
 * and setBit on those indexes, but LOCK, OPEN and EMERGENCY are written through setLockedBit with
 * one shared group. getString and fillSummary each start from the superclass result and add to it.
 * So the gate text follows the device and access-control text, and gate alarms add to the
 * inherited ones.
 */
package axs.object.status;

import axs.util.ByteStore;

public class LegacyAcGateStatus extends LegacyAcStatus
{
    // ================================= Constants
    static final long serialVersionUID = 6334190894216174711L;
    
    /**
     * Indexes 24, 26 and 27 reuse the slots LegacyAcStatus names FREE_24, FREE_26 and FREE_27;
     * FREE_25 stays unassigned here.
     */
    public static final byte BATTERY_POWER = 24;
    public static final byte FREE_25 = 25;
    public static final byte BUSY = 26;
    public static final byte LOCK = 27;
    
    public static final byte OPEN = 28;
    public static final byte EMERGENCY = 29;
    /**
     * Index 30 is skipped because it is the inherited FORCED bit; 31 takes the parent's FREE_31
     * slot.
     */
    public static final byte NOT_CLOSED = 31;

    
    //========================= Modality Masks
    private static final long NORMAL_MODALITY_MASK =    0x38000000L;
    
    // =========================== Class data
    protected static final StatusInfo[] acGateInfo = StatusInfo.merge(legacyAcInfo, 
    														new StatusInfo[] {
    															new StatusInfo(BATTERY_POWER, "Status.batteryPower"),
    															new StatusInfo(BUSY, "Status.busy"),
    															new StatusInfo(LOCK, "Status.lock", "setLock"),
    															new StatusInfo(OPEN, "Status.open", "setOpen"),
    															new StatusInfo(EMERGENCY, "Status.emergency", "setEmergency"),
    															new StatusInfo(NOT_CLOSED, "Status.notClosed")
    														});
    
    // Mutually exclusive modality bits
    private static final int lockIndexes[] = { EMERGENCY, LOCK, OPEN };

    // ========================= Constructors
    public LegacyAcGateStatus()
    {
        super();
    }
    
    public LegacyAcGateStatus(StatusValue value) 
    {
        super(value);
    }
    
    public LegacyAcGateStatus(ByteStore store) 
    {
        super(store);
    }
    
    // ========================= Methods
    @Override
    public StatusInfo[] getInfo() {
    return acGateInfo;
    }
    
    @Override
    protected String getString()
    {
        // Gate tokens come after the access-control ones, in the order BATTERY_POWER, LOCK, OPEN,
        // EMERGENCY, BUSY, NOT_CLOSED, which is not index order.
        String str = super.getString();
        
        if (isBatteryPower())
            str += "BATTERY_POWER ";
        if (isLock())
            str += "LOCK ";
        if (isOpen())
            str += "OPEN ";
        if (isEmergency())
            str += "EMERGENCY ";
        if (isBusy())
            str += "BUSY ";
        if (isNotClosed())
            str += "NOT_CLOSED ";
        
        return str;
    }

    public void setBatteryPower(boolean val)
    {
        setBit(val, BATTERY_POWER);
    }
    
    public boolean isBatteryPower()
    {
        return getBit(BATTERY_POWER);
    }
    
    /**
     * Always false for this device class.
     */
    public boolean isSendingTemplates()
    {
        return false;
    }

    /**
     * The mask 0x38000000 covers bits 27, 28 and 29, matching LOCK, OPEN and EMERGENCY, so this
     * returns true only when none of those three is set in getBits().
     */
    public boolean normalModality()
    {
        long bits = getBits();
        return (bits & NORMAL_MODALITY_MASK) == 0;
    }
    
    public boolean isLock()
    {
        return getBit(LOCK);
    }
    
    public boolean isOpen()
    {
        return getBit(OPEN);
    }
    
    public boolean isEmergency()
    {
        return getBit(EMERGENCY);
    }
    
    public boolean isBusy()
    {
        return getBit(BUSY);
    }
    
    public boolean isNotClosed()
    {
        return getBit(NOT_CLOSED);
    }
    
	public void setLock()
    {
        setLock(true);
    }
	public void setOpen()
    {
        setOpen(true);
    }
    
	public void setEmergency()
    {
        setEmergency(true);
    }
	
	/**
	 * setLock, setOpen and setEmergency all pass the same lockIndexes group to setLockedBit. The
	 * no-argument forms call them with true and are the method names listed in acGateInfo.
	 */
	public void setLock(boolean force)
    {
        setLockedBit(force, LOCK, lockIndexes);
    }
	public void setOpen(boolean force)
    {
        setLockedBit(force, OPEN, lockIndexes);
    }
	public void setEmergency(boolean force)
    {
        setLockedBit(force, EMERGENCY, lockIndexes);
    }
    
	public void setBusy(boolean force)
    {
        setBit(force, BUSY);
    }
    public void setNotClosed(boolean force)
    {
        setBit(force, NOT_CLOSED);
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
        
        // Only raises the alarm and never clears it here, so an alarm already set by
        // LegacyAcStatus for FORCED, or by the device level, stays.
        if (isEmergency() || isNotClosed())
        	summary.setAlarm(true);
        	
        return summary;
    }

}
