package axs.object.status;

/**
 * Base for tecnoalarm bus devices. It adds bits 6 to 11, and indices 12 to 14 are named FREE.
 */
public abstract class TecnoalarmBusDeviceStatus extends TecnoalarmDeviceStatus {
    
    public StatusInfo[] getInfo(){
        return tecnoalarmBusDeviceInfo;
    }    
    
    @Override
    protected SummaryStatus fillSummary() {
        // Starts from the parent summary and only sets flags, never clears them.
        SummaryStatus ss = super.fillSummary();
        
        // Offline, tamper alarm, box tamper and cut all count as alarm. Tamper status alone does
        // not.
        if ( isOffline() || isTamperAlarm() || isTamperBoxAlarm() ||
             isCutAlarm() )
            ss.setAlarm(true);

        // An isolated module is reported as a failure.
        if ( isIsolatedModule() )
            ss.setFailure(true);

        return ss;
    }

    @Override
    protected String getString() {
        String s = super.getString();
        if( isIsolatedModule() )
            s += "ISOLATED_MODULE ";
        if( isOffline() )
            s += "OFFLINE ";
        if( isTamperStatus() )
            s += "TAMPER_STATUS ";
        if( isTamperAlarm() )
            s += "TAMPER_ALARM ";
        if( isTamperBoxAlarm() )
            s += "TAMPER_BOX_ALARM ";
        if( isCutAlarm() )
            s += "CUT_ALARM ";
        return s;
    }
    
    public boolean isIsolatedModule() {
        return getBit(ISOLATED_MODULE);
    }

    public void setIsolatedModule(boolean set) {
        setBit(set,ISOLATED_MODULE);
    }

    public boolean isOffline() {
        return getBit(OFFLINE);
    }

    public void setOffline(boolean set) {
        setBit(set,OFFLINE);
    }

    public boolean isTamperStatus() {
        return getBit(TAMPER_STATUS);
    }

    public void setTamperStatus(boolean set) {
        setBit(set, TAMPER_STATUS);
    }

    public boolean isTamperAlarm() {
        return getBit(TAMPER_ALARM);
    }

    public void setTamperAlarm(boolean set) {
        setBit(set,TAMPER_ALARM);
    }
    
    public boolean isTamperBoxAlarm() {
        return getBit(TAMPER_BOX_ALARM);
    }

    public void setTamperBoxAlarm(boolean set) {
        setBit(set,TAMPER_BOX_ALARM);
    }

    public boolean isCutAlarm() {
        return getBit(CUT_ALARM);
    }

    public void setCutAlarm(boolean set) {
        setBit(set,CUT_ALARM);
    }    
    
    static final long serialVersionUID = 2839028433863491664L;
    
    /**
     * Each entry ties a bit index declared below to its message key.
     */
    protected static final StatusInfo[] tecnoalarmBusDeviceInfo = StatusInfo.merge(tecnoalarmDeviceInfo, new StatusInfo[]{
        new StatusInfo(TecnoalarmBusDeviceStatus.ISOLATED_MODULE, "Status.isolatedModule"),
        new StatusInfo(TecnoalarmBusDeviceStatus.OFFLINE, "Status.offLine"),
        new StatusInfo(TecnoalarmBusDeviceStatus.TAMPER_STATUS, "Status.tamperStatus"),
        new StatusInfo(TecnoalarmBusDeviceStatus.TAMPER_ALARM, "Status.tamperAlarm"),
        new StatusInfo(TecnoalarmBusDeviceStatus.TAMPER_BOX_ALARM, "Status.tamperBoxAlarm"),
        new StatusInfo(TecnoalarmBusDeviceStatus.CUT_ALARM, "Status.cutAlarm")
    });
    
    /**
     * Bit positions within the status bits. Renumbering them changes how existing stored values
     * decode.
     */
    public final static byte ISOLATED_MODULE = 6;
    public final static byte OFFLINE = 7;
    public final static byte TAMPER_STATUS = 8;
    public final static byte TAMPER_ALARM = 9;
    public final static byte TAMPER_BOX_ALARM = 10;
    public final static byte CUT_ALARM = 11;
    
    public final static byte FREE_10 = 12;
    public final static byte FREE_11 = 13;
    public final static byte FREE_12 = 14;

}
