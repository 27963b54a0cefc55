/*
 * Status for an IOX-based device that adds over-voltage, battery charging, battery testing and fan
 * bits 25 to 28. The four bits join the IOX table that getInfo returns, and each has a getter and
 * setter over getBit and setBit. fillSummary raises the failure flag only for over-voltage, and
 * the battery and fan bits leave the summary alone. getString appends one token per set flag after
 * the IOX text.
 */
package axs.object.status;

import axs.object.beans.BeanConstants;
import axs.util.ByteStore;

public class FdBc01Status extends IOXStatus {
    
    private static final long serialVersionUID = 8080154894131741264L;
    
    public static final byte OVER_VOLTAGE = 25;
    public static final byte BATTERY_CHARGING = 26;
    public static final byte BATTERY_TESTING = 27;
    public static final byte FAN_ENABLED = 28;
    
    public static final byte FREE_29 = 29;
    
    /**
     * FdBc02 builds its own table from this one.
     */
    protected static final StatusInfo[] fdBc01Info =  StatusInfo.merge(IOXStatus.ioxInfo, new StatusInfo[]{
        new StatusInfo(OVER_VOLTAGE,"Status.overVoltage"),
        new StatusInfo(BATTERY_CHARGING,"Status.batteryCharging"),
        new StatusInfo(BATTERY_TESTING,"Status.batteryTesting"),
        new StatusInfo(FAN_ENABLED,"Status.fanEnabled")
    });
    
    public FdBc01Status() {
        super();
        setType(BeanConstants.TYPE_FD_BC01);
    }
    
    public FdBc01Status(StatusValue other) {
        super(other);
        setType(BeanConstants.TYPE_FD_BC01);
    }

    public FdBc01Status(ByteStore other) {
        super(other);
        setType(BeanConstants.TYPE_FD_BC01);
    }
    
    @Override
    protected SummaryStatus fillSummary() {
        // The IOX summary comes first, and over-voltage then adds failure, which nothing here
        // clears.
        SummaryStatus s = super.fillSummary();
        if (isOverVoltage())
            s.setFailure(true);
        
        return s;
    }
    
    @Override
    public StatusInfo[] getInfo() {
        return fdBc01Info;
    }
    
    public boolean isOverVoltage() {
        return getBit(OVER_VOLTAGE);
    }
    
    public void setOverVoltage(boolean state) {
        setBit(state, OVER_VOLTAGE);
    }

    public void setBatteryCharging(boolean state) {
        setBit(state, BATTERY_CHARGING);
    }

    public boolean isBatteryCharging() {
        return getBit(BATTERY_CHARGING);
    }

    public void setBatteryTesting(boolean state) {
        setBit(state, BATTERY_TESTING);
    }

    public boolean isBatteryTesting() {
        return getBit(BATTERY_TESTING);
    }
    
    public boolean isFanEnabled() {
        return getBit(FAN_ENABLED);
    }
    
    public void setFanEnabled(boolean state) {
        setBit(state, FAN_ENABLED);
    }
    
    @Override
    protected String getString() {
        // Tokens follow in bit order, each with a trailing space. Over-voltage plus fan enabled
        // appends "OVER_VOLTAGE FAN_ENABLED " to the parent text.
        String s = super.getString();
        if (isOverVoltage())
            s += "OVER_VOLTAGE ";
        if (isBatteryCharging())
            s += "BATTERY_CHARGING ";
        if (isBatteryTesting())
            s += "BATTERY_TESTING ";
        if (isFanEnabled())
            s += "FAN_ENABLED ";
        return s;
    }
}
