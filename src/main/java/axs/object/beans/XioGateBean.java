/*
 * Holds the record for one gate attached to an XIO unit: its gate number, parent xioId, the zones
 * reached on entering and on exiting, flags, an embedded XioGateSettings block and an external
 * auth group. marshal writes these after the superclass data in a fixed order, and unmarshal reads
 * them back in that same order. getBeanSize and getGateNumberAndXioId both depend on that layout.
 * The zone methods map the direction of travel to the arrival or leave zone. Reference export and
 * import use two passes: xioId is resolved in the first pass and the zones in the second.
 */
package axs.object.beans;

import axs.interfaces.db.IZoneRelated;
import axs.interfaces.import_export.ReferenceReader;
import axs.interfaces.import_export.ReferenceWriter;
import axs.object.status.Status;
import axs.object.status.StatusUtils;
import axs.object.status.XioGateStatus;
import axs.util.BitField8;
import axs.util.ByteStore;
import axs.util.MathUtils;

/**
 * XioGateBean holds the attributes of a XIO gate
 */
public class XioGateBean extends AxsBean implements IClassBean, IZoneRelated, IZoneChanger {

    private static final long serialVersionUID = 7311201935635264011L;
    public static final byte NO_RELE = 0;
    public static final byte RELE_1 = 1;
    public static final byte RELE_2 = 2;
    public static final byte RELE_3 = 3;
    public static final byte BOTH_RELE = 4;
    public static final byte GATE_NO_CONTROL = 0;
    public static final byte GATE_FLAP_DOOR = 1;
    public static final byte GATE_TURNSTILE = 2;
    public static final byte GATE_TURNSTILE_WITH_PHOTOCELL = 3;
    public static final byte GATE_TURNSTILE_DOUBLE_STATUS = 4;
    public static final byte GATE_HAND_FREE_SINGLE = 5;
    public static final byte GATE_HAND_FREE_DOUBLE = 6;
    public static final byte MIN_GATE_OPEN_PULSE_TIME = 0x14;
    public static final byte MAX_GATE_OPEN_PULSE_TIME = 0x63;
    public static final byte MIN_GATE_TRANSIT_TIMEOUT = 0;
    public static final byte MAX_GATE_TRANSIT_TIMEOUT = 0x63;
    public static final byte MIN_GATE_NUMBER = 1;
    public static final byte MAX_GATE_NUMBER = 8;
    private int xioId; // 4 bytes
    private int enteringReachedZone; // 4 bytes
    private int exitingReachedZone; // 4 bytes
    private byte gateNumber = MIN_GATE_NUMBER; // 1 byte
    private byte externalAuthGroup; // 1 byte
    private final BitField8 flags = new BitField8(); // 1 byte
    /**
     * The bean owns this settings object for its whole life, and setGateSettings copies into it
     * instead of replacing it. It serializes to XioGateSettings.SIZE bytes.
     */
    private final XioGateSettings ldgs = new XioGateSettings((byte) 0); // 426 bytes
    /**
     * Reserved padding of 160 bytes, which marshal and unmarshal skip over and which
     * getTotalFreeSpace adds to the superclass's free space.
     */
    private static final int FREE_BYTE_XIO_GATE = 10 + 150;

    public XioGateBean() {
        this(new XioGateStatus());
    }

    public XioGateBean(Status verifiedStatus) {
        super(verifiedStatus);
        // Every new instance turns off sending for event configuration entry 26.
        getEventCfg().setSend(26, false);
    }

    private int getFreeSpace() {
        return FREE_BYTE_XIO_GATE;
    }

    @Override
    public int getTotalFreeSpace() {
        return super.getTotalFreeSpace() + getFreeSpace();
    }

    @Override
    public int getBeanSize() {
        // The terms must match the marshal order and widths: 1+4+4+4+1+426+1+160 adds 601 bytes to
        // the superclass size.
        return super.getBeanSize() + 1 // gate number
                + 4 // xioId
                + 4 // enteringReachedZone
                + 4 // exitingReachedZone
                + 1 // flags
                + getGateSettings().getSize() // ldgs
                + 1 // externalAuthGroup
                + getFreeSpace()
                ;
    }
    
    /**
     * Peeks at a marshalled buffer without unmarshalling it. It seeks to super.getBeanSize(),
     * where the gate number byte and then xioId begin, and it restores the caller's position
     * afterwards.
     */
    public long getGateNumberAndXioId(ByteStore b) {
        int oldPos = b.getPosition();
        b.seek(super.getBeanSize()); // start of this class data
        long retval = getGateNumberAndXioId(b.getByte(), b.getInt());
        b.seek(oldPos);
        return retval;
    }
    
    /**
     * Builds the same combined key from loose values through MathUtils, so that callers can
     * compare it with the value read from a buffer.
     */
    public static long getGateNumberAndXioId(byte gateNumber, int xioId) {
        return MathUtils.getLong(MathUtils.getUnsignedByte(gateNumber), xioId);
    }

    @Override
    public final void marshal(ByteStore b) {
        super.marshal(b);
        b.putByte(getGateNumber());
        b.putInt(getXioId());
        b.putInt(getEnteringReachedZone());
        b.putInt(getExitingReachedZone());
        b.putByte(flags.get());
        getGateSettings().marshall(b);
        b.putByte(getExternalAuthGroup());
        // Skipping the padding leaves the cursor at the end of this bean's getBeanSize bytes, so
        // the next record starts where expected.
        b.move(getFreeSpace());
    }

    @Override
    public final void unmarshal(ByteStore b) {
        super.unmarshal(b);
        verifyStatus();
        // setGateNumber ignores values outside 1..8, so a stored 0 or 9 leaves the current number
        // (1 by default) in place.
        setGateNumber(b.getByte());
        setXioId(b.getInt());
        setEnteringReachedZone(b.getInt());
        setExitingReachedZone(b.getInt());
        flags.set(b.getByte());
        getGateSettings().unmarshall(b);
        setExternalAuthGroup(b.getByte());
        b.move(getFreeSpace());
    }

    @Override
    protected final Status getVerifiedStatus(Status status) {
        // A null status is replaced by a fresh XioGateStatus.
        return status == null ? new XioGateStatus() : StatusUtils.getVerifiedStatus(status);
    }

    @Override
    public String getClassName() {
        verifyStatus();
        return "axs.field.bridge.x1.XioGate";
    }

    /**
     * @param zone
     * @return if zone is the entering or exiting reached zone
     */
    @Override
    public boolean isInZone(int zone) {
        return zone == enteringReachedZone || zone == exitingReachedZone;
    }

    @Override
    public int[] getZoneIds() {
        return new int[]{enteringReachedZone, exitingReachedZone};
    }

    @Override
    public boolean isValidZoneId() {
        // At least one zone must be positive; for example, entering 0 and exiting 5 counts as
        // valid.
        return enteringReachedZone > 0 || exitingReachedZone > 0;
    }

    @Override
    public int getArrivalZoneId(boolean entering) {
        return entering ? getEnteringReachedZone() : getExitingReachedZone();
    }

    @Override
    public int getLeaveZoneId(boolean entering) {
        // The leave zone is the opposite side: with entering=3 and exiting=7, passing in arrives
        // at 3 and leaves 7.
        return entering ? getExitingReachedZone() : getEnteringReachedZone();
    }

    /**
     * @return the gateNumber
     */
    public byte getGateNumber() {
        return gateNumber;
    }

    /**
     * @param gateNumber the gateNumber to set between 1 and 8 included
     */
    public void setGateNumber(byte gateNumber) {
        // Out-of-range values are dropped silently, not clamped.
        if (MIN_GATE_NUMBER <= gateNumber && gateNumber <= MAX_GATE_NUMBER) {
            this.gateNumber = gateNumber;
        }
    }

    /**
     * @return the xioId
     */
    public int getXioId() {
        return xioId;
    }

    /**
     * @param xioId the xioId to set
     */
    public void setXioId(int xioId) {
        this.xioId = xioId;
    }

    /**
     * @return the enteringReachedZone
     */
    @Override
    public int getEnteringReachedZone() {
        return enteringReachedZone;
    }

    /**
     * @param enteringReachedZone the enteringReachedZone to set
     */
    public void setEnteringReachedZone(int enteringReachedZone) {
        this.enteringReachedZone = enteringReachedZone;
    }

    /**
     * @return the exitingReachedZone
     */
    @Override
    public int getExitingReachedZone() {
        return exitingReachedZone;
    }

    /**
     * @param exitingReachedZone the exitingReachedZone to set
     */
    public void setExitingReachedZone(int exitingReachedZone) {
        this.exitingReachedZone = exitingReachedZone;
    }

    /**
     * @return the externalAuthGroup
     */
    public byte getExternalAuthGroup() {
        return externalAuthGroup;
    }

    /**
     * @param externalAuthGroup the externalAuthGroup to set between 0 and 2 included
     */
    public void setExternalAuthGroup(byte externalAuthGroup) {
        // Values outside 0..2 are dropped silently, as in setGateNumber.
        if (0 <= externalAuthGroup && externalAuthGroup <= 2) {
            this.externalAuthGroup = externalAuthGroup;
        }
    }

    /**
     * @return true if the gate is hand free
     */
    public boolean isGateForcedOnNullTransaction() {
        // Forcing the gate on a null transaction depends only on the hand-free check of the
        // settings.
        return isGateHandFree();
    }

    /**
     * @return the ldgs
     */
    public XioGateSettings getGateSettings() {
        return ldgs;
    }

    /**
     * @param gateSettings
     */
    public void setGateSettings(XioGateSettings gateSettings) {
        // Copies the content through a marshal and unmarshal round trip in copyFrom; a null
        // argument leaves the current settings unchanged.
        getGateSettings().copyFrom(gateSettings);
    }

    /**
     * @return if gate is hand free
     */
    public boolean isGateHandFree() {
        return getGateSettings().isGateHandFree();
    }

    /**
     * @return true if gate is a security gate
     */
    public boolean isSecurityGate() {
        return getGateSettings().isSecurityGate();
    }

    @Override
    public String toString() {
        return "\n\t{" + XioGateBean.class.getName() + ":["
                + "xioId=" + getXioId() + ","
                + "gateNumber=" + getGateNumber() + ","
                + "settings=" + getGateSettings().getSettings() + ","
                + "enteringReachedZone=" + getEnteringReachedZone() + ","
                + "exitingReachedZone=" + getExitingReachedZone() + ","
                + "externalAuthGroup=" + getExternalAuthGroup() + ","
                + "free=" + getFreeSpace()
                + "]}" + super.toString();
    }

    @Override
    public int getParentId() {
        return getXioId();
    }

    @Override
    public Object cloneTemplate() throws CloneNotSupportedException {
        // The fields below are set on the clone from super.cloneTemplate, and any field not set
        // here keeps what that clone holds; the flags byte is copied directly.
        XioGateBean ld = (XioGateBean) super.cloneTemplate();
        ld.setGateNumber(getGateNumber());
        ld.setEnteringReachedZone(getEnteringReachedZone());
        ld.setExitingReachedZone(getExitingReachedZone());
        ld.setGateSettings(getGateSettings());
        ld.flags.set(flags.get());
        return ld;
    }

    @Override
    public void writeReferences(ReferenceWriter arw) {
        super.writeReferences(arw);
        // xioId is written for the first pass and the zones for the second, and the read methods
        // follow that split.
        arw.set1stPassAxsBean("xioId", getXioId());
        arw.set2ndPassAxsBean("enteringReachedZone", getEnteringReachedZone());
        arw.set2ndPassAxsBean("exitingReachedZone", getExitingReachedZone());
    }

    @Override
    public void readReferences1stPass(ReferenceReader arr) {
        super.readReferences1stPass(arr);
        setXioId(arr.getBeanId("xioId"));
        // The zones are cleared during the first pass so that no earlier ids stay until
        // readReferences2ndPass fills them.
        setEnteringReachedZone(0);
        setExitingReachedZone(0);
    }

    @Override
    public void readReferences2ndPass(ReferenceReader arr) {
        super.readReferences2ndPass(arr);
        // A zone id is whatever the reader resolves for that name in the second pass.
        setEnteringReachedZone(arr.getBeanId("enteringReachedZone"));
        setExitingReachedZone(arr.getBeanId("exitingReachedZone"));
    }
}
