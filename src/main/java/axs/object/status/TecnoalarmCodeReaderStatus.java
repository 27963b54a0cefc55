package axs.object.status;

/** 
 * Based on the abstract tecnoalarm bus device status.
 */
public abstract class TecnoalarmCodeReaderStatus extends TecnoalarmBusDeviceStatus {
    
    
    /**
     * Also counts an isolated module as alarm, so an isolated reader is both failure (from the
     * parent) and alarm.
     */
    @Override
    protected SummaryStatus fillSummary() {
        SummaryStatus ss = super.fillSummary();

        if ( isIsolatedModule() || isOffline() || isTamperAlarm() ||
             isTamperBoxAlarm() || isCutAlarm())
            ss.setAlarm(true);

        return ss;
    }

    @Override
    protected String getString() {
        String s = super.getString();

        // The lock flag only appears in the text and does not change the summary.
        if( isLockedOnFalseCode() )
            s += "LOCKED_ON_FALSE_CODE ";

        return s;
    }
    
    public boolean isLockedOnFalseCode() {
        return getBit(LOCKED_ON_FALSE_CODE);
    }

    public void setLockedOnFalseCode(boolean set) {
        setBit(set,LOCKED_ON_FALSE_CODE);
    }    

    
    @Override
    public StatusInfo[] getInfo() {
        return tecnoalarmCodeReaderInfo;
    }
    
    protected static final StatusInfo[] tecnoalarmCodeReaderInfo =
        StatusInfo.merge( tecnoalarmBusDeviceInfo,
        new StatusInfo[]{
            new StatusInfo(TecnoalarmCodeReaderStatus.LOCKED_ON_FALSE_CODE, "Status.lockedOnFalseCode")
        });
        
        
    /**
     * Bit position of the false-code lock within the status bits.
     */
    public final static byte LOCKED_ON_FALSE_CODE = 13;

}
