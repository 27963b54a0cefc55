/*
 * Status for legacy devices, kept as single bits 9 to 19 above those of FDStatus and exposed
 * through the LegacyDeviceGetter and LegacyDeviceSetter interfaces. Each query or setter maps one
 * bit index to getBit or setBit. A few no-argument actions (syncDateTime, pauseDataCollection,
 * restartDataCollection) set those same bits. The legacyDeviceInfo table lists the new bits,
 * fillSummary turns some of them into alarm or failure flags, and getString lists set bits as
 * text. Subclasses extend each of these by calling super first.
 */
package axs.object.status;

import axs.interfaces.getter.LegacyDeviceGetter;
import axs.interfaces.setter.LegacyDeviceSetter;
import axs.object.beans.BeanConstants;
import axs.util.ByteStore;

@SuppressWarnings("serial")
public class LegacyDeviceStatus extends FDStatus implements LegacyDeviceGetter, LegacyDeviceSetter
{
    // ================================= Constants
    static final long serialVersionUID = -479017468844034940L;
    
    /**
     * Indexes 9 to 19 are used here; 20 to 31 are left to LegacyAcStatus and its subclasses.
     */
    public static final byte NO_GATE_CONTROL = 9;
    public static final byte HAS_TRANSACTIONS = 10;
    public static final byte NEED_SYNC_TIME = 11;
    
    public static final byte PAUSE_DATA_COLLECTION = 12;
    public static final byte BUFFER_FULL = 13;
    public static final byte BUFFER_QUITE_FULL = 14;
    public static final byte DATA_COLLECTION_ANOMALY = 15;

    public static final byte ONLINE = 16;
    public static final byte DIALING = 17;
    public static final byte TAMPER_ALARM = 18;
    public static final byte OUT_OF_ORDER = 19;

    private static final boolean DATE_TIME_COMMAND_IS_PERSISTENT = false;
    protected static final String DROP_DATE_TIME = (DATE_TIME_COMMAND_IS_PERSISTENT ? "" : "");
    
    
    /**
     * Each entry pairs a bit index with a Status.* key and, for some, method names. For example,
     * PAUSE_DATA_COLLECTION lists both pauseDataCollection and restartDataCollection, which set
     * the bit true and false.
     */
    protected static final StatusInfo[] legacyDeviceInfo = StatusInfo.merge(fdInfo, 
            										 new StatusInfo[] {
    												 new StatusInfo(NO_GATE_CONTROL, "Status.noGateControl", "setGateControlOff"),
    												 new StatusInfo(HAS_TRANSACTIONS, "Status.hasTransactions"),
    												 new StatusInfo(NEED_SYNC_TIME, "Status.needSyncTime", "syncDateTime", DROP_DATE_TIME),
    												 new StatusInfo(PAUSE_DATA_COLLECTION, "Status.pauseDataCollection", "pauseDataCollection", "restartDataCollection"),
    												 new StatusInfo(BUFFER_FULL, "Status.bufferFull"),
    												 new StatusInfo(BUFFER_QUITE_FULL, "Status.bufferQuiteFull"),
    												 new StatusInfo(DATA_COLLECTION_ANOMALY, "Status.dataCollectionAnomaly"),
    												 new StatusInfo(ONLINE, "Status.onLine"),
                                                     new StatusInfo(DIALING, "Status.dialing"),
                                                     new StatusInfo(TAMPER_ALARM, "Status.tamperAlarm"),
    												 new StatusInfo(OUT_OF_ORDER, "Status.outOfOrder")
            										 });
    
    // =========================== Constructors
    public LegacyDeviceStatus()
    {
    	super();
    	// The type is set after super(), so every legacy device status ends up as
    	// TYPE_CANTOR_DEVICE, including the access-control and gate subclasses, which never call
    	// setType.
    	setType(BeanConstants.TYPE_CANTOR_DEVICE); 
    }

    
    public LegacyDeviceStatus(StatusValue value) 
    {
        super(value);
        setType(BeanConstants.TYPE_CANTOR_DEVICE); 
    }
    
    public LegacyDeviceStatus(ByteStore store) 
    {
        super(store);
        setType(BeanConstants.TYPE_CANTOR_DEVICE); 
    }
    
    // ========================= Methods
    @Override
    public StatusInfo[] getInfo() {
    return legacyDeviceInfo;
    }    
    
    @Override
    protected SummaryStatus fillSummary()
    {
    	SummaryStatus summary = super.fillSummary();
    	
    	// Buffer full, buffer quite full, data collection anomaly and tamper raise the alarm,
    	// while out of order raises failure instead; both only add to what FDStatus returned. So a
    	// status with just BUFFER_QUITE_FULL and OUT_OF_ORDER has both alarm and failure set.
    	if(isBufferFull() || isBufferQuiteFull() || isDataCollectionAnomaly() || isTamperAlarm())
    		summary.setAlarm(true);
    	if (isOutOfOrder())
    		summary.setFailure(true);
    	return summary;
    }
    
    @Override
    protected String getString()
    {
        // Each set bit adds its name and a trailing space after the FDStatus text, in index order
        // from NO_GATE_CONTROL to OUT_OF_ORDER.
        String str = super.getString();
        if (isNoGateControl())
            str += "NO_GATE_CONTROL ";
        if (isHasTransactions())
            str += "HAS_TRANSACTIONS ";
        if (isNeedSyncTime())
            str += "NEED_SYNC_TIME ";
        if (isPauseDataCollection())
            str += "PAUSE_DATA_COLLECTION ";
        if (isBufferFull())
            str += "BUFFER_FULL ";
        if (isBufferQuiteFull())
            str += "BUFFER_QUITE_FULL ";
        if (isDataCollectionAnomaly())
            str += "DATA_COLLECTION_ANOMALY ";
        if (isOnLine())
            str += "ONLINE ";
        if (isDialing())
            str += "DIALING ";
        if (isTamperAlarm())
            str += "TAMPER_ALARM ";
        if (isOutOfOrder())
            str += "OUT_OF_ORDER ";
        
        return str;
    }
    // ========================= Queries
    @Override
    public boolean isBufferFull()
    {
        return getBit(BUFFER_FULL);
    }
    
    @Override
    public boolean isPauseDataCollection()
    {
        return getBit(PAUSE_DATA_COLLECTION);
    }
    
    @Override
    public boolean isHasTransactions()
    {
        return getBit(HAS_TRANSACTIONS);
    }
    
    @Override
    public void setHasTransactions(boolean val)
    {
        setBit(val, HAS_TRANSACTIONS);
    }
    
    @Override
    public boolean isNeedSyncTime()
    {
        return getBit(NEED_SYNC_TIME);
    }
    
    public boolean isOutOfOrder()
    {
        return getBit(OUT_OF_ORDER);
    }
    
    public void setOutOfOrder(boolean val)
    {
        setBit(val, OUT_OF_ORDER);
    }
    
    @Override
    public void setNeedSyncTime(boolean val)
    {
        setBit(val, NEED_SYNC_TIME);
    }
    
    @Override
    public void setPauseDataCollection(boolean val)
    {
        setBit(val, PAUSE_DATA_COLLECTION);
    }
    
    @Override
    public void setBufferFull(boolean val)
    {
        setBit(val, BUFFER_FULL);
    }
    
	@Override
    public boolean isBufferQuiteFull()
    {
        return getBit(BUFFER_QUITE_FULL);
    }
    
	@Override
    public void setBufferQuiteFull(boolean val)
    {
        setBit(val, BUFFER_QUITE_FULL);
    }
    
    @Override
    public boolean isDataCollectionAnomaly()
    {
        return getBit(DATA_COLLECTION_ANOMALY);
    }
    
    public boolean isTamperAlarm()
    {
    	return getBit(TAMPER_ALARM);
    }

    public void setTamperAlarm(boolean val)
    {
        setBit(val, TAMPER_ALARM);
    }
    
    @Override
    public void setDataCollectionAnomaly(boolean val)
    {
        setBit(val, DATA_COLLECTION_ANOMALY);
    }
    
   /**
    * Requests a time sync by setting NEED_SYNC_TIME; among these methods only
    * setNeedSyncTime(false) clears it again.
    */
   public void syncDateTime()
    {
        setNeedSyncTime(true);
    }

    public void pauseDataCollection()
    {
        setPauseDataCollection(true);
    }

    /**
     * Undoes pauseDataCollection by clearing the same PAUSE_DATA_COLLECTION bit.
     */
    public void restartDataCollection()
    {
        setPauseDataCollection(false);
    }

    /**
     * Returns -1 because no bit at this level is named forced; LegacyAcStatus and
     * LegacyAcGateStatus override it to return FORCED (30).
     */
    public int getForcedIndex()
    {
        return -1;
    }

    public boolean isOnLine()
    {
		return  getBit(ONLINE);
    }

    public void setOnLine(boolean val)
    {
		setBit(val, ONLINE);	
    }

    public boolean isDialing()
    {
		return  getBit(DIALING);
    }

    public void setDialing(boolean val)
    {
		setBit(val, DIALING);
    }

    public boolean isNoGateControl()
    {
		return  getBit(NO_GATE_CONTROL);
    }

    public void setNoGateControl(boolean val)
    {
		setBit(val, NO_GATE_CONTROL);
    }
}
