/*
 * Adds field-device conditions to the bit-based status held by FDStatus. Each byte constant is a
 * bit index passed to the inherited getBit and setBit, and the accessors here only wrap those
 * calls. getInfo returns a table merged from the parent's entries and this class's. fillSummary
 * builds on the parent summary by raising alarm, failure or disable flags, and getString appends
 * one token per set condition to the parent's text. Power state is read through isBatteryPower and
 * hasPowerSupply, and in both the power-unknown bit overrides the battery bit.
 */
package axs.object.status;

import axs.interfaces.getter.FieldDeviceGetter;
import axs.interfaces.setter.FieldDeviceSetter;
import axs.util.ByteStore;

public abstract class FieldDeviceStatus extends FDStatus implements FieldDeviceGetter, FieldDeviceSetter
{
    static final long serialVersionUID = 5726443384756485608L;

    /**
     * FREE_9 and FREE_19 have no entry in fieldDeviceInfo and no accessor, so nothing in this
     * class reads or writes those two indexes.
     */
    public static final byte FREE_9 = 9;
    public static final byte DOWNLOADING = 10;
    public static final byte POWER_UNKNOWN = 11;
    public static final byte BATTERY_POWER = 12;
    public static final byte INVALID = 13;
    public static final byte BATTERY_DISCONNECTED = 14;
    public static final byte BATTERY_FAILURE = 15;
    public static final byte AUTO_EXCLUDED = 16;
    public static final byte FAILURE = 17;
    public static final byte POWER_OFF = 18;
    public static final byte FREE_19 = 19;
    /**
     * The masks are single-bit forms of indexes: 0x400 is 1<<10, matching DOWNLOADING, and 0x800
     * is 1<<11, matching POWER_UNKNOWN; 0x2 is 1<<1, an index not defined in this class.
     */
    public static final int DOWNLOADING_MASK = 0x400;
    public static final int DISABLED_MASK = 0x2;
    public static final int POWER_UNKNOWN_MASK = 0x800;

    /**
     * The table is merged once at class load and shared by every instance through getInfo; only
     * indexes 10 to 18 gain entries here.
     */
    protected static final StatusInfo[] fieldDeviceInfo = StatusInfo.merge(fdInfo,
            new StatusInfo[] {
                new StatusInfo(FieldDeviceStatus.DOWNLOADING, "Status.downloading"),
                new StatusInfo(FieldDeviceStatus.POWER_UNKNOWN, "Status.powerUnknown"),
                new StatusInfo(FieldDeviceStatus.BATTERY_POWER, "Status.batteryPower"),
                new StatusInfo(FieldDeviceStatus.INVALID, "Status.invalid"),
                new StatusInfo(FieldDeviceStatus.BATTERY_DISCONNECTED, "Status.batteryDisconnected"),
                new StatusInfo(FieldDeviceStatus.BATTERY_FAILURE, "Status.batteryFailure"),
                new StatusInfo(FieldDeviceStatus.AUTO_EXCLUDED, "Status.autoExcluded"),
                new StatusInfo(FieldDeviceStatus.FAILURE, "Status.failure"),
                new StatusInfo(FieldDeviceStatus.POWER_OFF, "Status.powerOff")
            });

    public FieldDeviceStatus()
    {
    }

    public FieldDeviceStatus(StatusValue statusValue)
    {
        super(statusValue);
    }

    public FieldDeviceStatus(ByteStore byteStore)
    {
        super(byteStore);
    }

    @Override
    public StatusInfo[] getInfo()
    {
        return fieldDeviceInfo;
    }

    /**
     * The parent summary is filled first and only raised here, since no flag is cleared, so
     * anything FDStatus set stays set. INVALID and DOWNLOADING feed no summary flag and show up
     * only in getString.
     */
    protected SummaryStatus fillSummary()
    {
        SummaryStatus summary = super.fillSummary();
        if(isBatteryPower() || isPowerUnknown() || isPowerOff())
            summary.setAlarm(true);

        if(isBatteryFailure() || isBatteryDisconnected() || isFailure())
            summary.setFailure(true);

        if(isAutoExcluded())
            summary.setDisable();
        return summary;
    }

    /**
     * Tokens follow the parent text in a fixed order, each with a trailing space, and DOWNLOADING
     * prints as DOWNLOADING_FW. With bits 11 and 12 both set, only POWER_UNKNOWN appears, because
     * isBatteryPower returns false whenever power is unknown.
     */
    protected String getString()
    {
        String value = super.getString();
        if(isDownloading())
            value += "DOWNLOADING_FW ";
        if(isBatteryPower())
            value += "BATTERY_POWER ";
        if(isPowerUnknown())
            value += "POWER_UNKNOWN ";
        if(isInvalid())
            value += "INVALID ";
        if(isBatteryFailure())
            value += "BATTERY_FAILURE ";
        if(isBatteryDisconnected())
            value += "BATTERY_DISCONNECTED ";
        if(isFailure())
            value += "FAILURE ";
        if(isAutoExcluded())
            value += "AUTO_EXCLUDED ";
        if(isPowerOff())
            value += "POWER_OFF ";
        return value;
    }

    public boolean isFailure()
    {
        return getBit(FAILURE);
    }

    public void setFailure(boolean b)
    {
        setBit(b, FAILURE);
    }

    /**
     * This setter and setBatteryFailure are final, unlike the other setters here, so subclasses
     * cannot change how these two bits are written.
     */
    public final void setBatteryDisconnected(boolean b)
    {
        setBit(b, BATTERY_DISCONNECTED);
    }

    public boolean isBatteryDisconnected()
    {
        return getBit(BATTERY_DISCONNECTED);
    }

    public final void setBatteryFailure(boolean b)
    {
        setBit(b, BATTERY_FAILURE);
    }

    public boolean isBatteryFailure()
    {
        return getBit(BATTERY_FAILURE);
    }

    public boolean isDownloading()
    {
        return getBit(DOWNLOADING);
    }

    public void setDownloading(boolean b)
    {
        setBit(b, DOWNLOADING);
    }

    public boolean isAutoExcluded()
    {
        return getBit(AUTO_EXCLUDED);
    }

    public void setAutoExcluded(boolean b)
    {
        setBit(b, AUTO_EXCLUDED);
    }

    /**
     * The raw BATTERY_POWER bit counts only while POWER_UNKNOWN is clear: with bit 12 set and bit
     * 11 set, the result is false.
     */
    public boolean isBatteryPower()
    {
        return getBit(BATTERY_POWER) && !isPowerUnknown();
    }

    /**
     * True only when neither battery power nor unknown power applies. With bit 11 set it is false
     * whatever bit 12 holds, so isBatteryPower and hasPowerSupply can both be false at once.
     */
    public boolean hasPowerSupply()
    {
        return !isBatteryPower() && !isPowerUnknown();
    }

    public boolean isPowerUnknown()
    {
        return getBit(POWER_UNKNOWN);
    }

    public boolean isInvalid()
    {
        return getBit(INVALID);
    }

    public boolean isPowerOff()
    {
        return getBit(POWER_OFF);
    }

    public void setPowerOff(boolean b)
    {
        setBit(b, POWER_OFF);
    }

    public void setBatteryPower(boolean b)
    {
        setBit(b, BATTERY_POWER);
    }

    /**
     * Supply presence is stored as the inverse of the battery bit, so setPowerPresent(true) clears
     * BATTERY_POWER. POWER_UNKNOWN is not touched, and a set unknown bit still masks the result in
     * isBatteryPower and hasPowerSupply.
     */
    public void setPowerPresent(boolean b)
    {
        setBatteryPower(!b);
    }

    public void setPowerUnknown(boolean b)
    {
        setBit(b, POWER_UNKNOWN);
    }

    public void setInvalid(boolean b)
    {
        setBit(b, INVALID);
    }


}
