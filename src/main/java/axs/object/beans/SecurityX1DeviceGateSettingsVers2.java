/*
 * Gate settings for a security alarm gate. The gate kind is kept as a composite type inside
 * UnlockedGateSettingsVers2, while the type byte is pinned to GATE_OTHER. marshall and unmarshall
 * use the same layout: one type byte, the settings, then FREE reserved bytes. Their step order
 * must stay in step.
 */
package axs.object.beans;

import axs.util.ByteStore;
import axs.util.TextUtils;

public class SecurityX1DeviceGateSettingsVers2 extends X1DeviceGateSettingsVers2
{
    public static final byte GATE_OTHER = 101;
    private static final int FREE = 16;

    private byte type = GATE_OTHER;
    public static final byte TYPE_ID_SECURITY_ALARM = 4;

    private UnlockedGateSettingsVers2 settings = new UnlockedGateSettingsVers2();

    public SecurityX1DeviceGateSettingsVers2()
    {
        super();
        setOpenGatePulseTime((byte) 20);
        setCompositeGateType(TYPE_ID_SECURITY_ALARM);
    }

    public SecurityX1DeviceGateSettingsVers2(byte v1, byte v2, byte v3, byte v4, byte v5)
    {
        super(v1, v2, v3, v4, v5);
        setCompositeGateType(TYPE_ID_SECURITY_ALARM);
    }

    @Override
    public String toString()
    {
        return TextUtils.getName(this) + super.toString() + "[" + settings + "]";
    }

    @Override
    protected void marshall(ByteStore v)
    {
        // type byte, then the settings, then reserved free space
        v.putByte(getType());
        getSettings().copyTo(v);
        // Skipping the 16 reserved bytes keeps the record length fixed; unmarshall skips the same
        // amount, so whatever follows lines up.
        v.move(FREE);
    }
    @Override
    protected void unmarshall(ByteStore v)
    {
        setType(v.getByte());
        getSettings().set(v);
        v.move(FREE);
    }


    @Override
    public UnlockedGateSettingsVers2 getSettings()
    {
        return settings;
    }

    @Override
    public void setSettings(UnlockedGateSettingsVers2 s)
    {
        settings = s;
    }


    @Override
    public byte getType()
    {
        return type;
    }

    @Override
    public void setType(byte t)
    {
        // Only GATE_OTHER is accepted. Any other byte, including one read by unmarshall, is
        // ignored and the earlier type stays.
        if (t == GATE_OTHER)
        {
            type = t;
        }
    }


    @Override
    public int getCompositeGateType()
    {
        return getSettings().getGateType();
    }

    @Override
    public void setCompositeGateType(int c)
    {
        // Codes of 100 or more are ignored. A code below 100, such as TYPE_ID_SECURITY_ALARM (4),
        // forces the type to GATE_OTHER and is stored in the settings, where getCompositeGateType
        // reads it back.
        if (c < 100)
        {
            setType(GATE_OTHER);
            getSettings().setGateType(c);
        }
    }
}
