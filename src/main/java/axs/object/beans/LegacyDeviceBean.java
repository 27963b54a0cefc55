/*
 * Stores one legacy device's configuration and turns it into a fixed-length byte record and back.
 * marshal and unmarshal run the same sequence after the ClassBean part, and getBeanSize must sum
 * exactly what they move. The private marshall/unmarshall pair handles each reader as 8 bytes.
 * Subclasses plug in through the reader factories, which run while fields are initialized, and
 * through marshallExtended and unmarshallExtended, which fill or parse the extended block around
 * its raw copy to and from the store. cloneTemplate copies the settings, readers, sirene, keys and
 * behavior onto the clone the superclass builds.
 */
package axs.object.beans;

import axs.db.types.TerminalBehavior;
import axs.object.beans.chorus.SireneCfg;
import axs.object.status.LegacyDeviceStatus;
import axs.object.status.Status;
import axs.object.status.StatusUtils;
import axs.util.BitField8;
import axs.util.ByteStore;

/**
 * Bean of a legacy (serial, modem or ethernet) device. After the ClassBean record come the link and
 * terminal settings, the address, reader type and operating mode, the flags, the two reader settings,
 * the sirene table, the function keys, the behavior and then the fixed EXTENDED_SIZE block that the
 * subclasses fill in marshallExtended and read back in unmarshallExtended.
 */
public class LegacyDeviceBean extends ClassBean
{
    static final long serialVersionUID = -5148316570231580457L;

    /**
     * Size of the subclass block. The largest user, IsoTechDeviceBean, takes 2010 bytes.
     */
    public static final int EXTENDED_SIZE = 2048;

    /** Number of function keys stored in the record. */
    public static final int FUNCTION_KEYS = 10;

    /**
     * Lowest and highest device address, the values returned by getMinAddress and getMaxAddress in
     * this class.
     */
    public static final byte MIN_ADDRESS = 0;
    public static final byte MAX_ADDRESS = 127;

    // flag bits
    private static final int FLAG_EXTENDED_DATA_ON_REALTIME = 0;
    /**
     * Bit positions 0 to 4 of the flags byte, which is written and read whole.
     */
    private static final int FLAG_SEND_OUT_OF_ORDER = 1;
    private static final int FLAG_SEND_DISABLED_USERS = 2;
    private static final int FLAG_ENROLL_INFORMATION = 3;
    private static final int FLAG_SEND_ACCESS_CONTROL_TABLES = 4;

    /**
     * Fixed-size raw block for the subclasses, written as exactly EXTENDED_SIZE bytes.
     */
    protected final ByteStore extended = new ByteStore(EXTENDED_SIZE);

    /**
     * Both reader objects come from overridable factories during field initialization, which runs
     * before any subclass field is set, so an override must not read subclass fields.
     */
    protected final ReaderSettings primary = newPrimaryReaderSettings();
    protected final ReaderSettings secondary = newSecondaryReaderSettings();

    /**
     * Holds the link and terminal settings reached through getLinkSettings and
     * getTerminalSettings; cloneTemplate replaces it with a clone.
     */
    private LegacyDeviceSettings settings = new LegacyDeviceSettings();
    private byte address = 0;
    private byte readerType = 0;
    private byte operatingMode = 0;
    private final BitField8 flags = new BitField8();
    private SireneCfg sirene = new SireneCfg();
    /**
     * The constructor fills every slot and setFunctions only puts new non-null keys into slots, so
     * marshal never meets a null key.
     */
    private final FunctionKey[] functions = new FunctionKey[FUNCTION_KEYS];
    private TerminalBehavior behaviorEntry = new TerminalBehavior();

    public LegacyDeviceBean()
    {
        this(new LegacyDeviceStatus());
    }

    public LegacyDeviceBean(Status status)
    {
        super(status);
        for (int i = 0; i < functions.length; i++)
            functions[i] = new FunctionKey();
        // A new bean starts with the send-out-of-order bit set.
        setSendOutOfOrder(true);
    }

    /**
     * A null status becomes a LegacyDeviceStatus, so a bean built without one still reports type 57.
     */
    @Override
    protected Status getVerifiedStatus(Status status)
    {
        // Any non-null status passes through StatusUtils.getVerifiedStatus.
        return status == null ? new LegacyDeviceStatus() : StatusUtils.getVerifiedStatus(status);
    }

    /**
     * Subclasses override these factories to supply their own ReaderSettings type; the base
     * returns a plain ReaderSettings for each reader.
     */
    protected ReaderSettings newPrimaryReaderSettings()
    {
        return new ReaderSettings();
    }

    protected ReaderSettings newSecondaryReaderSettings()
    {
        return new ReaderSettings();
    }

    // ------------------------------------------------------------------------
    // Marshalling
    // ------------------------------------------------------------------------
    private int getFreeSpace()
    {
        // 64 reserved bytes after the extended block, skipped on write and read.
        return 64;
    }

    @Override
    public int getTotalFreeSpace()
    {
        return super.getTotalFreeSpace() + getFreeSpace();
    }

    @Override
    public int getBeanSize()
    {
        // Fixed items add 3 + 1 + 16 = 20 bytes for address, reader type, mode, flags and the two
        // 8-byte readers, followed by ten function keys, the behavior, 2048 extended bytes and 64
        // reserved bytes. The terminal settings are counted as ChorusTerminalSettings.SIZE, which
        // must equal what copyTo writes.
        return super.getBeanSize()
                + getLinkSettings().getSize()
                + ChorusTerminalSettings.SIZE
                + 3 /* address, reader type, operating mode */
                + 1 /* flags */
                + 2 * 8 /* primary and secondary reader */
                + SireneCfg.getSize()
                + FUNCTION_KEYS * FunctionKey.getSize()
                + TerminalBehavior.SIZE
                + EXTENDED_SIZE
                + getFreeSpace();
    }

    @Override
    public void marshal(ByteStore store)
    {
        super.marshal(store);
        getLinkSettings().copyTo(store);
        getTerminalSettings().copyTo(store);
        store.putByte(address);
        store.putByte(readerType);
        store.putByte(operatingMode);
        store.putByte(flags.get());
        // Each reader takes 8 bytes, a 4-byte card format id and four single bytes, matching the 2
        // * 8 in getBeanSize.
        marshall(store, primary);
        marshall(store, secondary);
        getSirene().marshal(store);
        for (int i = 0; i < functions.length; i++)
            functions[i].marshal(store);
        getBehaviorEntry().copyTo(store);
        // The subclass fills the block first, so the bytes written are its current state.
        marshallExtended();
        // The block's whole backing array is written, wherever the subclass left its position.
        store.write(extended.array());
        store.move(getFreeSpace());
    }

    @Override
    public void unmarshal(ByteStore store)
    {
        super.unmarshal(store);
        getLinkSettings().set(store);
        getTerminalSettings().set(store);
        address = store.getByte();
        readerType = store.getByte();
        operatingMode = store.getByte();
        flags.set(store.getByte());
        unmarshall(store, primary);
        unmarshall(store, secondary);
        getSirene().unmarshal(store);
        for (int i = 0; i < functions.length; i++)
            functions[i].unmarshal(store);
        getBehaviorEntry().set(store);
        // Raw bytes go into the block before unmarshallExtended, so the subclass parses what was
        // just read.
        store.read(extended.array());
        unmarshallExtended();
        store.move(getFreeSpace());
    }

    /**
     * Field order here must match unmarshall below byte for byte.
     */
    private static void marshall(ByteStore store, ReaderSettings rs)
    {
        store.putInt(rs.getCardFormatId());
        store.putByte(rs.getFormatId());
        store.putByte(rs.getSwipeConversion());
        store.putByte(rs.getDisplayCardCodePosition());
        store.putByte(rs.getDisplayCardCodeLength());
    }

    private static void unmarshall(ByteStore store, ReaderSettings rs)
    {
        rs.setCardFormatId(store.getInt());
        rs.setFormatId(store.getByte());
        rs.setSwipeConversion(store.getByte());
        rs.setDisplayCardCodePosition(store.getByte());
        rs.setDisplayCardCodeLength(store.getByte());
    }

    /**
     * Fills the extended block; the base class keeps nothing there.
     */
    protected void marshallExtended()
    {
        // Rewinding puts the block's position back at offset 0 and leaves its bytes as they are.
        extended.rewind();
    }

    /**
     * Reads the extended block back; the base class keeps nothing there.
     */
    protected void unmarshallExtended()
    {
        extended.rewind();
    }

    // ------------------------------------------------------------------------
    // Settings
    // ------------------------------------------------------------------------
    public LegacyDeviceSettings getSettings()
    {
        return settings;
    }

    public LinkSettings getLinkSettings()
    {
        return settings.getLinkSettings();
    }

    public ChorusTerminalSettings getTerminalSettings()
    {
        return settings.getTerminalSettings();
    }

    /**
     * Copies the given terminal settings into this bean's own; null is ignored.
     */
    public void setLegacyDeviceTerminalSettings(ChorusTerminalSettings terminalSettings)
    {
        if (terminalSettings != null)
            ChorusTerminalSettings.clone(getTerminalSettings(), terminalSettings);
    }

    public String getIpAddress()
    {
        return getLinkSettings().getIpAddress();
    }

    /**
     * The base device has no port of its own; subclasses with a TCP port override this.
     */
    public int getPort()
    {
        return 0;
    }

    public byte getAddress()
    {
        return address;
    }

    public void setAddress(byte address)
    {
        this.address = address;
    }

    /**
     * Protected so a subclass can report its own address range; setAddress in this class stores
     * the byte without comparing it to these bounds.
     */
    protected byte getMinAddress()
    {
        return MIN_ADDRESS;
    }

    protected byte getMaxAddress()
    {
        return MAX_ADDRESS;
    }

    public void setReaderType(byte readerType)
    {
        this.readerType = readerType;
    }

    public byte getOperatingMode()
    {
        return operatingMode;
    }

    public void setOperatingMode(byte operatingMode)
    {
        this.operatingMode = operatingMode;
    }

    public void setExtendedDataOnRealtimeTransaction(boolean b)
    {
        flags.set(FLAG_EXTENDED_DATA_ON_REALTIME, b);
    }

    public void setSendOutOfOrder(boolean b)
    {
        flags.set(FLAG_SEND_OUT_OF_ORDER, b);
    }

    public boolean isSendDisabledUsers()
    {
        return flags.get(FLAG_SEND_DISABLED_USERS);
    }

    public void setSendDisabledUsers(boolean b)
    {
        flags.set(FLAG_SEND_DISABLED_USERS, b);
    }

    public boolean isEnrollInformation()
    {
        return flags.get(FLAG_ENROLL_INFORMATION);
    }

    public void setSendAccessControlTables(boolean b)
    {
        flags.set(FLAG_SEND_ACCESS_CONTROL_TABLES, b);
    }

    /**
     * The base device is never biometric.
     */
    public boolean isBiometric()
    {
        return false;
    }

    public SireneCfg getSirene()
    {
        return sirene;
    }

    /**
     * Null is ignored, and a non-null sirene is kept by reference rather than copied.
     */
    public void setSirene(SireneCfg sirene)
    {
        if (sirene != null)
            this.sirene = sirene;
    }

    public FunctionKey[] getFunctions()
    {
        return functions;
    }

    /**
     * Copies up to FUNCTION_KEYS keys into this bean's own slots; null and null entries are ignored.
     */
    public void setFunctions(FunctionKey[] fks)
    {
        if (fks == null)
            return;
        // Example: a three-key array replaces slots 0 to 2 and leaves slots 3 to 9 untouched,
        // while in a twelve-key array keys 10 and 11 are ignored.
        for (int i = 0; i < Math.min(fks.length, functions.length); i++)
            if (fks[i] != null)
                functions[i] = new FunctionKey(fks[i].getKeyCode(), fks[i].getFunctionType(), fks[i].getFunctionId());
    }

    public TerminalBehavior getBehaviorEntry()
    {
        return behaviorEntry;
    }

    public void setBehaviorEntry(TerminalBehavior behavior)
    {
        // As with the sirene, null keeps the current behavior and any other value is stored by
        // reference.
        if (behavior != null)
            this.behaviorEntry = behavior;
    }

    // ------------------------------------------------------------------------
    // Readers
    // ------------------------------------------------------------------------
    public ReaderSettings getPrimaryReaderSettings()
    {
        return primary;
    }

    public ReaderSettings getSecondaryReaderSettings()
    {
        return secondary;
    }

    public int getCardFormatId()
    {
        return primary.getCardFormatId();
    }

    public void setCardFormatId(int id)
    {
        primary.setCardFormatId(id);
    }

    public int getSecondaryCardFormatId()
    {
        return secondary.getCardFormatId();
    }

    public void setSecondaryCardFormatId(int id)
    {
        secondary.setCardFormatId(id);
    }

    public byte getFormatId()
    {
        return primary.getFormatId();
    }

    public void setFormatId(byte id)
    {
        primary.setFormatId(id);
    }

    public byte getSecondaryFormatId()
    {
        return secondary.getFormatId();
    }

    public void setSecondaryFormatId(byte id)
    {
        secondary.setFormatId(id);
    }

    /**
     * Both return 0 in this class, whatever the reader settings hold.
     */
    public byte getExtFormatId()
    {
        return 0;
    }

    public int getExtCardFormatId()
    {
        return 0;
    }

    public byte[] getFormatIdArray()
    {
        // Primary format first, secondary second.
        return new byte[] { getFormatId(), getSecondaryFormatId() };
    }

    public byte getSwipeConversion()
    {
        return primary.getSwipeConversion();
    }

    public void setSwipeConversion(byte swipeConversion)
    {
        primary.setSwipeConversion(swipeConversion);
    }

    // ------------------------------------------------------------------------
    // Object
    // ------------------------------------------------------------------------
    @Override
    public String toString()
    {
        return "\n\t{" + LegacyDeviceBean.class.getName() + ":[settings=" + getSettings()
                + ",address=" + getAddress()
                + ",readerType=" + readerType
                + ",operatingMode=" + getOperatingMode()
                + ",flags=" + flags
                + ",primary=" + primary
                + ",secondary=" + secondary
                + ",behavior=" + getBehaviorEntry()
                + ",free=" + getFreeSpace()
                + "]}" + super.toString();
    }

    @Override
    public Object cloneTemplate() throws CloneNotSupportedException
    {
        LegacyDeviceBean bean = (LegacyDeviceBean) super.cloneTemplate();
        // The settings are replaced by a clone instead of being shared with this bean.
        bean.settings = (LegacyDeviceSettings) getSettings().clone();
        bean.setAddress(getAddress());
        bean.setReaderType(readerType);
        bean.setOperatingMode(getOperatingMode());
        // Copying the raw flags byte carries all flag bits at once.
        bean.flags.set(flags.get());
        bean.primary.set(primary);
        bean.secondary.set(secondary);
        // Sirene and behavior are cloned before being handed to setters that would otherwise keep
        // the very same objects.
        bean.setSirene((SireneCfg) getSirene().clone());
        // setFunctions builds new FunctionKey objects, so the clone's keys are separate from this
        // bean's.
        bean.setFunctions(getFunctions());
        bean.setBehaviorEntry((TerminalBehavior) getBehaviorEntry().clone());
        return bean;
    }
}
