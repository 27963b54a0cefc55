/*
 * Serializes the X1 device configuration into a ByteStore after the LegacyDeviceBean record, and
 * reads it back in the same order. marshal and unmarshal walk the fields in one fixed sequence,
 * and getBeanSize adds up the same widths. Reserved gaps are skipped with move, so every later
 * offset stays fixed. Subclasses plug in through the gate-settings and reader-settings factories
 * and the extended-block overloads. cloneTemplate copies the device-specific state onto the
 * superclass clone, moving the gate settings through a scratch ByteStore.
 */
package axs.object.beans;

import axs.object.status.Status;
import axs.object.status.X1DeviceStatus;
import axs.util.BitField8;
import axs.util.ByteStore;
import axs.util.ExtDbTypeUtils;

/**
 * X1 device family bean. After the LegacyDeviceBean record it writes the gate settings (ldgs), the
 * protocol settings, the audio level, the biometric configuration, its flags, the RS485 type and the
 * X1 part of the primary, secondary and external readers. The extended block is left to the
 * subclasses through marshallExtended(ByteStore) and unmarshallExtended(ByteStore).
 */
public class X1DeviceBean extends LegacyDeviceBean
{
    static final long serialVersionUID = 3317268476911436514L;

    /**
     * Range accepted by setRs485Type; the field starts at the minimum.
     */
    public static final byte RS485_TYPE_MIN = 0;
    public static final byte RS485_TYPE_MAX = 2;

    // flag bits
    private static final int FLAG_MASSIVE_TABLE_SEND = 0;
    /**
     * Bit indexes inside x1Flags, which travels as a single byte, so no more than eight flags fit.
     */
    private static final int FLAG_AC_ZIP_TABLE_SEND = 1;
    private static final int FLAG_RANGE_ENABLED = 2;

    /** Gate settings; subclasses choose the class through newLegacyDeviceGateSettings. */
    protected LegacyDeviceGateSettings ldgs = newLegacyDeviceGateSettings((byte) 0, (byte) 0, (byte) 0, (byte) 0, (byte) 20);

    /** Audio level, stored as it is written to the device. */
    protected final BitField8 audio = new BitField8();

    private final X1DeviceProtocolSettings protocol = new X1DeviceProtocolSettings((byte) 4, (byte) 15, (byte) 5, (byte) 0, 1);
    private final BiometricConfiguration bio = new BiometricConfiguration();
    private final X1ExternalReaderSettings external = new X1ExternalReaderSettings();
    private final BitField8 x1Flags = new BitField8();
    private byte rs485Type = RS485_TYPE_MIN;

    private int free;

    public X1DeviceBean()
    {
        this(new X1DeviceStatus());
    }

    public X1DeviceBean(Status status)
    {
        super(status);
    }

    /**
     * marshal and unmarshal cast primary and secondary to X1ReaderSettings, so overrides of both
     * factories must keep returning that type.
     */
    @Override
    protected ReaderSettings newPrimaryReaderSettings()
    {
        return new X1PrimaryReaderSettings();
    }

    @Override
    protected ReaderSettings newSecondaryReaderSettings()
    {
        return new X1SecondaryReaderSettings();
    }

    /**
     * Called from the ldgs field initializer, so it runs before any subclass constructor body and
     * subclass field initializers, and an override must not depend on them. marshal, unmarshal and
     * cloneTemplate cast the result to X1DeviceGateSettingsVers2, so an override must return that
     * type or a subclass of it.
     */
    protected LegacyDeviceGateSettings newLegacyDeviceGateSettings(byte v1, byte v2, byte v3, byte v4, byte v5)
    {
        return new X1DeviceGateSettingsVers2(v1, v2, v3, v4, v5);
    }

    // ------------------------------------------------------------------------
    // Marshalling
    // ------------------------------------------------------------------------
    private int getFreeSpace()
    {
        return 32;
    }

    @Override
    public int getTotalFreeSpace()
    {
        return super.getTotalFreeSpace() + getFreeSpace();
    }

    @Override
    public int getBeanSize()
    {
        // Must equal the bytes marshal advances, group by group. For example, protocol is four
        // single bytes plus one 4-byte int, making 8, and each reader is its flag byte plus its
        // free() skip. A field added or moved in marshal changes this sum too.
        return super.getBeanSize()
                + 5 /* legacy gate bytes */
                + X1DeviceGateSettingsVers2.SIZE
                + 8 /* protocol */
                + 1 /* audio */
                + BiometricConfiguration.SIZE
                + 1 /* flags */
                + 1 /* rs485 type */
                + 2 * (1 + 8) /* primary and secondary reader */
                + 8 + 1 + 1 + 7 /* external reader */
                + getFreeSpace();
    }

    @Override
    public void marshal(ByteStore store)
    {
        super.marshal(store);
        // The five legacy gate bytes come first, then the version-2 gate block; unmarshal and
        // getBeanSize follow the same order.
        store.putByte(ldgs.getGateModality());
        store.putByte(ldgs.getAlarmRele());
        store.putByte(ldgs.getEntryRele());
        store.putByte(ldgs.getExitRele());
        store.putByte(ldgs.getOpenGatePulseTime());
        ((X1DeviceGateSettingsVers2) ldgs).marshall(store);
        store.putByte(protocol.getLeadingPad());
        store.putByte(protocol.getSendTokenTime());
        store.putByte(protocol.getWaitAckTime());
        store.putByte(protocol.getAnomalyCounter());
        store.putInt(protocol.getFailureCounter());
        // Written as stored, with no conversion, so a read through setAudioValue gives back the
        // same byte.
        store.putByte(audio.get());
        bio.copyTo(store);
        store.putByte(x1Flags.get());
        store.putByte(rs485Type);
        marshall(store, (X1ReaderSettings) primary);
        marshall(store, (X1ReaderSettings) secondary);
        store.putInt(external.getCardFormatId());
        store.putByte(external.getFormatId());
        store.putByte(external.getSwipeConversion());
        store.putByte(external.getDisplayCardCodePosition());
        store.putByte(external.getDisplayCardCodeLength());
        store.putByte(external.getLedRed());
        marshall(store, external);
        // Skips the 32 reserved bytes without writing, leaving the cursor where the next part of
        // the record begins.
        store.move(getFreeSpace());
    }

    @Override
    public void unmarshal(ByteStore store)
    {
        // The store must be positioned where marshal's output started; each read here mirrors one
        // write there.
        super.unmarshal(store);
        ldgs.setGateModality(store.getByte());
        ldgs.setAlarmRele(store.getByte());
        ldgs.setEntryRele(store.getByte());
        ldgs.setExitRele(store.getByte());
        ldgs.setOpenGatePulseTime(store.getByte());
        ((X1DeviceGateSettingsVers2) ldgs).unmarshall(store);
        protocol.setLeadingPad(store.getByte());
        protocol.setSendTokenTime(store.getByte());
        protocol.setWaitAckTime(store.getByte());
        protocol.setAnomalyCounter(store.getByte());
        protocol.setFailureCounter(store.getInt());
        setAudioValue(store.getByte());
        bio.set(store);
        x1Flags.set(store.getByte());
        // An out-of-range type in the record is dropped and the previous rs485Type stays, so a
        // stored 5 leaves the value unchanged.
        setRs485Type(store.getByte());
        unmarshall(store, (X1ReaderSettings) primary);
        unmarshall(store, (X1ReaderSettings) secondary);
        external.setCardFormatId(store.getInt());
        external.setFormatId(store.getByte());
        external.setSwipeConversion(store.getByte());
        external.setDisplayCardCodePosition(store.getByte());
        external.setDisplayCardCodeLength(store.getByte());
        external.setLedRed(store.getByte());
        unmarshall(store, external);
        store.move(getFreeSpace());
    }

    /** Writes the reader flags followed by the reader's spare bytes. */
    private static void marshall(ByteStore store, X1ReaderSettings rs)
    {
        store.putByte(rs.flags.get());
        // Advances over rs.free() bytes without writing; unmarshall below skips the same count
        // after restoring the flag byte.
        store.move(rs.free());
    }

    private static void unmarshall(ByteStore store, X1ReaderSettings rs)
    {
        rs.flags.set(store.getByte());
        store.move(rs.free());
    }

    @Override
    protected void marshallExtended()
    {
        // Hands the inherited extended store to the overload, which is the method subclasses
        // override to add their own fields.
        marshallExtended(extended);
    }

    @Override
    protected void unmarshallExtended()
    {
        unmarshallExtended(extended);
    }

    /**
     * The X1 device keeps nothing of its own in the extended block.
     */
    protected void marshallExtended(ByteStore buf)
    {
        // Rewinds to the start and records the available count as free, since nothing is written.
        // An override that stores fields would write them first and then call setFree.
        buf.rewind();
        setFree(buf.available());
    }

    protected void unmarshallExtended(ByteStore buf)
    {
        buf.rewind();
        setFree(buf.available());
    }

    private int getFree()
    {
        return free;
    }

    protected void setFree(int free)
    {
        this.free = free;
    }

    // ------------------------------------------------------------------------
    // Properties
    // ------------------------------------------------------------------------
    public byte getAudio()
    {
        return audio.get();
    }

    public void setAudio(byte audioLevel)
    {
        audio.set(audioLevel);
    }

    /** Sets the audio value as it is stored, without the level conversion of setAudio. */
    protected void setAudioValue(final byte audioLevel)
    {
        audio.set(audioLevel);
    }

    public BiometricConfiguration getBiometricConfiguration()
    {
        return bio;
    }

    public void setBiometricConfiguration(BiometricConfiguration bio)
    {
        // bio is final, so the values are copied into the held object rather than replacing it. A
        // reference obtained from getBiometricConfiguration stays current, and null changes
        // nothing.
        if (bio != null)
            ExtDbTypeUtils.copy(bio, this.bio);
    }

    @Override
    public boolean isBiometric()
    {
        return false;
    }

    public boolean isMultiGate()
    {
        return false;
    }

    public void setMassiveTableSend(boolean b)
    {
        x1Flags.set(FLAG_MASSIVE_TABLE_SEND, b);
    }

    public void setAcZipTableSend(boolean b)
    {
        x1Flags.set(FLAG_AC_ZIP_TABLE_SEND, b);
    }

    public boolean isRangeEnabled()
    {
        return x1Flags.get(FLAG_RANGE_ENABLED);
    }

    public void setRangeEnabled(boolean b)
    {
        x1Flags.set(FLAG_RANGE_ENABLED, b);
    }

    /**
     * Types outside RS485_TYPE_MIN..RS485_TYPE_MAX are ignored.
     */
    public void setRs485Type(byte rs485Type)
    {
        // Both bounds are inclusive, so 0, 1 and 2 are kept and anything else, including negative
        // values, is ignored.
        if (RS485_TYPE_MIN <= rs485Type && rs485Type <= RS485_TYPE_MAX)
            this.rs485Type = rs485Type;
    }

    // ------------------------------------------------------------------------
    // Object
    // ------------------------------------------------------------------------
    @Override
    public String toString()
    {
        return "\n\t{" + X1DeviceBean.class.getName() + ":[gate=" + ldgs
                + ",protocol=" + protocol
                + ",audio=" + getAudio()
                + ",bio=" + bio
                + ",flags=" + x1Flags
                + ",rs485Type=" + rs485Type
                + ",external=" + external
                + ",free=" + getFree()
                + "]}" + super.toString();
    }

    @Override
    public Object cloneTemplate() throws CloneNotSupportedException
    {
        X1DeviceBean bean = (X1DeviceBean) super.cloneTemplate();
        // The scratch store is sized to one gate block. marshall fills it, and rewind returns to
        // offset 0 so unmarshall reads it from the start into the clone's settings.
        ByteStore gate = new ByteStore(X1DeviceGateSettingsVers2.SIZE);
        ((X1DeviceGateSettingsVers2) ldgs).marshall(gate);
        gate.rewind();
        ((X1DeviceGateSettingsVers2) bean.ldgs).unmarshall(gate);
        // The five legacy gate bytes sit outside the version-2 block, so they are copied one by
        // one.
        bean.ldgs.setGateModality(ldgs.getGateModality());
        bean.ldgs.setAlarmRele(ldgs.getAlarmRele());
        bean.ldgs.setEntryRele(ldgs.getEntryRele());
        bean.ldgs.setExitRele(ldgs.getExitRele());
        bean.ldgs.setOpenGatePulseTime(ldgs.getOpenGatePulseTime());
        bean.setAudioValue(audio.get());
        bean.setBiometricConfiguration(getBiometricConfiguration());
        bean.x1Flags.set(x1Flags.get());
        bean.setRs485Type(rs485Type);
        bean.external.set(external);
        return bean;
    }
}
