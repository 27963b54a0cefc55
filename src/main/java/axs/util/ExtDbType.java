/*
 * Contract for the typed values kept in the database utilities. Each type gives a one-byte UID, a
 * size, a public clone and a compressed flag, and it is comparable. The constants list every UID.
 * They are unique and run from 0 to 96 with no gaps, and each implementation returns one of them
 * from getUID. For example, EnrollInformationDbType returns TYPE_ENROLL_INFORMATION (87) and
 * EvTransactionSettings returns TYPE_EV_TRANSACTION_SETTINGS (62).
 */
package axs.util;

public interface ExtDbType extends DbTypes, Cloneable, Comparable
{

    /**
     * Returns the TYPE_* constant that names the implementing class. Two classes must not share a
     * value.
     */
    public byte getUID();

    /**
     * Byte count for this value. EnrollInformationDbType, for instance, builds it from per-field
     * estimates and per-element overhead.
     */
    public int getSize();

    /**
     * Redeclared as public so that callers can clone through this interface without a cast to the
     * implementing class.
     */
    public Object clone();

    /**
     * EnrollInformationDbType returns true here, and EvTransactionSettings inherits its answer
     * from ParsingSettings.
     */
    public boolean isCompressed();

    /**
     * The codes are signed bytes, so at most 128 non-negative values fit. The highest value so far
     * is 96.
     */
    static final byte TYPE_ARRAY = 0;

    static final byte TYPE_AUTHORIZATIONS = 1;

    static final byte TYPE_AXS_CALENDAR = 2;

    static final byte TYPE_AXS_DAY = 3;

    static final byte TYPE_CARD_KEY = 4;

    static final byte TYPE_EVENTS_CONFIGURATION = 5;

    static final byte TYPE_HUGE_BIT_SET = 6;

    static final byte TYPE_IOX_CONFIGURATION = 7;

    static final byte TYPE_NET_IDENTIFIER = 8;

    static final byte TYPE_REMOTE_DATABASE_PARAMETERS = 9;

    static final byte TYPE_PING_SETTINGS = 10;

    static final byte TYPE_TERMINAL_BEHAVIOR = 11;

    static final byte TYPE_TIME_ENABLED = 12;

    static final byte TYPE_TIME_ROW = 13;

    static final byte TYPE_TRANSACTION_MASK = 14;

    static final byte TYPE_UNION = 15;

    static final byte TYPE_WIM_CONFIGURATION = 16;

    static final byte TYPE_STRING = 17;

    static final byte TYPE_PACKED_STRING = 18;

    static final byte TYPE_MTDA_TRANSACTION = 19;

    static final byte TYPE_CHORUS_LINK = 20;

    static final byte TYPE_CHORUS_SETTINGS = 21;

    static final byte TYPE_APB_LUNCH_RESET_PARAMETERS = 22;

    static final byte TYPE_AUTO_EXCLUSION_LOGIC = 23;

    static final byte TYPE_APB_RESULT = 24;

    static final byte TYPE_UNSIGNED_BYTE = 25;

    static final byte TYPE_TRAX_DATE = 26;

    static final byte TYPE_TRAX_TIME = 27;

    static final byte TYPE_SEMIAUTOMATIC_SETTINGS = 28;

    static final byte TYPE_PERIODICAL_TIMER_SETTINGS = 29;

    static final byte TYPE_STATUS_VERIFY_RESULT = 30;

    static final byte TYPE_IDENTIFIER_CONFIGURATION = 31;

    static final byte TYPE_KEYBOARD_CONFIGURATION = 32;

    static final byte TYPE_TRANS_BASED_CONTR_SETTINGS = 33;

    static final byte TYPE_TRAX_GATE_SETTINGS = 34;

    static final byte TYPE_FTP_SETTINGS = 35;

    static final byte TYPE_GENERIC_FILE = 36;

    /**
     * addJpegFile in EnrollInformationDbType wraps JPEG bytes in a JpegFile before adding them to
     * bioSource.
     */
    static final byte TYPE_JPEG_FILE = 37;

    static final byte TYPE_UNSIGNED_SHORT = 38;

    static final byte TYPE_HTTP_SETTINGS = 39;

    static final byte TYPE_TICKET_STRING = 40;

    static final byte TYPE_TICKET_CODE = 41;

    static final byte TYPE_HTTP_FOR_READER_SETTINGS = 42;

    static final byte TYPE_CONNECTION_LOGIC_SETTINGS = 43;

    static final byte TYPE_TRAIN_TICKET_STRING = 44;

    static final byte TYPE_SAP_STRING = 45;

    static final byte TYPE_DECODING_READER_CONFIGURATION = 46;

    static final byte TYPE_SERIAL_PORT_READER = 47;

    static final byte TYPE_BIO_CONFIGURATION = 48;

    static final byte TYPE_NET_CONFIGURATION = 49;

    static final byte TYPE_X1_GATE_SETTINGS = 50;

    static final byte TYPE_BIOMETRIC_TEMPLATE_BEAN = 51;

    static final byte TYPE_COUNTER_CONFIGURATION = 52;

    static final byte TYPE_X1_GATE_SETTINGS_VER_2 = 53;

    static final byte TYPE_TIMESTAMP_OFFSET = 54;

    static final byte TYPE_IP_CACHE_SETTINGS = 55;

    static final byte TYPE_TRAP_TO_RECEIVE = 56;

    static final byte TYPE_SERIAL_PRINTER_CONFIGURATION = 57;

    static final byte TYPE_ZIP_FILE = 58;

    static final byte TYPE_TA_TRANSACTION_SETTINGS = 59;

    static final byte TYPE_NET_DEVICE_IDENTIFIER = 60;

    static final byte TYPE_AC_TRANSACTION_SETTINGS = 61;

    /**
     * Returned by EvTransactionSettings.getUID.
     */
    static final byte TYPE_EV_TRANSACTION_SETTINGS = 62;

    static final byte TYPE_MECHATRONIC_VALIDITY = 63;

    static final byte TYPE_PLATE_STRING = 64;

    static final byte TYPE_USERS_ZONE_ALARM = 65;

    static final byte TYPE_EXTERNAL_CODE = 66;

    static final byte TYPE_AES_128_BIT_PASSWORD = 67;

    static final byte TYPE_ORIGINAL_CONTROLS_RESULT = 68;

    static final byte TYPE_SEMIAUTOMATIC_INSPECTIONS = 69;

    static final byte TYPE_VISIT_DOCUMENT = 70;

    static final byte TYPE_GEOPOSITION = 71;

    static final byte TYPE_IDLE_SETTINGS = 72;

    static final byte TYPE_XIO_TERMINAL_SETTINGS = 73;

    static final byte TYPE_COUNTER_ALARM = 74;

    static final byte TYPE_PATH_CONTROL_RESULT = 75;

    static final byte TYPE_UNLOCK_XIO_GATE_SETTINGS = 76;

    static final byte TYPE_MATCHED_TRANSACTION_INFO = 77;

    static final byte TYPE_MATCHED_TRANSACTION_SETTINGS = 78;
    
    static final byte TYPE_PDF_FILE = 79;
    
    static final byte TYPE_BEAN_NAME = 80;
    
    static final byte TYPE_ISO_TERMINAL_CONFIGURATION = 81;
    
    static final byte TYPE_FM_PROXY_SETTINGS = 82;
    
    static final byte TYPE_CARD_EDITION = 83;

    static final byte TYPE_ZIP_ARRAY = 84;
    
    static final byte TYPE_USER_IMAGE = 85;
    
    static final byte TYPE_FACE = 86;
    
    /**
     * Returned by EnrollInformationDbType.getUID.
     */
    static final byte TYPE_ENROLL_INFORMATION = 87;

    static final byte TYPE_FIRE_ITEM = 88;
    
    static final byte TYPE_FACE_MASK = 89;
    
    static final byte TYPE_AUTHORIZATION_CHECK = 90;
    
    static final byte TYPE_CAMERA_INFORMATION = 91;
    
    static final byte TYPE_FACE_VERIFY = 92;
    
    static final byte TYPE_SAP_CERTIFICATION_STRING = 93;
    
    static final byte TYPE_CONVERT_TEMPLATE = 94;
    
    static final byte TYPE_ASK_GREEN_PASS_RESULT = 95;

    /**
     * The highest code so far, and the list has no gaps from 0 up to it.
     */
    static final byte TYPE_INFO_MULTI_HEALTH_CHECKS = 96;
    
}
