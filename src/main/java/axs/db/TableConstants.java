/*
 * Defines an integer code for each table, the extension for data files, a bit set of the SAP table
 * codes and a name array indexed by table code. Codes run consecutively from 0 to 87, and each
 * code is the index of its name in tableName. TableParameters reads tableName[tableId] to name a
 * table and appends DATA_FILE_EXTENSION to get its file name. Adding a table therefore needs a new
 * constant and a name at the matching position in the array.
 */
package axs.db;

import java.math.BigInteger;

public interface TableConstants {

    /**
     * TableParameters.getFileName appends this to the table name, so the "transaction" table is
     * stored as "transaction.dat".
     */
    String DATA_FILE_EXTENSION = ".dat";

    /**
     * Falls outside tableName's index range, so it never names a table; Journal.getTableCode
     * returns the same value.
     */
    int WRONG_TABLE_CODE = -1;

    /* common data */
    int CONFIGURATION_TABLE = 0;
    int ACTION_TABLE = 1;
    int ALARM_TABLE = 2;
    int AUTHORIZATION_GROUP_TABLE = 3;
    int AUTHORIZATION_RULE_TABLE = 4;
    int AUTHORIZATION_TABLE = 5;
    int CARDCODE_TABLE = 6;
    int CARDFORMAT_TABLE = 7;
    int CARDRANGE_TABLE = 8;
    int EVENT_TABLE = 9;
    int FC_TABLE = 10;
    int FM_TABLE = 11;
    int GATE_TABLE = 12;
    int IMAGE_TABLE = 13;
    int INPUT_TABLE = 14;
    int IOX_TABLE = 15;
    int ITEM_TABLE = 16;
    int FIELD_PROFILE_TABLE = 17;
    int OUTPUT_TABLE = 18;
    int PROPERTY_TABLE = 19;
    int READER_TABLE = 20;
    int SHARED_LOAD_TABLE = 21;
    int TERMINAL_TABLE = 22;
    int TIME_MODEL_TABLE = 23;
    int TRANSACTION_TABLE = 24;
    int USER_TABLE = 25;
    int SCHEDULER_TABLE = 26;
    int ZONE_TABLE = 27;

    int KEYBOARD_TABLE = 28;
    int REASON_TABLE = 29;
    int LEGACY_DEVICE_TABLE = 30;
    int MESSAGE_TABLE = 31;
    int XML_MENU_TABLE = 32;
    int OBJECT_STATUS_TABLE = 33;
    int BIOMETRIC_TEMPLATE_TABLE = 34;
    int KEYWATCHER_USER_TABLE = 35;
    int CAMERA_TABLE = 36;
    int JOURNAL_STATUS_TABLE = 37;
    int GRAPHIC_CFG_TABLE = 38;
    int MEETING_TABLE = 39;
    int OBJECT_SIGN_TABLE = 40;
    int PRINT_JOB_TABLE = 41;
    int SUMMARY_TABLE = 42;
    int NOTIFICATION_TABLE = 43;
    int TRAP_TABLE = 44;
    int CUSTOM_TRAP_TABLE = 45;
    int TRAP_TO_RECEIVE_TABLE = 46;
    int BIO_TEMPLATE_SPREAD_TABLE = 47;
    int SELECTOR_TABLE = 48;
    int WSM_TABLE = 49;
    int MECHATRO_LOCK_TABLE = 50;
    int VCRCONTROLLABLE_TABLE = 51;
    int CAMERACONTROLLABLE_TABLE = 52;
    int CAMERAPRESET_TABLE = 53;

    /* sap data */
    int SAP_DNPERSO = 54;
    int SAP_DNTEVGR = 55;
    int SAP_DNATTAB = 56;
    int SAP_DNOBJID = 57;
    int SAP_DNCOSTC = 58;
    int SAP_DNINORD = 59;
    int SAP_DNWBSEL = 60;
    int SAP_DNEXTWT = 61;
    int SAP_DNBALAN = 62;

    /**
     * Like the other codes, this is an index into tableName ("tables" sits at index 63), and
     * further codes 64 to 87 follow it.
     */
    int TABLES = 63;

    int ONVIF_ACCESS_PROFILE = 64;
    int ONVIF_CREDENTIAL = 65;
    int ONVIF_SCHEDULE = 66;
    int ONVIF_USER = 67;

    int WSM_ZONE_COUNTER = 68;

    int SCAME_RULE = 69;
    int EXTERNAL_CODE_TABLE = 70;
    int CARD_ENCODING_TABLE = 71;
    int FIELD_MESSAGE_TABLE = 72;

    int XIO_GATE_TABLE = 73;
    int XIO_TERMINAL_TABLE = 74;
    int XIO_READER_TABLE = 75;
    int TECNOALARM_DEVICE_TABLE = 76;

    int FACE_SERVER_AXESS = 77;
    int FACE_SERVER_HERTA = 78;
    int FACE_READER_AXESS = 79;
    int FACE_READER_HERTA = 80;

    int TERMINAL_ENTITY_TABLE = 81;
    int ENTRY_PERMISSION_TABLE = 82;

    int FACE_SERVER_RANKONE = 83;
    int FACE_READER_RANKONE = 84;

    int IP_CAMERA_AXSIS = 85;

    int ENTRY_RIGHT_TABLE = 86;
    int ENROLL_INFORMATION = 87;

    /**
     * Each setBit returns a new BigInteger, so the chain builds a value with bits 54 to 62 set.
     * Membership is tested by bit: testBit(58) is true for SAP_DNCOSTC, and testBit(53) is false
     * for CAMERAPRESET_TABLE.
     */
    BigInteger sapTables = BigInteger.ZERO
        .setBit(SAP_DNPERSO).setBit(SAP_DNTEVGR)
        .setBit(SAP_DNATTAB).setBit(SAP_DNOBJID)
        .setBit(SAP_DNCOSTC).setBit(SAP_DNINORD)
        .setBit(SAP_DNWBSEL).setBit(SAP_DNEXTWT)
        .setBit(SAP_DNBALAN);

    /**
     * The position of each entry is its table code, so order matters more than spelling. Some
     * names differ from their constants: index 10 is "controller", 11 is "manager" and 44 is
     * "trapqueue". A few entries use mixed case, such as "faceServerAxess" at 77.
     */
    String[] tableName = new String[]{
        "configuration",
        "action",
        "alarm",
        "authorizationgroup",
        "authorizationrule",
        "authorization",
        "cardcode",
        "cardformat",
        "cardrange",
        "event",
        "controller",
        "manager",
        "gate",
        "image",
        "input",
        "iox",
        "item",
        "fieldprofile",
        "output",
        "property",
        "reader",
        "sharedload",
        "terminal",
        "timemodel",
        "transaction",
        "user",
        "scheduler",
        "zone",
        "keyboard", //28
        "reason",
        "legacydevice",
        "message",
        "xmlmenu",//32
        "objectstatus",
        "biometrictemplate",
        "keywatcheruser",
        "camera",
        "journalstatus", //37
        "graphicconfiguration",
        "meeting",
        "objectsign",
        "printjob",
        "summary", //42
        "notification",
        "trapqueue",
        "customtrap",
        "traptoreceive",
        "biotemplatespread",
        "selector",
        "wsm",
        "mechatronlock",
        "vcrcontrollable",
        "cameracontrollable",
        "camerapreset",
        "sapdnperso", //54
        "sapdntevgr",
        "sapdnattab",
        "sapdnobjid",
        "sapdncostc",
        "sapdninord",
        "sapdnwbsel",
        "sapdnextwt",
        "sapdnbalan", //62
        "tables",
        "onvifaccessprofile", //64
        "onvifcredential",
        "onvifschedule",
        "onvifuser", //67
        "wsmzonecounter",
        "scamerule",
        "externalcode",
        "cardencoding",
        "fieldmessage",
        "xiogate", //73
        "xioterminal",
        "xioreader",
        "tecnoalarmdevice",
        "faceServerAxess",
        "faceServerHerta",
        "faceReaderAxess",
        "faceReaderHerta",
        "terminalentity",
        "entrypermission",
        "faceServerRankOne",
        "faceReaderRankOne",
        "ipAxisCamera",
        "entryright",
        "enrollInformation"
    };

}
