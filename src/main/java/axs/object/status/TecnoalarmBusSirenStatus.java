package axs.object.status;

/**
 * Bus siren with type 238. It adds battery, power, tamper and siren output bits at indices 13 to
 * 21.
 */
public class TecnoalarmBusSirenStatus extends TecnoalarmBusDeviceStatus {
    
    public TecnoalarmBusSirenStatus() {
        super();
        setType( (short) 238 );
    }
    
    /**
     * Returns the siren list, which is built on tecnoalarmBusDeviceInfo.
     */
    public StatusInfo[] getInfo(){
        return tecnoalarmInExpansionInfo;
    }    
    
    @Override
    protected SummaryStatus fillSummary() {
        // The parent summary is taken first, so offline, tamper and isolation flags carry over.
        // The checks below only add to it.
        SummaryStatus ss = super.fillSummary();
        
        // Low or flat battery, low power, foam or puncture tamper, and an active horn or light all
        // raise alarm.
        if ( isBatteryLow() || isBatteryFlat() || isPowerLow() ||
             isAntiFoamTamper() || isAntiPunctureTamper() || isSirenHornOn() ||
             isSirenLightOn() )
            ss.setAlarm(true);

        // Horn or light failure sets failure, which may be set alongside alarm. briefStatusValue
        // ranks failure above alarm.
        if ( isSirenHornFailure() || isSirenLightFailure() )
            ss.setFailure(true);

        return ss;
    }

    @Override
    protected String getString() {
        // Flags are appended after the parent's text, in bit order, each followed by a space.
        String s = super.getString();
        if( isBatteryLow() )
            s += "BATTERY_LOW ";
        if( isBatteryFlat() )
            s += "BATTERY_FLAT ";
        if( isPowerLow() )
            s += "POWER_LOW ";
        if( isAntiFoamTamper() )
            s += "ANTI_FOAM_TAMPER ";
        if( isAntiPunctureTamper() )
            s += "ANTI_PUNCTURE_TAMPER ";
        if( isSirenHornOn() )
            s += "SIREN_HORN_ON ";
        if( isSirenLightOn() )
            s += "SIREN_LIGHT_ON ";
        if( isSirenHornFailure() )
            s += "SIREN_HORN_FAILURE ";
        if( isSirenLightFailure() )
            s += "SIREN_LIGHT_FAILURE ";

        return s;
    }
    
    public boolean isBatteryLow() {
        return getBit(BATTERY_LOW);
    }

    public void setBatteryLow(boolean set) {
        setBit(set,BATTERY_LOW);
    }

    public boolean isBatteryFlat() {
        return getBit(BATTERY_FLAT);
    }

    public void setBatteryFlat(boolean set) {
        setBit(set,BATTERY_FLAT);
    }

    public boolean isPowerLow() {
        return getBit(POWER_LOW);
    }

    public void setPowerLow(boolean set) {
        setBit(set,POWER_LOW);
    }

    public boolean isAntiFoamTamper() {
        return getBit(ANTI_FOAM_TAMPER);
    }

    public void setAntiFoamTamper(boolean set) {
        setBit(set,ANTI_FOAM_TAMPER);
    }
    
    public boolean isAntiPunctureTamper() {
        return getBit(ANTI_PUNCTURE_TAMPER);
    }

    public void setAntiPunctureTamper(boolean set) {
        setBit(set,ANTI_PUNCTURE_TAMPER);
    }    

    public boolean isSirenHornOn() {
        return getBit(SIREN_HORN_ON);
    }

    public void setSirenHornOn(boolean set) {
        setBit(set,SIREN_HORN_ON);
    }    

    public boolean isSirenLightOn() {
        return getBit(SIREN_LIGHT_ON);
    }

    public void setSirenLightOn(boolean set) {
        setBit(set,SIREN_LIGHT_ON);
    }    

    public boolean isSirenHornFailure() {
        return getBit(SIREN_HORN_FAILURE);
    }

    public void setSirenHornFailure(boolean set) {
        setBit(set,SIREN_HORN_FAILURE);
    }    

    public boolean isSirenLightFailure() {
        return getBit(SIREN_LIGHT_FAILURE);
    }

    public void setSirenLightFailure(boolean set) {
        setBit(set,SIREN_LIGHT_FAILURE);
    }    

    

    static final long serialVersionUID = 2839028433863491664L;
    
    protected static final StatusInfo[] tecnoalarmInExpansionInfo =
        StatusInfo.merge( tecnoalarmBusDeviceInfo,
        new StatusInfo[]{
            new StatusInfo(TecnoalarmBusSirenStatus.BATTERY_LOW, "Status.batteryLow"),
            new StatusInfo(TecnoalarmBusSirenStatus.BATTERY_FLAT, "Status.batteryFlat"),
            new StatusInfo(TecnoalarmBusSirenStatus.POWER_LOW, "Status.powerLow"),
            new StatusInfo(TecnoalarmBusSirenStatus.ANTI_FOAM_TAMPER, "Status.antiFoamTamper"),
            new StatusInfo(TecnoalarmBusSirenStatus.ANTI_PUNCTURE_TAMPER, "Status.antiPunctureTamper"),
            new StatusInfo(TecnoalarmBusSirenStatus.SIREN_HORN_ON, "Status.sirenHornOn"),
            new StatusInfo(TecnoalarmBusSirenStatus.SIREN_LIGHT_ON, "Status.sirenLightOn"),
            new StatusInfo(TecnoalarmBusSirenStatus.SIREN_HORN_FAILURE, "Status.sirenHornFailure"),
            new StatusInfo(TecnoalarmBusSirenStatus.SIREN_LIGHT_FAILURE, "Status.sirenLightFailure")            
        });
    
    /**
     * Bit positions within the status bits. Renumbering them changes how existing stored values
     * decode.
     */
    public final static byte BATTERY_LOW = 13;
    public final static byte BATTERY_FLAT = 14;
    public final static byte POWER_LOW = 15;
    public final static byte ANTI_FOAM_TAMPER = 16;
    public final static byte ANTI_PUNCTURE_TAMPER = 17;
    public final static byte SIREN_HORN_ON = 18;
    public final static byte SIREN_LIGHT_ON = 19;
    public final static byte SIREN_HORN_FAILURE = 20;
    public final static byte SIREN_LIGHT_FAILURE = 21;
    
}
