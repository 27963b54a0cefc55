/*
 * Stores one Trax device's configuration and turns it into a fixed-length byte record and back.
 * Its twelve tagged properties sit in a 256-byte block whose end is reached by seeking from the
 * block's start, so the fields after it stay at fixed offsets. Then come the gate settings, two
 * fixed-width layout texts, the flags byte, the transaction file count and a 64-byte gap.
 * getBeanSize sums the same parts, setTraxValue addresses properties by tag, and cloneTemplate
 * carries each property over through its string form.
 */
package axs.object.beans;

import axs.object.status.Status;
import axs.object.status.TraxStatus;
import axs.util.BitField8;
import axs.util.ByteStore;
import axs.util.ExtDbTypeUtils;
import axs.util.TextUtils;
import axs.util.UnsignedByte;
import axs.util.exception.InvalidParametersException;

/**
 * Trax device family bean. After the ClassBean record come the tagged device properties (a fixed
 * PROPERTIES_SIZE block), the gate settings, the granted and failure layouts, the flags and the
 * number of transaction files.
 */
public class TraxDeviceBean extends ClassBean
{
    static final long serialVersionUID = -2193567340184529311L;

    /** Bytes reserved for the tagged properties. */
    private static final int PROPERTIES_SIZE = 256;

    /**
     * Characters per layout text; each layout takes 2 * 80 = 160 bytes in the record.
     */
    public static final int LAYOUT_SIZE = 80;

    /**
     * Defaults passed to TextUtils.check by the layout getters; a new bean also starts with them.
     */
    private static final String EMPTY_FAILURE = "%a";
    private static final String EMPTY_GRANTED = "%c %v %d";

    /**
     * Allowed range for maxTransactionFiles, kept by setMaxTransactionFiles; 16 still fits in the
     * single byte marshal writes.
     */
    public static final int MIN_TRANSACTION_FILES = 1;
    public static final int MAX_TRANSACTION_FILES = 16;

    /**
     * Transaction limit used by the no-argument constructor.
     */
    public static final int DEFAULT_MAX_TRANSACTIONS = 100;

    /** Tags of the device properties, in the order they are stored. */
    private static final String[] TAGS = { "02", "03", "18", "29", "32", "34", "54", "58", "71", "121", "129", "137" };

    // flag bits
    private static final int FLAG_TCP_PROTOCOL = 0;
    /**
     * Bit positions 0 to 5 of the flags byte, which is marshalled whole.
     */
    private static final int FLAG_SEND_TABLES_ON_CONFIGURATION = 1;
    private static final int FLAG_OFFLINE_MODE_ENABLED = 2;
    private static final int FLAG_SEND_TAMPER_ALARM = 3;
    private static final int FLAG_BATTERY_EXTENDED = 4;
    private static final int FLAG_SEND_ACCESS_CONTROL_TABLES = 5;

    /**
     * properties[i] always belongs to TAGS[i], and this index order is also the order of the
     * values in the stored block.
     */
    private final TraxValue[] properties = new TraxValue[TAGS.length];
    private final GateSettings gateSettings = new GateSettings();
    private String grantedLayout = EMPTY_GRANTED;
    private String failureLayout = EMPTY_FAILURE;
    private final BitField8 flags = new BitField8();
    private int maxTransactionFiles = MIN_TRANSACTION_FILES;
    /**
     * Set once by the constructor; it is not part of the byte record and only appears in toString.
     */
    private final int maxTransactions;

    public TraxDeviceBean()
    {
        this(new TraxStatus(), DEFAULT_MAX_TRANSACTIONS);
    }

    public TraxDeviceBean(Status status, int maxTransactions)
    {
        super(status);
        this.maxTransactions = maxTransactions;
        // Each tag gets its own UnsignedByte value, which is why marshal and unmarshal can cast
        // every property's data to UnsignedByte.
        for (int i = 0; i < TAGS.length; i++)
            properties[i] = new TraxValue(TAGS[i], new UnsignedByte(0, 255, 0));
    }

    // ------------------------------------------------------------------------
    // Marshalling
    // ------------------------------------------------------------------------
    private int getFreeSpace()
    {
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
        // Worked sum: 256 property bytes + 320 layout bytes + 1 flag byte + 1 count byte + 64
        // reserved bytes = 642, plus gateSettings.getSize() and the superclass size.
        return super.getBeanSize()
                + PROPERTIES_SIZE
                + gateSettings.getSize()
                + 2 * 2 * LAYOUT_SIZE /* granted and failure layouts, two bytes a char */
                + 1 /* flags */
                + 1 /* transaction files */
                + getFreeSpace();
    }

    @Override
    public void marshal(ByteStore store)
    {
        super.marshal(store);
        // Remembering the block start lets the seek below land exactly 256 bytes on, however many
        // bytes the twelve values took.
        int start = store.getPosition();
        for (int i = 0; i < properties.length; i++)
            ((UnsignedByte) properties[i].data).copyTo(store);
        store.seek(start + PROPERTIES_SIZE);
        gateSettings.copyTo(store);
        store.putString(getGrantedLayout(), LAYOUT_SIZE);
        store.putString(getFailureLayout(), LAYOUT_SIZE);
        store.putByte(flags.get());
        // The count is kept within 1 to 16, so the byte cast preserves its value.
        store.putByte((byte) maxTransactionFiles);
        store.move(getFreeSpace());
    }

    @Override
    public void unmarshal(ByteStore store)
    {
        super.unmarshal(store);
        int start = store.getPosition();
        for (int i = 0; i < properties.length; i++)
            ((UnsignedByte) properties[i].data).set(store);
        // Seeking past the whole block skips any unused bytes after the last value.
        store.seek(start + PROPERTIES_SIZE);
        gateSettings.set(store);
        setGrantedLayout(store.getString(LAYOUT_SIZE));
        setFailureLayout(store.getString(LAYOUT_SIZE));
        flags.set(store.getByte());
        // A stored count outside 1..16 is dropped by the setter, so the bean keeps the count it
        // had before reading.
        setMaxTransactionFiles(store.getByte());
        store.move(getFreeSpace());
    }

    // ------------------------------------------------------------------------
    // Properties
    // ------------------------------------------------------------------------
    /**
     * Returns the bean's own values, so changes made through them change this bean.
     */
    public TraxValue[] getProperties()
    {
        return properties;
    }

    /**
     * Sets the property with the given tag. An unknown tag or a value the property rejects is
     * ignored and false is returned.
     */
    public boolean setTraxValue(String tag, String value)
    {
        try
        {
            // getByTag finds the property and setVal applies the text; an
            // InvalidParametersException from either call becomes false instead of reaching the
            // caller.
            return TraxValue.setVal(TraxValue.getByTag(properties, tag), value);
        }
        catch (InvalidParametersException e)
        {
            return false;
        }
    }

    public GateSettings getGateSettings()
    {
        return gateSettings;
    }

    public void setGateSettings(GateSettings gateSettings)
    {
        // Copies into the bean's own GateSettings, so a reference taken from getGateSettings stays
        // valid; null is ignored.
        if (gateSettings != null)
            ExtDbTypeUtils.copy(gateSettings, this.gateSettings);
    }

    public String getGrantedLayout()
    {
        return TextUtils.check(grantedLayout, EMPTY_GRANTED);
    }

    public void setGrantedLayout(String grantedLayout)
    {
        // Stored as given; the default is applied only on reading, through TextUtils.check in the
        // getter.
        this.grantedLayout = grantedLayout;
    }

    public String getFailureLayout()
    {
        return TextUtils.check(failureLayout, EMPTY_FAILURE);
    }

    public void setFailureLayout(String failureLayout)
    {
        this.failureLayout = failureLayout;
    }

    public void setTcpProtocol(boolean b)
    {
        flags.set(FLAG_TCP_PROTOCOL, b);
    }

    public void setSendTablesOnConfiguration(boolean b)
    {
        flags.set(FLAG_SEND_TABLES_ON_CONFIGURATION, b);
    }

    public void setOfflineModeEnabled(boolean b)
    {
        flags.set(FLAG_OFFLINE_MODE_ENABLED, b);
    }

    public void setSendTamperAlarm(boolean b)
    {
        flags.set(FLAG_SEND_TAMPER_ALARM, b);
    }

    public void setBatteryExtended(boolean b)
    {
        flags.set(FLAG_BATTERY_EXTENDED, b);
    }

    public void setSendAccessControlTables(boolean b)
    {
        flags.set(FLAG_SEND_ACCESS_CONTROL_TABLES, b);
    }

    /**
     * Values outside MIN_TRANSACTION_FILES..MAX_TRANSACTION_FILES are ignored.
     */
    public void setMaxTransactionFiles(int files)
    {
        if (MIN_TRANSACTION_FILES <= files && files <= MAX_TRANSACTION_FILES)
            this.maxTransactionFiles = files;
    }

    // ------------------------------------------------------------------------
    // Object
    // ------------------------------------------------------------------------
    @Override
    public String toString()
    {
        StringBuilder sb = new StringBuilder();
        // Properties are joined with commas, none before the first.
        for (int i = 0; i < properties.length; i++)
            sb.append(i == 0 ? "" : ",").append(properties[i]);
        return "\n\t{" + TraxDeviceBean.class.getName() + ":[properties=" + sb
                + ",gateSettings=" + gateSettings
                + ",grantedLayout=" + getGrantedLayout()
                + ",failureLayout=" + getFailureLayout()
                + ",flags=" + flags
                + ",maxTransactionFiles=" + maxTransactionFiles
                + ",maxTransactions=" + maxTransactions
                + "]}" + super.toString();
    }

    @Override
    public Object cloneTemplate() throws CloneNotSupportedException
    {
        TraxDeviceBean bean = (TraxDeviceBean) super.cloneTemplate();
        for (int i = 0; i < properties.length; i++)
            bean.setTraxValue(properties[i].tag, properties[i].getString());
        // setGateSettings copies the values into the clone's own object.
        bean.setGateSettings(getGateSettings());
        // Layouts are copied through the getters, so the clone receives the checked text.
        bean.setGrantedLayout(getGrantedLayout());
        bean.setFailureLayout(getFailureLayout());
        bean.flags.set(flags.get());
        // The current count is already within 1..16, so the setter accepts it.
        bean.setMaxTransactionFiles(maxTransactionFiles);
        return bean;
    }
}
