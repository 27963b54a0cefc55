/*
 * Device bean that pairs a security status with SecurityX1DeviceGateSettingsVers2 gate settings,
 * and turns off sending for four event indexes when built.
 */
package axs.object.beans;

import axs.object.status.SecurityX1DeviceStatus;
import axs.object.status.Status;

public class SecurityX1DeviceBean extends X1DeviceBean
{
    static final long serialVersionUID = -7972947852561519689L;
    public SecurityX1DeviceBean()
    {
        this(new SecurityX1DeviceStatus());
    }
    public SecurityX1DeviceBean(Status s)
    {
        // The sending flags are set only after super(s) has run, so getEventCfg is called on a
        // fully built parent.
        super(s);
        setSendingBusy(false);
        setSendingOpen(false);
        setSendingNotClosed(false);
        setSendingEmergency(false);
    }


    public SecurityX1DeviceGateSettingsVers2 getSecurityGateSettings()
    {
        // The cast assumes ldgs holds the type that newLegacyDeviceGateSettings builds; any other
        // type throws ClassCastException.
        return (SecurityX1DeviceGateSettingsVers2) ldgs;
    }


    @Override
    protected LegacyDeviceGateSettings newLegacyDeviceGateSettings(byte v1, byte v2, byte v3, byte v4, byte v5)
    {
        return new SecurityX1DeviceGateSettingsVers2(v1, v2, v3, v4, v5);
    }

    /**
     * Each setter toggles sending for one event index in the event configuration: 31, 28, 29 and
     * 26 in turn.
     */
    public void setSendingNotClosed(boolean f)
    {
        getEventCfg().setSend(31, f);
    }
    public void setSendingOpen(boolean f)
    {
        getEventCfg().setSend(28, f);
    }
    public void setSendingEmergency(boolean f)
    {
        getEventCfg().setSend(29, f);
    }
    public void setSendingBusy(boolean f)
    {
        getEventCfg().setSend(26, f);
    }
}
