/*
 * Holds the configuration of one device in a family of models, extending TADeviceBean with a UDP
 * port, a 32-bit flag word, three transaction-settings blocks, up to three card formats each
 * paired with a short kind string, and an encryption mode and password. marshallExtended and
 * unmarshallExtended write and read these fields in one fixed sequence inside the inherited
 * extended buffer, so any change to one must be mirrored in the other. Most setters silently
 * ignore invalid input and keep the current value rather than throwing. cloneTemplate copies every
 * extension field into the clone through the same setters, and getClassName chooses a different
 * implementation class for the ON3, ON5 and ON7 models.
 */
package axs.object.beans;

import axs.interfaces.import_export.ReferenceReader;
import axs.interfaces.import_export.ReferenceWriter;
import axs.object.status.IsoTechDeviceStatus;
import axs.object.status.Status;
import axs.util.AcTransactionSettings;
import axs.util.ArrayUtils;
import axs.util.BitField32;
import axs.util.EvTransactionSettings;
import axs.util.ExtDbTypeUtils;
import axs.util.MathUtils;
import axs.util.ParsingSettings;
import axs.util.TaTransactionSettings;
import axs.util.TextUtils;

public class IsoTechDeviceBean extends TADeviceBean
{
    static final long serialVersionUID = -8602848726595592601L;

    public static final boolean HAS_ONLINE_TRANSACTION_SETTINGS = false;
    public static final boolean HAS_EVENT_TRANSACTION_SETTINGS = false;
    /**
     * Bounds for setPort and setUdpPort; a port outside its range leaves the previous value in
     * place.
     */
    public static final int HTTP_PORT_MIN = 1;
    public static final int HTTP_PORT_DEF = 1500;
    public static final int HTTP_PORT_MAX = 65534;
    public static final int UDP_PORT_MIN = 1;
    public static final int UDP_PORT_DEF = 666;
    public static final int UDP_PORT_MAX = 65534;

    private int udpPort = UDP_PORT_DEF;
    /**
     * Bit 0 is httpStatus, bit 1 waitForTransitConfirm, bit 2 encrypted, bit 3 autoAcquire; the
     * whole word is stored as one int in the extended buffer.
     */
    private final BitField32 flags = new BitField32();
    private final TaTransactionSettings taSettings = new TaTransactionSettings();
    private final AcTransactionSettings acSettings = new AcTransactionSettings();
    private final EvTransactionSettings evSettings = new EvTransactionSettings();

    /**
     * Model codes are indexes into MODELS, and MODELS.length bounds what setModel accepts (0 to
     * 10).
     */
    public static final byte MODEL_ISOTECH = 0;
    public static final byte MODEL_ISOENTRY = 1;
    public static final byte MODEL_TAU25 = 2;
    public static final byte MODEL_TAU35 = 3;
    public static final byte MODEL_TAU70 = 4;
    public static final byte MODEL_VIRTUAL = 5;
    public static final byte MODEL_ON3 = 6;
    public static final byte MODEL_ON5 = 7;
    public static final byte MODEL_ON7 = 8;
    public static final byte MODEL_TAU_ON = 9;
    public static final byte MODEL_DOR50 = 10;
    public static String[] MODELS = { "ISOTECH", "ISOENTRY", "TAU25", "TAU35", "TAU70", "VIRTUAL", "ON3", "ON5", "ON7", "TAU-ON", "DOR50" };

    protected byte model = MODEL_ISOTECH;

    public static final byte CRYPT_NONE = 0;
    public static final byte CRYPT_STD = 1;
    public static final byte CRYPT_EXT = 2;
    /**
     * CRYPT_MODES is the set setCryptMode accepts; CRYPT holds the name for each mode at the same
     * index, used by toString.
     */
    public static final byte[] CRYPT_MODES = new byte[] { CRYPT_NONE, CRYPT_STD, CRYPT_EXT };
    public static final String[] CRYPT = new String[] { "NONE", "STD", "EXT" };
    private byte cryptMode = CRYPT_NONE;
    /**
     * The password is cut to this many characters and always written as a field of this width.
     */
    public static final int PASS_LENGTH = 16;
    private String password = "";

    /**
     * Five kind slots of at most 4 characters each; all five are serialized, but the
     * card-format-kind methods reach only slots 0 to 2.
     */
    private final String[] kind = new String[] { "", "", "", "", "" };
    private byte extFormatId = 0;
    private int extCardFormatId = 0;

    public IsoTechDeviceBean()
    {
        // The status-taking constructor runs first; the defaults below then go through setters, so
        // setPort applies the HTTP port range.
        this(new IsoTechDeviceStatus());
        setPort(HTTP_PORT_DEF);
        setSendBatteryPower(true);
    }

    protected IsoTechDeviceBean(Status status) { super(status); }

    /**
     * Sets the send flag at index 24 of the inherited event configuration; the default constructor
     * turns it on.
     */
    public void setSendBatteryPower(boolean e) { getEventCfg().setSend(24, e); }

    @Override
    protected void marshallExtended()
    {
        // The parent's data comes first, so these fields follow it at fixed offsets.
        super.marshallExtended();
        // UDP_PORT_MAX of 65534 fits in 16 bits; unmarshallExtended reads the value back as
        // unsigned, so a port such as 40000 is not taken as negative.
        extended.putShort(MathUtils.getRightShort(udpPort));
        extended.putInt(flags.get());
        // Reserved gaps; unmarshallExtended calls zero with the same counts at the same points,
        // keeping both sides aligned.
        extended.zero(14);
        extended.putByte(getModel());
        extended.zero(1);
        taSettings.copyTo(extended);
        extended.putByte(getExtFormatId());
        extended.putInt(getExtCardFormatId());
        extended.zero(5);
        extended.zero(5);
        // Each kind takes 4 bytes, 20 bytes for all five slots.
        for (int i = 0; i < kind.length; i++)
            extended.putByteString(getKind(i), 4);
        evSettings.copyTo(extended);
        acSettings.copyTo(extended);
        extended.putByte(getCryptMode());
        extended.putByteString(getCryptPass(), PASS_LENGTH);
        // Records how much of the extended buffer remains unused after this layout.
        setFree(extended.available());
    }

    @Override
    protected void unmarshallExtended()
    {
        super.unmarshallExtended();
        // Values pass through the validating setters, so a stored model, port or crypt mode out of
        // range leaves the current value unchanged.
        setUdpPort(MathUtils.getUnsignedShort(extended.getShort()));
        flags.set(extended.getInt());
        extended.zero(14);
        setModel(extended.getByte());
        extended.zero(1);
        taSettings.set(extended);
        setExtFormatId(extended.getByte());
        setExtCardFormatId(extended.getInt());
        extended.zero(5);
        extended.zero(5);
        for (int i = 0; i < kind.length; i++)
            setKind(i, extended.getByteString(4));

        // evSettings is read before acSettings, the same order marshallExtended writes them.
        evSettings.set(extended);
        acSettings.set(extended);
        setCryptMode(extended.getByte());
        setCryptPass(extended.getByteString(PASS_LENGTH));
        setFree(extended.available());
    }

    /**
     * Turns the model code into its name from MODELS.
     */
    public String modelToString() { return TextUtils.getString(MODELS, getModel(), false); }

    @Override
    public String toString()
    {
        // The crypt mode name is shown only when the encrypted flag is set, otherwise DISABLED;
        // the password is never included.
        return new StringBuilder(1024).
                append("\n\t{").append(IsoTechDeviceBean.class.getName()).append(":[").
                append("model=").append(modelToString()).
                append(",httpStatus=").append(isHttpStatus()).
                append(",udpPort=").append(getUdpPort()).
                append(",taTransactionSettings=").append(getTaTransactionSettings()).
                append(",acTransactionSettings=").append(getAcTransactionSettings()).
                append(",evTransactionSettings=").append(getEvTransactionSettings()).
                append(",extFormatId=").append(getExtFormatId()).
                append(",extCardFormatId=").append(getExtCardFormatId()).
                append(",kind=").append(ArrayUtils.toString(kind, false, false)).
                //--- Encryption
                append(",cryptMode=").append(isEncrypted()
                        ? TextUtils.getString(CRYPT, getCryptMode()) : "DISABLED").
                append(",autoAcquire=").append(isAutoAcquire()).
                append("]}").
                append(super.toString()).toString();
    }

    @Override
    public Object cloneTemplate() throws CloneNotSupportedException
    {
        // The settings setters copy into the clone's own final settings objects instead of
        // replacing references.
        IsoTechDeviceBean template = (IsoTechDeviceBean) super.cloneTemplate();
        template.setTaTransactionSettings(getTaTransactionSettings());
        template.setAcTransactionSettings(getAcTransactionSettings());
        template.setEvTransactionSettings(getEvTransactionSettings());
        template.setUdpPort(getUdpPort());
        // The flag word is copied as a raw int, carrying all four flags at once.
        template.flags.set(flags.get());
        template.setModel(getModel());
        template.setSecondaryCardFormatId(getSecondaryCardFormatId());
        template.setSecondaryFormatId(getSecondaryFormatId());
        template.setExtFormatId(getExtFormatId());
        template.setExtCardFormatId(getExtCardFormatId());
        // Each kind entry is copied through setKind(int, String), so it is trimmed and
        // length-checked again.
        template.setKind(getKind());
        template.setCryptMode(getCryptMode());
        template.setCryptPass(getCryptPass());
        return template;
    }

    public int getUdpPort() { return udpPort; }

    public void setUdpPort(int port)
    {
        // Out-of-range ports are ignored rather than clamped or rejected with an error.
        if (UDP_PORT_MIN <= port && port <= UDP_PORT_MAX)
            this.udpPort = port;
    }

    public boolean isHttpStatus() { return flags.get(0); }

    public void setHttpStatus(boolean e) { flags.set(0, e); }

    public boolean isWaitForTransitConfirm() { return flags.get(1); }

    public void setWaitForTransitConfirm(boolean e) { flags.set(1, e); }

    public boolean isEncrypted() { return flags.get(2); }

    public void setEncrypted(boolean e) { flags.set(2, e); }

    public boolean isAutoAcquire() { return flags.get(3); }

    public void setAutoAcquire(boolean e) { flags.set(3, e); }

    /**
     * True only when the parsing settings place versus and reason at different positions; null
     * settings give false.
     */
    public boolean isReasonExtended(ParsingSettings pStgs)
    { return (pStgs != null) && (pStgs.getVersus().pos != pStgs.getReason().pos); }

    @Override
    public void setPort(int port)
    {
        // Overrides the parent to enforce the HTTP port range, writing the inherited port field
        // directly.
        if (HTTP_PORT_MIN <= port && port <= HTTP_PORT_MAX)
            this.port = port;
    }

    public byte getModel() { return model; }

    public void setModel(byte model)
    {
        // byte is signed, so the lower check rejects negative codes; e.g. 11 or -1 keeps the
        // current model.
        if (0 <= model && model <= MODELS.length - 1)
            this.model = model;
    }

    public TaTransactionSettings getTaTransactionSettings() { return taSettings; }

    /**
     * Copies into the existing final object, so references taken earlier from the getter stay
     * current.
     */
    public void setTaTransactionSettings(TaTransactionSettings settings)
    { ExtDbTypeUtils.copy(settings, this.taSettings); }

    public AcTransactionSettings getAcTransactionSettings() { return acSettings; }

    public void setAcTransactionSettings(AcTransactionSettings settings)
    { ExtDbTypeUtils.copy(settings, this.acSettings); }

    public EvTransactionSettings getEvTransactionSettings() { return evSettings; }

    public void setEvTransactionSettings(EvTransactionSettings settings)
    { ExtDbTypeUtils.copy(settings, this.evSettings); }

    @Override
    public byte getExtFormatId() { return extFormatId; }

    public void setExtFormatId(byte id) { this.extFormatId = id; }

    @Override
    public int getExtCardFormatId() { return extCardFormatId; }

    public void setExtCardFormatId(int id) { this.extCardFormatId = id; }

    /**
     * Primary, secondary and extended format ids, in that order.
     */
    @Override
    public byte[] getFormatIdArray() { return new byte[] { getFormatId(), getSecondaryFormatId(), getExtFormatId() }; }

    /**
     * Returns the live array, so changes by the caller skip the trimming in setKind.
     */
    public String[] getKind() { return kind; }

    private void setKind(String[] kinds)
    {
        // The input is first fitted to kind's length, then each entry goes through the single-slot
        // setter.
        String[] kindsArray = ArrayUtils.setArray(kinds, this.kind.length);
        for (int i = 0; i < kindsArray.length; i++)
            setKind(i, kindsArray[i]);
    }

    private String getKind(int i) { return kind[i]; }

    /**
     * Null becomes empty, the text is trimmed, then checked against the 4-character width used
     * when marshalling.
     */
    private void setKind(int i, String str) { this.kind[i] = TextUtils.check(str == null ? "" : str.trim(), 4); }

    /**
     * Indexes 0, 1 and 2 set the primary, secondary and extended card format id; any other index
     * only sets the kind. A null argument changes nothing.
     */
    private void setCardFormatKind(int index, CardFormatKind cfK)
    {
        if (cfK != null)
        {
            switch (index)
            {
            case 0:
                setCardFormatId(cfK.cardFormatId);
                break;
            case 1:
                setSecondaryCardFormatId(cfK.cardFormatId);
                break;
            case 2:
                setExtCardFormatId(cfK.cardFormatId);
                break;
            default:
                break;
            }
            setKind(index, cfK.kind);
        }
    }

    public void setCardFormatKind(CardFormatKind cfK) { setCardFormatKind(0, cfK); }

    public void setSecondaryCardFormatKind(CardFormatKind cfK) { setCardFormatKind(1, cfK); }

    public void setExtCardFormatKind(CardFormatKind cfK) { setCardFormatKind(2, cfK); }

    /**
     * Builds a new object on each call from the current id and kind slot 0.
     */
    public CardFormatKind getCardFormatKind() { return new CardFormatKind(getCardFormatId(), getKind(0)); }

    public CardFormatKind getSecondaryCardFormatKind() { return new CardFormatKind(getSecondaryCardFormatId(), getKind(1)); }

    public CardFormatKind getExtCardFormatKind() { return new CardFormatKind(getExtCardFormatId(), getKind(2)); }

    @Override
    public void writeReferences(ReferenceWriter referenceWriter)
    {
        super.writeReferences(referenceWriter);
        // Both extended ids are exported by name so readReferences1stPass can resolve them with
        // the same keys.
        referenceWriter.set1stPassBean(
                "extCardFormatId",
                getExtCardFormatId(),
                (short) 14);
        referenceWriter.set1stPassByteId(
                "extFormatId",
                getExtFormatId(),
                (short) 14);
    }

    @Override
    public void readReferences1stPass(ReferenceReader referenceReader)
    {
        super.readReferences1stPass(referenceReader);
        setExtCardFormatId(referenceReader.getBeanId("extCardFormatId"));
        setExtFormatId(referenceReader.getByteId("extFormatId"));
    }

    public byte getCryptMode() { return cryptMode; }

    /**
     * Values outside CRYPT_MODES are ignored, keeping the current mode.
     */
    public void setCryptMode(byte mode) { if (ArrayUtils.contains(CRYPT_MODES, mode)) cryptMode = mode; }

    public String getCryptPass() { return password; }

    public void setCryptPass(String pass)
    {
        // Null is ignored; a 20-character password keeps its first 16 characters.
        if (pass != null)
            password = pass.length() > PASS_LENGTH ? pass.substring(0, PASS_LENGTH) : pass;
    }

    //**********************************************************************************************
    //                                        DeviceImplClass
    //**********************************************************************************************
    @Override
    public String getClassName()
    {
        // The three ON models share one implementation class; every other model uses the parent's
        // choice.
        switch (getModel())
        {
        case MODEL_ON3:
        case MODEL_ON5:
        case MODEL_ON7:
            return "axs.field.bridge.isotech.OnX";
        default:
            return super.getClassName();
        }
    }
}
