/*
 * Holds the settings of one networked device and converts them to and from a fixed-layout binary
 * record plus optional tagged extended sections. marshal and unmarshal must touch fields in
 * exactly the same order and widths, with getBeanSize summing those widths, and each first
 * delegates to NetDeviceBean so this class's bytes follow the parent's. Many flags are packed
 * eight to a byte. Some nested settings objects are final and filled by copying, while others are
 * swapped by reference. cloneTemplate copies properties one by one, and writeReferences with
 * readReferences1stPass carry the shared load group id through import and export.
 */
package axs.object.beans;

import axs.interfaces.import_export.ReferenceReader;
import axs.interfaces.import_export.ReferenceWriter;
import axs.util.ArrayUtils;
import axs.util.AxsCalendar;
import axs.util.ByteStore;
import axs.util.ConnectionLogicSettings;
import axs.util.ExtDbTypeUtils;
import axs.util.FmcProxySettings;
import axs.util.LockValidity;
import axs.util.MathUtils;
import axs.util.StringUtils;
import axs.util.TextUtils;
import axs.util.TimeField;

import java.util.Locale;

/**
 * Extends NetDeviceBean; every marshalling, extended-payload, reference and clone method calls the
 * parent version first, so parent data always precedes this class's data.
 */
public class FMCBean extends NetDeviceBean {

    static final long serialVersionUID = -5581127574423960306L;
    
    /**
     * Zero marks no group; it is also the initial value of both apbGroupId and sharedLoadGroupId,
     * and hasSharedLoadGroup tests against it.
     */
    public static final int NO_SHARED_LOAD_GROUP_ID = 0;
    /**
     * Compared with typology by isPanel, isDisplay and isSecurity; typology is an int, so any
     * other stored number makes all three return false.
     */
    public static final byte
            PANEL_TYPO = 1,
            DISPLAY_TYPO = 2,
            PANEL_SEC_TYPO = 3;
    /**
     * Indices into degradedOperatingMode: marshal packs the first three into bits 1 to 3 of the
     * first flags byte and the last two into bits 0 and 1 of the second flags byte.
     */
    public static final int
            TRANSITS_OVERLYING = 0,
            EVENTS_OVERLYING = 1,
            ALARMS_OVERLYING = 2,
            PRINT_JOB_OVERLYING = 3,
            NOTIFICATION_OVERLYING = 4;
    /**
     * Length of degradedOperatingMode; it must stay above the largest index constant,
     * NOTIFICATION_OVERLYING = 4, or the directly indexing accessors throw
     * ArrayIndexOutOfBoundsException.
     */
    private static final int DIM_ARRAY_DEGRADED_OPERATING_MODE = 5;

    // VariableStringMap
    private static final short SEND_TRANSACTION_URL_KEY = 0;
    /**
     * Reserved gap of 23 bytes after the connection logic settings; marshal and unmarshal both
     * skip it with move and getBeanSize counts it, so the three must change together.
     */
    private static final int FREE1 = 23;
    /**
     * Reserved gap of 11 bytes after the IP cache settings, handled the same way as FREE1.
     */
    private static final int FREE2 = 11;

    private int apbGroupId = NO_SHARED_LOAD_GROUP_ID;
    private int sharedLoadGroupId = NO_SHARED_LOAD_GROUP_ID;
    private boolean antiManumission, powerSupply, slowVideo, xpoint;
    private int typology;
    private String language, timeZone;
    /**
     * Five overlying flags indexed by the *_OVERLYING constants;
     * setDegradedOperatingMode(boolean[]) replaces the whole array, so a shorter array makes the
     * indexed accessors throw.
     */
    private boolean[] degradedOperatingMode = new boolean[DIM_ARRAY_DEGRADED_OPERATING_MODE];
    /**
     * Exposed by reference; setCalendar replaces it, and cloneTemplate gives the clone its own
     * copy through AxsCalendar.clone.
     */
    private AxsCalendar calendar = new AxsCalendar();
    private boolean localFDServer;
    /**
     * Retry count for data collection; zero makes isDataCollection return false.
     */
    private int dataCollectionRetries;
    private boolean localKeyManager;
    private int originalParentId = 0;
    /**
     * Backing store for the external-server and send-transaction URLs, their id and user-info
     * flags and their call types; many accessors below only delegate to it.
     */
    private ExternalServerSettings externalServerSettings = new ExternalServerSettings();
    public static final int
            DOWNLOAD_INTERNAL_USER_IMAGES = 0,
            DOWNLOAD_EXTERNAL_USER_IMAGES = 1,
            DOWNLOAD_VISITOR_IMAGES = 2;
    /**
     * Three flags indexed by the DOWNLOAD_* constants and packed into bits 2 to 4 of the second
     * flags byte.
     */
    private boolean[] downloadUserImages = { false, false, false };
    /**
     * This field and connectionLogicSettings, cache and validity below are final: marshal and
     * unmarshal stream them in place through copyTo and set, and their setters copy into these
     * instances rather than replacing them.
     */
    private final TransactionBasedControlSettings settings = new TransactionBasedControlSettings();
    private final ConnectionLogicSettings connectionLogicSettings = new ConnectionLogicSettings();
    /**
     * Both start as empty strings and are always written to the extended payload;
     * unmarshalExtended assigns them directly, skipping the trimming done by their setters.
     */
    private String wsmRmiHttpURI = "", wsmRmiHttpsURI = "";
    private boolean wsmHttpTunnel, wsmHttpSecure, wsmHttpReverseTunnel, downloadSapTable, onvifTableManagement;
    /**
     * Replaced with a new instance by unmarshalExtended when its section is missing.
     */
    private WebServerConfiguration webServerConfig = new WebServerConfiguration();
    private final IpCacheSettings cache = new IpCacheSettings();
    private final LockValidity validity = new LockValidity();
    /**
     * Cleared in place by unmarshalExtended when its section is missing.
     */
    private SnmpConfiguration snmpConfig = new SnmpConfiguration();
    /**
     * Each is written to the extended payload only when not empty.
     */
    private String fmcHttpTunnelIdentifier = "", fmcNtpServer = "";
    private int plantIdentifier;
    /**
     * Written to the extended payload only when not default; getFmcProxySettings may swap it for a
     * default instance.
     */
    private FmcProxySettings fmcProxySettings = new FmcProxySettings();

    /**
     * Turns off sending of event 28 in the inherited event configuration and sets the web server
     * port; when unmarshalExtended replaces webServerConfig because its section is absent, the new
     * instance has not had this setPort applied.
     */
    public FMCBean() {
        super();
        setSendConnectionClosed(false);
        webServerConfig.setPort(8091);
    }

    // event 28: device connection closed
    public void setSendConnectionClosed(boolean sendConnectionClosed) {
        // Stores the flag in the inherited event configuration rather than in a field of this
        // class.
        getEventCfg().setSend(28, sendConnectionClosed);
    }

    public boolean isSendConnectionClosed() {
        // Reads the same event slot through the static EventsConfiguration.isToSend helper.
        return EventsConfiguration.isToSend(getEventCfg(), 28);
    }

    //
    //__________________ marshalling
    //
    private int getFreeSpace() {
        // One trailing padding byte, skipped by move at the end of both marshal and unmarshal.
        return 1;
    }

    @Override
    public int getTotalFreeSpace() {
        // Adds this class's trailing padding byte to the free space the parent reports.
        return super.getTotalFreeSpace() + getFreeSpace();
    }

    @Override
    public int getBeanSize() {
        // Sums the parent size and the widths this class writes in marshal: the literal terms plus
        // FREE1, FREE2 and the padding byte add 449 bytes beyond the parent (1+32+4+4+64+3 = 108,
        // then 23, 3 and 11 make 145, then 4+8+4+64+4+4+208+4+1+1+1 make 448, then 1). Any change
        // to what marshal writes must be mirrored here.
        return super.getBeanSize()
                + 1 + 32 + 4 + 4 + 64 + 3
                + FREE1
                + 3
                + FREE2
                + 4 + 8 + 4 + 64 + 4 + 4 + 208 + 4 + 1 + 1 + 1
                + getFreeSpace();
    }

    @Override
    public void marshal(ByteStore g) {
        // Parent data is written first; unmarshal reads in the same order, so the two methods must
        // never diverge.
        super.marshal(g);
        byte x;
        // First flags byte: bit 0 anti-manumission, bits 1 to 3 the transit, event and alarm
        // overlying flags, bits 4 to 7 local FD server, power supply, slow video and local key
        // manager. With only antiManumission and slowVideo true, only bits 0 and 6 are set.
        x = TextUtils.setBit((byte) 0, 0, isAntiManumission());
        x = TextUtils.setBit(x, 1, getDegradedOperatingMode(TRANSITS_OVERLYING)); //bit 1
        x = TextUtils.setBit(x, 2, getDegradedOperatingMode(EVENTS_OVERLYING)); //bit 2
        x = TextUtils.setBit(x, 3, getDegradedOperatingMode(ALARMS_OVERLYING)); //bit 3
        x = TextUtils.setBit(x, 4, isLocalFDServer()); //bit 4
        x = TextUtils.setBit(x, 5, isPowerSupply()); //bit 5
        x = TextUtils.setBit(x, 6, isSlowVideo()); //bit 6
        x = TextUtils.setBit(x, 7, isLocalKeyManager()); //bit 7
        g.putByte(x);

        // Language in a fixed 16-wide field; unmarshal reads it back with getString(16).
        g.putString(getLanguage(), 16);

        settings.copyTo(g);
        g.putInt(getDataCollectionRetries());
        g.putByteString(getExternalServerUrl(), 64);

        connectionLogicSettings.copyTo(g);
        // Skips the reserved FREE1 gap without writing its contents.
        g.move(FREE1);
        cache.copyTo(g);
        g.move(FREE2);

        g.putInt(getPlantIdentifier());
        validity.copyTo(g);
        g.putInt(getOriginalParentId());
        g.putString(getTimeZone(), 32);
        g.putInt(getTypology());
        g.putInt(getSharedLoadGroupId());
        getCalendar().copyTo(g);
        g.putInt(getApbGroupId());
        // Second flags byte: print job and notification overlying, the three image download flags,
        // the two user-info flags and the SAP table flag, in bits 0 to 7.
        x = TextUtils.setBit((byte) 0, 0, isPrintJobOverlying());
        x = TextUtils.setBit(x, 1, isNotificationOverlying());
        x = TextUtils.setBit(x, 2, isDownloadInternalUserImages());
        x = TextUtils.setBit(x, 3, isDownloadExternalUserImages());
        x = TextUtils.setBit(x, 4, isDownloadVisitorImages());
        x = TextUtils.setBit(x, 5, isExternalServerSendUserInfo());
        x = TextUtils.setBit(x, 6, isSendTransactionSendUserInfo());
        x = TextUtils.setBit(x, 7, isDownloadSapTable());
        g.putByte(x);

        // Third flags byte. isWsmHttpSecure and isWsmHttpReverseTunnel return false when the
        // tunnel flag is off, so bits 1 and 2 are written as 0 then and unmarshal restores them as
        // false.
        x = TextUtils.setBit((byte) 0, 0, isWsmHttpTunnel());
        x = TextUtils.setBit(x, 1, isWsmHttpSecure());
        x = TextUtils.setBit(x, 2, isWsmHttpReverseTunnel());
        x = TextUtils.setBit(x, 3, isOnvifTableManagement());
        x = TextUtils.setBit(x, 4, isXpoint());
        // Bits 5 and 6 hold the negated send-ids flags, so when both flags are true both bits are
        // 0, and a zero bit reads back as true.
        x = TextUtils.setBit(x, 5, !isExternalServerSendIds());
        x = TextUtils.setBit(x, 6, !isSendTransactionSendIds());
        g.putByte(x);

        // Packs both call types into one byte; unmarshal splits it with getLeftNibble for the
        // external call type and getRightNibble for the send-transaction one, so the argument
        // order here must match.
        x = MathUtils.getByte(getExternalCallType(), getSendTransactionCallType());
        g.putByte(x);
        // Trailing padding counted by getFreeSpace.
        g.move(getFreeSpace());
    }

    @Override
    public void unmarshal(ByteStore g) {
        // Reads the parent data first, mirroring marshal.
        super.unmarshal(g);
        byte x;
        // Decodes the first flags byte with the same bit positions marshal used.
        x = g.getByte();
        setAntiManumission(TextUtils.getBit(x, 0));
        setDegradedOperatingMode(TextUtils.getBit(x, 1), TRANSITS_OVERLYING);
        setDegradedOperatingMode(TextUtils.getBit(x, 2), EVENTS_OVERLYING);
        setDegradedOperatingMode(TextUtils.getBit(x, 3), ALARMS_OVERLYING);
        setLocalFDServer(TextUtils.getBit(x, 4));
        setPowerSupply(TextUtils.getBit(x, 5));
        setSlowVideo(TextUtils.getBit(x, 6));
        setLocalKeyManager(TextUtils.getBit(x, 7));

        setLanguage(g.getString(16));
        settings.set(g);
        // Goes through the setter, so a negative stored value leaves the current retry count in
        // place.
        setDataCollectionRetries(g.getInt());
        setExternalServerUrl(g.getByteString(64));

        connectionLogicSettings.set(g);
        // Skips the reserved FREE1 gap so the following fields line up with what marshal wrote.
        g.move(FREE1);
        cache.set(g);
        g.move(FREE2);

        setPlantIdentifier(g.getInt());
        validity.set(g);
        setOriginalParentId(g.getInt());
        setTimeZone(g.getString(32));
        setTypology(g.getInt());
        setSharedLoadGroupId(g.getInt());
        getCalendar().set(g);
        setApbGroupId(g.getInt());

        // Second flags byte, same bit layout as in marshal.
        x = g.getByte();
        setPrintJobOverlying(TextUtils.getBit(x, 0));
        setNotificationOverlying(TextUtils.getBit(x, 1));
        setDownloadInternalUserImages(TextUtils.getBit(x, 2));
        setDownloadExternalUserImages(TextUtils.getBit(x, 3));
        setDownloadVisitorImages(TextUtils.getBit(x, 4));
        setExternalServerSendUserInfo(TextUtils.getBit(x, 5));
        setSendTransactionSendUserInfo(TextUtils.getBit(x, 6));
        setDownloadSapTable(TextUtils.getBit(x, 7));

        x = g.getByte();
        setWsmHttpTunnel(TextUtils.getBit(x, 0));
        setWsmHttpSecure(TextUtils.getBit(x, 1));
        setWsmHttpReverseTunnel(TextUtils.getBit(x, 2));
        setOnvifTableManagement(TextUtils.getBit(x, 3));
        setXpoint(TextUtils.getBit(x, 4));
        // Negated back, undoing the inversion marshal applied to bits 5 and 6.
        setExternalServerSendIds(!TextUtils.getBit(x, 5));
        setSendTransactionSendIds(!TextUtils.getBit(x, 6));

        x = g.getByte();
        setExternalCallType(MathUtils.getLeftNibble(x));
        setSendTransactionCallType(MathUtils.getRightNibble(x));

        // Skips the trailing padding byte.
        g.move(getFreeSpace());
    }

    @Override
    protected void marshalExtended(ExtendedPayload.Marshaller marshaller) {
        // Extended sections are tagged by MagicNumber, so unlike the fixed record they can be left
        // out; unmarshalExtended checks hasSection for each optional one.
        super.marshalExtended(marshaller);

        // The send-transaction URL travels in a VariableStringMap under SEND_TRANSACTION_URL_KEY;
        // the section is added only when the map holds something, and map.getSize sizes it so the
        // section fits what copyTo writes.
        VariableStringMap map = new VariableStringMap();
        map.put(SEND_TRANSACTION_URL_KEY, getSendTransactionUrl());
        if (!map.isEmpty()) {
            map.copyTo(marshaller.newSection(
                    ExtendedPayload.MagicNumber.FMC_VARIABLE_STRINGS,
                    map.getSize()
            ));
        }
        // Both URIs are always put, even when empty.
        marshaller.putString(ExtendedPayload.MagicNumber.WSM_RMI_HTTP_URI, wsmRmiHttpURI);
        marshaller.putString(ExtendedPayload.MagicNumber.WSM_RMI_HTTPS_URI, wsmRmiHttpsURI);
        // The web server and SNMP configurations are always written, each into a section sized by
        // its own getSize before copyTo fills it.
        ByteStore tmp = marshaller.newSection(ExtendedPayload.MagicNumber.WEB_SERVER_XRING, webServerConfig.getSize());
        webServerConfig.copyTo(tmp);

        ByteStore tmp_cfg = marshaller.newSection(ExtendedPayload.MagicNumber.SNMP_CONFIG, snmpConfig.getSize());

        snmpConfig.copyTo(tmp_cfg);
        if (!StringUtils.isEmptyString(fmcHttpTunnelIdentifier)) {
            marshaller.putString(ExtendedPayload.MagicNumber.FMC_HTTP_TUNNEL_IDENTIFIER, fmcHttpTunnelIdentifier);
        }
        if (!StringUtils.isEmptyString(fmcNtpServer)) {
            marshaller.putString(ExtendedPayload.MagicNumber.FMC_NTP_SERVER, fmcNtpServer);
        }

        // Reads the field directly, not through getFmcProxySettings, so the tunnel-based reset in
        // that getter is not applied here.
        if (!fmcProxySettings.isDefault()) {
            tmp = marshaller.newSection(ExtendedPayload.MagicNumber.FMC_PROXY_SETTINGS, fmcProxySettings.getSize());
            fmcProxySettings.copyTo(tmp);
        }
    }

    @Override
    protected void unmarshalExtended(ExtendedPayload.Unmarshaller unmarshaller) {
        // Reads the parent sections first, matching marshalExtended.
        super.unmarshalExtended(unmarshaller);
        // When the variable-string section is absent the map stays empty, and whatever its get
        // returns for the key becomes the send-transaction URL.
        VariableStringMap map = new VariableStringMap();
        if (unmarshaller.hasSection(ExtendedPayload.MagicNumber.FMC_VARIABLE_STRINGS)) {
            map.set(unmarshaller.getSection(ExtendedPayload.MagicNumber.FMC_VARIABLE_STRINGS));
        }
        setSendTransactionUrl(map.get(SEND_TRANSACTION_URL_KEY));
        // Assigned directly rather than through the setters, so these values are not passed
        // through StringUtils.check and trim.
        wsmRmiHttpURI = unmarshaller.getString(ExtendedPayload.MagicNumber.WSM_RMI_HTTP_URI);
        wsmRmiHttpsURI = unmarshaller.getString(ExtendedPayload.MagicNumber.WSM_RMI_HTTPS_URI);
        // A missing web server section yields a new configuration instead of keeping the old one,
        // so earlier values don't survive the read.
        if (unmarshaller.hasSection(ExtendedPayload.MagicNumber.WEB_SERVER_XRING)) {
            webServerConfig.set(unmarshaller.getSection(ExtendedPayload.MagicNumber.WEB_SERVER_XRING));
        } else {
            webServerConfig = new WebServerConfiguration();
        }
        // A missing SNMP section clears the existing configuration in place.
        if (unmarshaller.hasSection(ExtendedPayload.MagicNumber.SNMP_CONFIG)) {
            snmpConfig.set(unmarshaller.getSection(ExtendedPayload.MagicNumber.SNMP_CONFIG));
        } else {
            snmpConfig.clear();
        }
        // Goes through the setter, so the identifier is upper-cased; the NTP server on the next
        // line is stored exactly as read.
        setFmcHttpTunnelIdentifier(unmarshaller.getString(ExtendedPayload.MagicNumber.FMC_HTTP_TUNNEL_IDENTIFIER));
        fmcNtpServer = unmarshaller.getString(ExtendedPayload.MagicNumber.FMC_NTP_SERVER);
        // A missing proxy section resets to a new instance, the counterpart of marshalExtended
        // skipping default settings.
        if (unmarshaller.hasSection(ExtendedPayload.MagicNumber.FMC_PROXY_SETTINGS)) {
            fmcProxySettings.set(unmarshaller.getSection(ExtendedPayload.MagicNumber.FMC_PROXY_SETTINGS));
        } else {
            fmcProxySettings = new FmcProxySettings();
        }
    }

    /**
     * Puts this bean and a new CalendarFixer, both as IByteFixer, into a MultipleFixer and passes
     * it to compareToStatusInsensitive, whose result is returned unchanged.
     */
    public int compareToCalendarInsensitive(Object t) {
        IByteFixer[] fixers = { this, new CalendarFixer() };
        return compareToStatusInsensitive(t, new MultipleFixer(fixers));
    }

    public boolean equalsCalendarInsensitive(Object t) {
        // A zero result from compareToCalendarInsensitive counts as equal.
        return compareToCalendarInsensitive(t) == 0;
    }

    @Override
    public String toString() {
        // Lists this class's fields, then appends super.toString(); it calls getFmcProxySettings,
        // so printing can reset non-default proxy settings when the tunnel is off.
        return "\n\t{" + FMCBean.class.getName() + ":["
                + "antiManumission=" + isAntiManumission() + ","
                + "degradedOperatingMode=" + ArrayUtils.printArray(getDegradedOperatingMode(), ",") + ","
                + "language=" + getLanguage() + ","
                + "sharedLoadGroupId=" + getSharedLoadGroupId() + ","
                + "apbGroupId=" + getApbGroupId() + ","
                + "externalServerUrl=" + getExternalServerUrl() + ","
                + "timeZone=" + getTimeZone() + ","
                + "typology=" + getTypology() + ","
                + "slowVideo=" + isSlowVideo() + ","
                + "calendar=" + getCalendar() + ","
                + "localFDServer=" + isLocalFDServer() + ","
                + "localKeyManager=" + isLocalKeyManager() + ","
                + "settings=" + getTransactionBasedControlSettings() + ","
                + "originalParentId=" + getOriginalParentId() + ","
                + "connectionLogicSettings=" + getConnectionLogicSettings() + ","
                + "downloadUserImage=" + isDownloadInternalUserImages() + ","
                + "downloadUserImage=" + isDownloadExternalUserImages() + ","
                + "downloadUserImage=" + isDownloadVisitorImages() + ","
                + "externalServerSendIds=" + isExternalServerSendIds() + ","
                + "externalServerSendUserInfo=" + isExternalServerSendUserInfo() + ","
                + "sendTransactionSendIds=" + isSendTransactionSendIds() + ","
                + "sendTransactionSendUserInfos=" + isSendTransactionSendUserInfo() + ","
                + "webServerConfigurationStart=" + getWebServerConfig() + ","
                + "ipCache=" + getIpCache() + ","
                + "downloadSapTable=" + isDownloadSapTable() + ","
                + "lockValidity=" + getLockValidity() + ","
                + "onvifTableManagement=" + isOnvifTableManagement() + ","
                + "fmcNtpServer=" + getFmcNtpServer() + ","
                + "xpoint=" + isXpoint() + ","
                + "plantIdentifier=" + getPlantIdentifier() + ","
                + "fmcProxySettings=" + getFmcProxySettings()
                + "]}"
                + super.toString();
    }

    //
    //__________________getter/setter
    //
    public AxsCalendar getCalendar() {
        return calendar;
    }

    public void setCalendar(AxsCalendar calendar) {
        this.calendar = calendar;
    }

    public boolean isAntiManumission() {
        return antiManumission;
    }

    public boolean[] getDegradedOperatingMode() {
        return degradedOperatingMode;
    }

    public boolean getDegradedOperatingMode(int pos) {
        // Leaves index handling to ArrayUtils.getValue, unlike the named accessors below that
        // index the array directly.
        return ArrayUtils.getValue(getDegradedOperatingMode(), pos);
    }

    public void setDegradedOperatingMode(boolean value, int pos) {
        ArrayUtils.setValue(getDegradedOperatingMode(), pos, value);
    }

    public String getExternalServerUrl() {
        // The URLs live in externalServerSettings, so replacing that object through
        // setExternalServerSettings changes what these accessors return.
        return externalServerSettings.getExternalServerUrl();
    }

    public String getSendTransactionUrl() {
        return externalServerSettings.getSendTransactionUrl();
    }

    public String getLanguage() {
        return language;
    }

    public int getSharedLoadGroupId() {
        return sharedLoadGroupId;
    }

    public boolean hasSharedLoadGroup() {
        // True for any id other than NO_SHARED_LOAD_GROUP_ID (0).
        return getSharedLoadGroupId() != NO_SHARED_LOAD_GROUP_ID;
    }

    public String getTimeZone() {
        return timeZone;
    }

    public int getTypology() {
        return typology;
    }

    public void setAntiManumission(boolean antiManumission) {
        this.antiManumission = antiManumission;
    }

    public void setDegradedOperatingMode(boolean[] degradedOperatingMode) {
        // Keeps the caller's array itself, so later changes to that array show through the bean.
        this.degradedOperatingMode = degradedOperatingMode;
    }

    public void setExternalServerUrl(String s) {
        externalServerSettings.setExternalServerUrl(s);
    }

    public void setSendTransactionUrl(String s) {
        externalServerSettings.setSendTransactionUrl(s);
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public void setSharedLoadGroupId(int sharedLoadGroupID) {
        this.sharedLoadGroupId = sharedLoadGroupID;
    }

    public void setTimeZone(String timeZone) {
        this.timeZone = timeZone;
    }

    public void setTypology(int typology) {
        this.typology = typology;
    }

    public int getApbGroupId() {
        return apbGroupId;
    }

    public void setApbGroupId(int apbGroupId) {
        this.apbGroupId = apbGroupId;
    }

    public String getCalendarStartValidity() {
        // Formats the calendar's start timestamp with TextUtils.getDateTime;
        // getCalendarStopValidity does the same for the expiration timestamp.
        return TextUtils.getDateTime(getCalendar().getTsStart());
    }

    public String getCalendarStopValidity() {
        return TextUtils.getDateTime(getCalendar().getTsExpiration());
    }

    public String getCalendarDays() {
        return getCalendar().getDays().toString();
    }

    public boolean isTransitOverlying() {
        // Indexes the array directly, so a replaced array shorter than the index throws.
        return getDegradedOperatingMode()[TRANSITS_OVERLYING];
    }

    public boolean isEventOverlying() {
        return getDegradedOperatingMode()[EVENTS_OVERLYING];
    }

    public boolean isAlarmOverlying() {
        return getDegradedOperatingMode()[ALARMS_OVERLYING];
    }

    public void setTransitOverlying(boolean x) {
        getDegradedOperatingMode()[TRANSITS_OVERLYING] = x;
    }

    public void setEventOverlying(boolean x) {
        getDegradedOperatingMode()[EVENTS_OVERLYING] = x;
    }

    public void setAlarmOverlying(boolean x) {
        getDegradedOperatingMode()[ALARMS_OVERLYING] = x;
    }

    public boolean isLocalFDServer() {
        return localFDServer;
    }

    public void setLocalFDServer(boolean localFDServer) {
        this.localFDServer = localFDServer;
    }

    public boolean isLocalKeyManager() {
        return localKeyManager;
    }

    public void setLocalKeyManager(boolean localKeyManager) {
        this.localKeyManager = localKeyManager;
    }

    public boolean isPowerSupply() {
        return powerSupply;
    }

    public void setPowerSupply(boolean powerSupply) {
        this.powerSupply = powerSupply;
    }

    public boolean isSlowVideo() {
        return slowVideo;
    }

    public void setSlowVideo(boolean slowVideo) {
        this.slowVideo = slowVideo;
    }

    public boolean isPanel() {
        // The byte constant widens to int for the comparison; typology 2, for example, makes
        // isDisplay true and isPanel and isSecurity false.
        return getTypology() == PANEL_TYPO;
    }

    public boolean isDisplay() {
        return getTypology() == DISPLAY_TYPO;
    }

    public boolean isSecurity() {
        return getTypology() == PANEL_SEC_TYPO;
    }

    public int getDataCollectionRetries() {
        return dataCollectionRetries;
    }

    public void setDataCollectionRetries(int dataCollectionRetries) {
        // Negative values are ignored and the current count stays. A 0 disables data collection.
        if (dataCollectionRetries >= 0) {
            this.dataCollectionRetries = dataCollectionRetries;
        }
    }

    public boolean isDataCollection() {
        // True only for a positive count; the setter rejects negatives and the field starts at 0,
        // so zero is the only value that makes this false.
        return getDataCollectionRetries() > 0;
    }

    public boolean[] getTransactionBasedControl() {
        return settings.getTransactionBasedControl();
    }

    public void setTransactionBasedControl(boolean[] transactionBasedControl) {
        settings.setTransactionBasedControl(transactionBasedControl);
    }

    public boolean getTransactionBasedControl(int pos) {
        return settings.getTransactionBasedControl(pos);
    }

    public void setTransactionBasedControl(boolean value, int pos) {
        settings.setTransactionBasedControl(value, pos);
    }

    public boolean isTransactionBasedControlAllowNullUsers() {
        return settings.isAllowNullUsers();
    }

    public boolean isTransactionBasedControlEnabled() {
        return settings.isEnabled();
    }

    public boolean isImpossibileTaControlEnabled() {
        return settings.isImpossibileTaControlEnabled();
    }

    public TimeField getVersusCheckTimeout() {
        return settings.getVersusCheckTimeout();
    }

    public void setVersusCheckTimeout(TimeField versusCheckTimeout) {
        settings.setVersusCheckTimeout(versusCheckTimeout);
    }

    public TimeField getRepeatedTransactionTimeout() {
        return settings.getRepeatedTransactionTimeout();
    }

    public void setRepeatedTransactionTimeout(TimeField repeatedTransactionTimeout) {
        settings.setRepeatedTransactionTimeout(repeatedTransactionTimeout);
    }

    public TransactionBasedControlSettings getTransactionBasedControlSettings() {
        return settings;
    }

    public void setTransactionBasedControlSettings(TransactionBasedControlSettings settings) {
        // The field is final, so ExtDbTypeUtils.copy receives the argument and the bean's own
        // instance instead of the reference being replaced.
        ExtDbTypeUtils.copy(settings, this.settings);
    }

    public int getOriginalParentId() {
        return originalParentId;
    }

    public void setOriginalParentId(int originalParentId) {
        this.originalParentId = originalParentId;
    }

    public boolean isPrintJobOverlying() {
        return getDegradedOperatingMode()[PRINT_JOB_OVERLYING];
    }

    public void setPrintJobOverlying(boolean x) {
        getDegradedOperatingMode()[PRINT_JOB_OVERLYING] = x;
    }

    public boolean isNotificationOverlying() {
        return getDegradedOperatingMode()[NOTIFICATION_OVERLYING];
    }

    public void setNotificationOverlying(boolean x) {
        getDegradedOperatingMode()[NOTIFICATION_OVERLYING] = x;
    }

    public ConnectionLogicSettings getConnectionLogicSettings() {
        return connectionLogicSettings;
    }

    public void setConnectionLogicSettings(ConnectionLogicSettings settings) {
        // Same copy-in approach as setTransactionBasedControlSettings, since
        // connectionLogicSettings is final.
        ExtDbTypeUtils.copy(settings, this.connectionLogicSettings);
    }

    public boolean isDownloadInternalUserImages() {
        return getDownloadUserImages()[DOWNLOAD_INTERNAL_USER_IMAGES];
    }

    public void setDownloadInternalUserImages(boolean x) {
        getDownloadUserImages()[DOWNLOAD_INTERNAL_USER_IMAGES] = x;
    }

    public boolean isDownloadExternalUserImages() {
        return getDownloadUserImages()[DOWNLOAD_EXTERNAL_USER_IMAGES];
    }

    public void setDownloadExternalUserImages(boolean x) {
        getDownloadUserImages()[DOWNLOAD_EXTERNAL_USER_IMAGES] = x;
    }

    public boolean isDownloadVisitorImages() {
        return getDownloadUserImages()[DOWNLOAD_VISITOR_IMAGES];
    }

    public void setDownloadVisitorImages(boolean x) {
        getDownloadUserImages()[DOWNLOAD_VISITOR_IMAGES] = x;
    }

    public boolean[] getDownloadUserImages() {
        return downloadUserImages;
    }

    public void setDownloadUserImages(boolean[] downloadUserImages) {
        // Keeps the caller's array itself; it needs at least three entries for the indexed
        // accessors.
        this.downloadUserImages = downloadUserImages;
    }

    public boolean isDownloadImage(short tag) {
        // Maps a tag to a download decision: 28, 29 and 33 follow the internal, external and
        // visitor flags, 62 and 129 always give true, and any other tag gives false. Tag 33 with
        // visitor downloads off returns false.
        switch (tag) {
            case 28:
                return isDownloadInternalUserImages();
            case 29:
                return isDownloadExternalUserImages();
            case 33:
                return isDownloadVisitorImages();
            case 62:
                return true;
            case 129:
                return true;
            default:
                return false;
        }
    }

    public void setExternalServerSendIds(boolean externalServerSendIds) {
        externalServerSettings.setExternalServerSendIds(externalServerSendIds);
    }

    public boolean isExternalServerSendIds() {
        return externalServerSettings.isExternalServerSendIds();
    }

    public void setSendTransactionSendIds(boolean sendTransactionSendIds) {
        externalServerSettings.setSendTransactionSendIds(sendTransactionSendIds);
    }

    public boolean isSendTransactionSendIds() {
        return externalServerSettings.isSendTransactionSendIds();
    }

    public void setExternalServerSendUserInfo(boolean externalServerSendUserInfo) {
        externalServerSettings.setExternalServerSendUserInfo(externalServerSendUserInfo);
    }

    public boolean isExternalServerSendUserInfo() {
        return externalServerSettings.isExternalServerSendUserInfo();
    }

    public void setSendTransactionSendUserInfo(boolean sendTransactionSendUserInfo) {
        externalServerSettings.setSendTransactionSendUserInfo(sendTransactionSendUserInfo);
    }

    public boolean isSendTransactionSendUserInfo() {
        return externalServerSettings.isSendTransactionSendUserInfo();
    }

    public void setExternalServerSettings(ExternalServerSettings externalServerSettings) {
        this.externalServerSettings = externalServerSettings;
    }

    public ExternalServerSettings getExternalServerSettings() {
        return externalServerSettings;
    }

    public String getWsmRmiHttpURI() {
        return wsmRmiHttpURI;
    }

    public void setWsmRmiHttpURI(String wsmRmiHttpURI) {
        // Passed through StringUtils.check and trimmed, so surrounding blanks are dropped.
        this.wsmRmiHttpURI = StringUtils.check(wsmRmiHttpURI).trim();
    }

    public String getWsmRmiHttpsURI() {
        return wsmRmiHttpsURI;
    }

    public void setWsmRmiHttpsURI(String wsmRmiHttpsURI) {
        this.wsmRmiHttpsURI = StringUtils.check(wsmRmiHttpsURI).trim();
    }

    public boolean isWsmHttpTunnel() {
        return wsmHttpTunnel;
    }

    public void setWsmHttpTunnel(boolean wsmHttpTunnel) {
        this.wsmHttpTunnel = wsmHttpTunnel;
    }

    public boolean isWsmHttpSecure() {
        // The secure flag only counts when the tunnel is on; with the tunnel false and the stored
        // flag true this returns false.
        return wsmHttpSecure && isWsmHttpTunnel();
    }

    public void setWsmHttpSecure(boolean wsmHttpSecure) {
        this.wsmHttpSecure = wsmHttpSecure;
    }

    public boolean isWsmHttpReverseTunnel() {
        // Same dependency on the tunnel flag as isWsmHttpSecure.
        return wsmHttpReverseTunnel && isWsmHttpTunnel();
    }

    public void setWsmHttpReverseTunnel(boolean wsmHttpReverseTunnel) {
        this.wsmHttpReverseTunnel = wsmHttpReverseTunnel;
    }

    public WebServerConfiguration getWebServerConfig() {
        return webServerConfig;
    }

    public void setWebServerConfig(WebServerConfiguration webServerConfig) {
        this.webServerConfig = webServerConfig;
    }

    public void setIpCache(IpCacheSettings settings) {
        // Copies into the final cache instance rather than replacing it.
        ExtDbTypeUtils.copy(settings, this.cache);
    }

    public IpCacheSettings getIpCache() {
        return cache;
    }

    public void setSnmpConfiguration(SnmpConfiguration snmpConfig) {
        this.snmpConfig = snmpConfig;
    }

    public SnmpConfiguration getSnmpConfiguration() {
        return this.snmpConfig;
    }

    public String getFmcHttpTunnelIdentifier() {
        return fmcHttpTunnelIdentifier;
    }

    public void setFmcHttpTunnelIdentifier(String fmcHttpTunnelIdentifier) {
        // Upper-cases with Locale.ENGLISH so the result does not depend on the JVM's default
        // locale.
        this.fmcHttpTunnelIdentifier = StringUtils.check(fmcHttpTunnelIdentifier).toUpperCase(Locale.ENGLISH);
    }

    public void setLockValidity(LockValidity validity) {
        // Copies into the final validity instance rather than replacing it.
        ExtDbTypeUtils.copy(validity, this.validity);
    }

    public LockValidity getLockValidity() {
        return validity;
    }

    @Override
    public Object cloneTemplate() throws CloneNotSupportedException {
        // Starts from the parent's clone and copies each property; the arrays, calendar, web
        // server, SNMP and proxy settings are cloned so the clone holds its own copies, while
        // final settings objects are copied in through their setters.
        FMCBean clone = (FMCBean) super.cloneTemplate();
        clone.setAntiManumission(this.isAntiManumission());
        clone.setApbGroupId(this.getApbGroupId());
        clone.setCalendar(AxsCalendar.clone(this.getCalendar()));
        // Goes through the validating setter; the source value is never negative, so it is always
        // accepted.
        clone.setDataCollectionRetries(this.getDataCollectionRetries());
        clone.setDegradedOperatingMode(this.getDegradedOperatingMode().clone());
        clone.setExternalServerUrl(this.getExternalServerUrl());
        clone.setLanguage(this.getLanguage());
        clone.setPowerSupply(this.isPowerSupply());
        clone.setSharedLoadGroupId(this.getSharedLoadGroupId());
        clone.setSlowVideo(this.isSlowVideo());
        clone.setTimeZone(this.getTimeZone());
        clone.setTypology(this.getTypology());
        clone.setTransactionBasedControlSettings(this.getTransactionBasedControlSettings());
        clone.setOriginalParentId(this.getOriginalParentId());
        clone.setConnectionLogicSettings(this.getConnectionLogicSettings());
        clone.setSendTransactionUrl(this.getSendTransactionUrl());
        clone.setDownloadUserImages(this.getDownloadUserImages().clone());
        clone.setExternalServerSendUserInfo(this.isExternalServerSendUserInfo());
        clone.setSendTransactionSendUserInfo(this.isSendTransactionSendUserInfo());
        clone.setWsmHttpTunnel(this.isWsmHttpTunnel());
        // The getter ANDs with the tunnel flag, so the clone's stored secure flag is false
        // whenever the tunnel is off; the reverse-tunnel flag on the next line behaves the same
        // way.
        clone.setWsmHttpSecure(this.isWsmHttpSecure());
        clone.setWsmHttpReverseTunnel(this.isWsmHttpReverseTunnel());
        clone.setRmiTimeout(this.getRmiTimeout());
        clone.setWebServerConfig(this.getWebServerConfig().cloneTemplate());
        clone.setIpCache(this.getIpCache());
        clone.setSnmpConfiguration(this.getSnmpConfiguration().clone());
        clone.setDownloadSapTable(this.isDownloadSapTable());
        clone.setLockValidity(this.getLockValidity());
        clone.setOnvifTableManagement(this.isOnvifTableManagement());
        clone.setFmcNtpServer(this.getFmcNtpServer());
        clone.setXpoint(this.isXpoint());
        clone.setPlantIdentifier(this.getPlantIdentifier());
        // Uses getFmcProxySettings, so with the tunnel off any non-default settings of this bean
        // are reset before being cloned.
        clone.setFmcProxySettings((FmcProxySettings) this.getFmcProxySettings().clone());
        return clone;
    }

    public boolean isDownloadSapTable() {
        return downloadSapTable;
    }

    public void setDownloadSapTable(boolean downloadSapTable) {
        this.downloadSapTable = downloadSapTable;
    }

    public boolean isOnvifTableManagement() {
        return onvifTableManagement;
    }

    public void setOnvifTableManagement(boolean onvifTableManagement) {
        this.onvifTableManagement = onvifTableManagement;
    }

    public String getFmcNtpServer() {
        return fmcNtpServer;
    }

    public void setFmcNtpServer(String fmcNtpServer) {
        this.fmcNtpServer = fmcNtpServer;
    }

    public boolean isXpoint() {
        return xpoint;
    }

    public void setXpoint(boolean xpoint) {
        this.xpoint = xpoint;
    }

    public int getPlantIdentifier() {
        return plantIdentifier;
    }

    public void setPlantIdentifier(int plantIdentifier) {
        this.plantIdentifier = plantIdentifier;
    }

    @Override
    public void writeReferences(ReferenceWriter referenceWriter) {
        super.writeReferences(referenceWriter);
        // Exports the shared load group id under the key sharedLoadGroupId; readReferences1stPass
        // reads the same key, so both strings must match.
        referenceWriter.set1stPassAxsBean("sharedLoadGroupId", getSharedLoadGroupId());
    }

    @Override
    public void readReferences1stPass(ReferenceReader referenceReader) {
        super.readReferences1stPass(referenceReader);
        // Replaces the id with the one the reader resolves for that key during the first pass.
        setSharedLoadGroupId(referenceReader.getBeanId("sharedLoadGroupId"));
    }

    /**
     * @return the fmcProxySettings
     */
    public FmcProxySettings getFmcProxySettings() {
        // With the tunnel off, non-default proxy settings are discarded for a new default
        // instance, so this getter can change state; with the tunnel on, or settings already
        // default, the field is returned as is.
        if (!isWsmHttpTunnel() && !fmcProxySettings.isDefault()) {
            fmcProxySettings = new FmcProxySettings();
        }
        return fmcProxySettings;
    }

    /**
     * @param fmcProxySettings the fmcProxySettings to set
     */
    public void setFmcProxySettings(FmcProxySettings fmcProxySettings) {
        this.fmcProxySettings = fmcProxySettings;
    }

    /**
     * @return the externalCallType
     */
    public byte getExternalCallType() {
        // Stored in externalServerSettings; marshal packs it with the send-transaction call type
        // into a single byte.
        return externalServerSettings.getExternalCallType();
    }

    /**
     * @param externalCallType the externalCallType to set
     */
    public void setExternalCallType(byte externalCallType) {
        externalServerSettings.setExternalCallType(externalCallType);
    }

    /**
     * @return the sendTransactionCallType
     */
    public byte getSendTransactionCallType() {
        return externalServerSettings.getSendTransactionCallType();
    }

    /**
     * @param sendTransactionCallType the sendTransactionCallType to set
     */
    public void setSendTransactionCallType(byte sendTransactionCallType) {
        externalServerSettings.setSendTransactionCallType(sendTransactionCallType);
    }

}
