/*
 * Assigns a byte code to each card reader decoding scheme and keeps, in INFO, one DecodingInfo per
 * code holding a tag, a reader Type and a configurable flag. Callers pass a stored code to the
 * static DecodingInfo lookups, which scan INFO in order and stop at the first entry whose code
 * matches. A code with no entry makes isSerial, isSerialConfigurable and isWiegandConfigurable
 * return false and makes getType return UNKNOWN. Adding a scheme therefore needs both a constant
 * and an INFO entry, and the constructor chosen for that entry decides its type and flags.
 */
package axs.db.types;

public interface DecodingReaderTypesConstants
{
    /**
     * Codes are byte constants, so a new one must fit in -128..127; an int literal above 127 will
     * not compile here without a cast. Values must also stay distinct, because each lookup returns
     * the first INFO entry whose code matches.
     */
    byte TYPE_TMC14 = 0;
    byte TYPE_UNIQUE = 1;
    byte TYPE_BARCODE = 2;
    byte TYPE_DATING = 3;
    byte TYPE_CRONOS = 4;
    byte TYPE_BY_GROUPS = 5;
    byte TYPE_EM4102_4BYTES = 6;
    byte TYPE_CROSS_POINT = 7;
    byte TYPE_ZUCCHETTI = 8;
    byte TYPE_DATING_4NIBBLE = 9;
    byte TYPE_KRONOTECH = 10;
    byte TYPE_BYTE = 11;

    /****************************************************************************
     *
     * HID TYPES
     *
     ****************************************************************************/
    
    byte TYPE_HID_CARD = 12;
    /**
     * The HID entries in INFO use the two-argument constructor, so they are typed CLOCK_DATA
     * rather than WIEGAND: getType(13) returns CLOCK_DATA, while getType(51) for WIEGAND_26_BIT
     * returns WIEGAND.
     */
    byte TYPE_HID_26_BIT = 13;
    byte TYPE_HID_34_BIT = 14;
    byte TYPE_HID_37_BIT = 15;
    byte TYPE_HID_37_BIT_LONG = 16;
    byte TYPE_HID_40_BIT_WIEGAND = 17;
    byte TYPE_HID_CORPORATE_1000 = 18;
    byte TYPE_HID_32_CUSTOM1 = 19;
    byte TYPE_HID_32_CUSTOM2 = 20;
    byte TYPE_HID_36_CUSTOM1 = 21;
    byte TYPE_HID_36_CUSTOM2 = 22;
    byte TYPE_HID_36_CUSTOM3 = 23;
    byte TYPE_HID_30_BIT = 24;
    byte TYPE_HID_37_BIT_BCD = 25;
    byte TYPE_HID_35_BIT_CORPORATE_1000 = 26;
    byte TYPE_HID_46_BIT = 27;
    /**
     * The next code used is 30; no constant takes 29, so the lookups treat 29 as unknown.
     */
    byte TYPE_HID_48_BIT_CORPORATE_1000 = 28;


    /****************************************************************************
     *
     * SERIAL TYPES
     *
     ****************************************************************************/
    
    byte TYPE_RFID2_SERIAL_READER_UID = 30;
    /**
     * Serial but built with configurable false, so isSerial(31) is true while
     * isSerialConfigurable(31) is false; the MDB, EXECUTIVE, CUSTOM_TMC and ZUCCHETTI serial codes
     * behave the same way.
     */
    byte TYPE_SERIAL_READER_ICLASS = 31;
    byte TYPE_RFID2_SERIAL_READER_CUSTOM_TMC = 32;
    byte TYPE_GENERIC_SERIAL_READER = 33;
    /**
     * Codes 34 and 35 have no constant and no INFO entry, so getType returns UNKNOWN for them.
     */
    byte TYPE_LEGIC_UID = 36;
    byte TYPE_LEGIC_CUSTOM = 37;
    byte TYPE_LEGIC_TAG_AIRBUS = 38;
    /**
     * Its INFO entry uses the three-argument constructor, which sets configurable to false, so the
     * code counts as serial but not serial-configurable.
     */
    byte TYPE_QR_CODE_NEWLAND = 39;
    /**
     * Although listed among the serial codes, its INFO entry uses the two-argument constructor, so
     * its type is CLOCK_DATA and isSerial(40) returns false.
     */
    byte TYPE_SLIM_GATE = 40;
    byte TYPE_SERIAL_RFID2_ZUCCHETTI = 41;
    byte TYPE_SERIAL_RFID2_UID_DIRECT = 42;
    byte TYPE_SERIAL_RFID2_UID_REVERSE = 43;
    byte TYPE_SERIAL_MDB = 44;
    byte TYPE_SERIAL_EXECUTIVE = 45;
    byte TYPE_SERIAL_MDB_KEY = 46;// KEY DA MDB
    byte TYPE_RFID2_SERIAL_HITAG = 47;
    byte TYPE_SERIAL_CUSTOM_ENEL = 48;// TYPE_GENERIC_SERIAL_READER with header 01 04 + 12 Hex ascii byte

    /****************************************************************************
     *
     * WIEGAND TYPES
     *
     ****************************************************************************/
    
    byte TYPE_WIEGAND_READER = 50;

    /**
     * TYPE_WIEGAND_READER (50) above has no INFO entry, so getType(50) returns UNKNOWN and both
     * configurable checks return false; every code from here to 73 has an entry typed WIEGAND.
     */
    byte TYPE_WIEGAND_26_BIT = 51;
    byte TYPE_WIEGAND_34_BIT = 52;
    byte TYPE_WIEGAND_37_BIT = 53;
    byte TYPE_WIEGAND_37_BIT_LONG = 54;
    byte TYPE_WIEGAND_40_BIT_WIEGAND = 55;
    byte TYPE_WIEGAND_CORPORATE_1000 = 56;
    byte TYPE_WIEGAND_32_CUSTOM1 = 57;
    byte TYPE_WIEGAND_32_CUSTOM2 = 58;
    byte TYPE_WIEGAND_36_CUSTOM1 = 59;
    byte TYPE_WIEGAND_36_CUSTOM2 = 60;
    byte TYPE_WIEGAND_36_CUSTOM3 = 61;
    byte TYPE_WIEGAND_30_BIT = 62;
    byte TYPE_WIEGAND_37_BIT_BCD = 63;
    byte TYPE_WIEGAND_35_BIT_CORPORATE_1000 = 64;
    byte TYPE_WIEGAND_46_BIT = 65;

    byte TYPE_WIEGAND_HID32_APERIO = 66;
    byte TYPE_WIEGAND_HID64_APERIO = 67;
    byte TYPE_WIEGAND_52_BIT_BCD = 68;
    byte TYPE_WIEGAND_48_BIT_CORPORATE_1000 = 69;

    /**
     * Code 70 is unassigned. This is the only WIEGAND entry in INFO built with configurable true,
     * so isWiegandConfigurable returns true for 71 and for no other code.
     */
    byte TYPE_WIEGAND_96_BIT_UHF = 71;
    byte TYPE_WIEGAND_56_BIT_ASCII = 72;
    /**
     * Its INFO tag is WIEGAND_37_BIT_RAW_BCD, with RAW and BCD in the other order, so this tag
     * cannot be derived from the constant name.
     */
    byte TYPE_WIEGAND_37_BIT_BCD_RAW = 73;

    /****************************************************************************
     *
     * CHIAVETTE ELETTRONICHE
     * 
     ****************************************************************************/

    byte TYPE_RFID_125kHz_OCTAL_14D = 74;// RFID125kHz (CHIAVETTE)
    /**
     * Code 75 is unassigned; the codes in this group get the two-argument constructor and so are
     * typed CLOCK_DATA.
     */
    byte TYPE_RFID_125kHz_MICRONTEL = 76;// MICRONTEL 125KHZ (CHIAVETTE)
    byte TYPE_RFID_125kHz_KRONOTECH_MIRROR = 77;// KRONOTECH 6NIBBLE (La cifra di controllo è speculare a quella della matricola)
    /**
     * This code and the one below both carry the tag UNSUPPORTED in INFO, so the tag alone cannot
     * tell them apart.
     */
    byte TYPE_RFID_125kHz_ASCII_HEX = 78;// RFID125_ASCII_HEX (CHIAVETTE)
    byte TYPE_RFID_125kHz_ASCII_HEX_REVERSE = 79;// RFID125_ASCII_HEX_REVERSE (CHIAVETTE)
    
    /****************************************************************************
     *
     * MAGNETIC HEAD
     * 
     ****************************************************************************/
    byte TYPE_TRIPLE_TRACK_123 = 81; // Tutte e tre le tracce, cardata splittata con il terzo byte come carattere di controllo
    byte TYPE_TRIPLE_TRACK_321 = 82; // Tutte e tre le tracce, cardata splittata con il primo byte come carattere di controllo
    byte TYPE_TRIPLE_TRACK_1 = 83;   // solo traccia 1, cardata splittata con il terzo byte come carattere di controllo
    byte TYPE_TRIPLE_TRACK_2 = 84;   // solo traccia 2, cardata splittata con il terzo byte come carattere di controllo
    byte TYPE_TRIPLE_TRACK_3 = 85;   // solo traccia 3, cardata splittata con il terzo byte come carattere di controllo
    /**
     * Unlike the five track codes above, which are typed TRIPLE_TRACK, this entry uses the
     * two-argument constructor and is typed CLOCK_DATA.
     */
    byte TYPE_MAGNETIC_SWIPE_TK1 = 86; // Leggo i 48 numeri dentro la traccia 1
    
    /****************************************************************************
     *
     * DALMINE
     * 
     ****************************************************************************/

    
    byte TYPE_125KHZ_DALMINE = 87;
    

    /****************************************************************************
     *
     * LETTORI AGGIUNTI PER PPC3000
     * 
     ****************************************************************************/
    byte TYPE_WIEGAND_HID_36_BIT = 88;
    /**
     * Both of these codes are WIEGAND entries built without the configurable flag, so
     * isWiegandConfigurable returns false for 88 and 89.
     */
    byte TYPE_WIEGAND_HID_32_BIT = 89;

    /****************************************************************************
     *
     * LETTORI EVOLUTION 2
     * 
     ****************************************************************************/
    byte TYPE_MECHATRONICS = 90;


    /****************************************************************************
     *
     * LOCKS
     * 
     ****************************************************************************/
    byte TYPE_LOCK_APERIO_MIFARE_CLASSIC_1_4_K = 91;
    /**
     * These four lock codes, like TYPE_MECHATRONICS, are SERIAL_TTL entries with configurable
     * true, so both isSerial and isSerialConfigurable return true for codes 90 to 94.
     */
    byte TYPE_LOCK_APERIO_DES_FIRE = 92;
    byte TYPE_LOCK_U_AND_Z_MIFARE_CLASSIC_1_4_K = 93;
    byte TYPE_LOCK_U_AND_Z_DES_FIRE = 94;




    /**
     * Holds the description of one code; every field is final and set once in the four-argument
     * constructor, which the other two constructors chain into.
     */
    public class DecodingInfo
    {
        /**
         * Compared with == against the byte a caller passes, so a lookup finds an entry only when
         * both hold the same signed value.
         */
        public final byte code;
        /**
         * Tags are not unique, since two entries share UNSUPPORTED.
         */
        public final String tag;
        /**
         * Never passed in: the constructor derives it from type, so it is true exactly when type
         * is SERIAL_TTL.
         */
        public final boolean serial;
        /**
         * Only the four-argument constructor can set this; entries built with two or three
         * arguments get false.
         */
        public final boolean configurable;
        public final Type type;
 
        /**
         * No INFO entry uses UNKNOWN; it is only the fallback getType returns for a code that is
         * not in the table.
         */
        public enum Type
        {
            /**
             * Default type given by the two-argument constructor.
             */
            CLOCK_DATA,
            SERIAL_TTL,
            WIEGAND,
            BARCODE,
            TRIPLE_TRACK,
            UNKNOWN
        }

        /**
         * Leaves configurable false.
         */
        public DecodingInfo(byte code, String tag, Type type)
        { this(code, tag, type, false); }

        /**
         * Types the entry as CLOCK_DATA, which in turn makes serial false.
         */
        public DecodingInfo(byte code, String tag)
        { this(code, tag, Type.CLOCK_DATA); }

        public DecodingInfo(byte code, String tag, Type type, boolean configurable)
        {
            this.code = code;
            this.tag = tag;
            this.type = type;
            // Deriving serial here keeps it consistent with type; passing SERIAL_TTL is the only
            // way to get a serial entry.
            this.serial = type == Type.SERIAL_TTL;
            this.configurable = configurable; 
        }

        /**
         * Scans INFO and answers from the first matching entry, needing both flags. Example: 30 is
         * SERIAL_TTL and configurable, giving true; 31 is serial but not configurable, giving
         * false; 71 is configurable but WIEGAND, giving false.
         */
        public static boolean isSerialConfigurable(byte decodingType)
        {
            for (int i = 0; i < INFO.length; i++)
                if (decodingType == INFO[i].code)
                    return ((INFO[i].serial) && (INFO[i].configurable)); 
        
            // Reached only when no entry matches, as for 50 or 29.
            return false; 
        }

        /**
         * Same scan as isSerialConfigurable but checks for a WIEGAND type: 71 gives true, 51 gives
         * false because its entry is not configurable.
         */
        public static boolean isWiegandConfigurable(byte decodingType)
        {
            for (int i = 0; i < INFO.length; i++)
                if (decodingType == INFO[i].code)
                    return ((INFO[i].type == Type.WIEGAND) && (INFO[i].configurable)); 
        
            return false; 
        }
        
        /**
         * Reports the derived serial flag of the first matching entry, so 40 (SLIM_GATE) gives
         * false despite its place among the serial codes.
         */
        public static boolean isSerial(byte decodingType)
        {
            for (int i = 0; i < INFO.length; i++)
                if (decodingType == INFO[i].code)
                    return INFO[i].serial;
        
            return false; 
        }

        /**
         * Returns the type of the first matching entry: 81 gives TRIPLE_TRACK and 12 gives
         * CLOCK_DATA.
         */
        public static Type getType(byte decodingType)
        {
            for (int i = 0; i < INFO.length; i++)
                if (decodingType == INFO[i].code)
                    return INFO[i].type;
        
            // Returned for any code absent from INFO, such as 29 or 50.
            return Type.UNKNOWN; 
        }
    }

    /**
     * Implicitly public, static and final as an interface field. Order only matters if a code were
     * listed twice, since the first match wins; each constant except TYPE_WIEGAND_READER has
     * exactly one entry here.
     */
    DecodingInfo[] INFO = {
        new DecodingInfo(TYPE_TMC14, "TMC14"),
        new DecodingInfo(TYPE_UNIQUE, "UNIQUE"),
        new DecodingInfo(TYPE_BARCODE, "BARCODE", DecodingInfo.Type.BARCODE),
        new DecodingInfo(TYPE_DATING, "DATING"),
        new DecodingInfo(TYPE_CRONOS, "CRONOS"),
        new DecodingInfo(TYPE_BY_GROUPS, "BY_GROUPS"),
        new DecodingInfo(TYPE_EM4102_4BYTES, "EM4102_4BYTES"),
        new DecodingInfo(TYPE_CROSS_POINT, "CROSSPOINT"),
        new DecodingInfo(TYPE_ZUCCHETTI, "ZUCCHETTI"),
        new DecodingInfo(TYPE_DATING_4NIBBLE, "DATING_4NIBBLE"),
        new DecodingInfo(TYPE_KRONOTECH, "KRONOTECH"),
        new DecodingInfo(TYPE_BYTE, "BYTE"),

        /*********************************************************************
        *
        * HID TYPES
        *
        *********************************************************************/

        new DecodingInfo(TYPE_HID_CARD, "HID_CARD"),
        new DecodingInfo(TYPE_HID_26_BIT, "HID_26_BIT"),
        new DecodingInfo(TYPE_HID_34_BIT, "HID_34_BIT"),
        new DecodingInfo(TYPE_HID_37_BIT, "HID_37_BIT"),
        new DecodingInfo(TYPE_HID_37_BIT_LONG, "HID_37_BIT_LONG"),
        new DecodingInfo(TYPE_HID_40_BIT_WIEGAND, "HID_40_BIT_WIEGAND"),
        new DecodingInfo(TYPE_HID_CORPORATE_1000, "HID_CORPORATE_1000"),
        new DecodingInfo(TYPE_HID_32_CUSTOM1, "HID_32_CUSTOM1"),
        new DecodingInfo(TYPE_HID_32_CUSTOM2, "HID_32_CUSTOM2"),
        new DecodingInfo(TYPE_HID_36_CUSTOM1, "HID_36_CUSTOM1"),
        new DecodingInfo(TYPE_HID_36_CUSTOM2, "HID_36_CUSTOM2"),
        new DecodingInfo(TYPE_HID_36_CUSTOM3, "HID_36_CUSTOM3"),
        new DecodingInfo(TYPE_HID_30_BIT, "HID_30_BIT"),
        new DecodingInfo(TYPE_HID_37_BIT_BCD, "HID_37_BIT_BCD"),
        new DecodingInfo(TYPE_HID_35_BIT_CORPORATE_1000, "HID_35_BIT_CORPORATE_1000"),
        new DecodingInfo(TYPE_HID_46_BIT, "HID_46_BIT"),
        new DecodingInfo(TYPE_HID_48_BIT_CORPORATE_1000, "HID_48_BIT_CORPORATE_1000"),
 
        /*********************************************************************
        *
        * SERIAL TYPES
        *
        *********************************************************************/

        new DecodingInfo(TYPE_RFID2_SERIAL_READER_UID, "SERIAL_READER_UID", DecodingInfo.Type.SERIAL_TTL, true),
        new DecodingInfo(TYPE_SERIAL_READER_ICLASS, "SERIAL_READER_ICLASS", DecodingInfo.Type.SERIAL_TTL, false),
        new DecodingInfo(TYPE_RFID2_SERIAL_READER_CUSTOM_TMC, "SERIAL_READER_CUSTOM_TMC", DecodingInfo.Type.SERIAL_TTL, false),
        new DecodingInfo(TYPE_GENERIC_SERIAL_READER, "GENERIC_SERIAL_READER", DecodingInfo.Type.SERIAL_TTL, true),
        new DecodingInfo(TYPE_LEGIC_UID, "LEGIC_UID", DecodingInfo.Type.SERIAL_TTL, true),
        new DecodingInfo(TYPE_LEGIC_CUSTOM, "LEGIC_CUSTOM", DecodingInfo.Type.SERIAL_TTL, true),
        new DecodingInfo(TYPE_LEGIC_TAG_AIRBUS, "LEGIC_TAG_AIRBUS", DecodingInfo.Type.SERIAL_TTL, true),
        new DecodingInfo(TYPE_QR_CODE_NEWLAND, "QR_CODE_NEWLAND", DecodingInfo.Type.SERIAL_TTL),
        new DecodingInfo(TYPE_SLIM_GATE, "SLIM_GATE"),
        new DecodingInfo(TYPE_SERIAL_RFID2_ZUCCHETTI, "SERIAL_RFID2_ZUCCHETTI", DecodingInfo.Type.SERIAL_TTL, false),
        new DecodingInfo(TYPE_SERIAL_RFID2_UID_DIRECT, "SERIAL_RFID2_UID_DIRECT", DecodingInfo.Type.SERIAL_TTL, true),
        new DecodingInfo(TYPE_SERIAL_RFID2_UID_REVERSE, "SERIAL_RFID2_UID_REVERSE", DecodingInfo.Type.SERIAL_TTL, true),
        new DecodingInfo(TYPE_SERIAL_MDB, "SERIAL_MDB", DecodingInfo.Type.SERIAL_TTL, false),
        new DecodingInfo(TYPE_SERIAL_EXECUTIVE, "SERIAL_EXECUTIVE", DecodingInfo.Type.SERIAL_TTL, false),
        new DecodingInfo(TYPE_SERIAL_MDB_KEY, "SERIAL_MDB_KEY", DecodingInfo.Type.SERIAL_TTL, false),
        new DecodingInfo(TYPE_RFID2_SERIAL_HITAG, "RFID2_SERIAL_HITAG", DecodingInfo.Type.SERIAL_TTL, true),
        new DecodingInfo(TYPE_SERIAL_CUSTOM_ENEL, "SERIAL_CUSTOM_ENEL", DecodingInfo.Type.SERIAL_TTL, true),

        /*********************************************************************
        *
        * WIEGAND TYPES
        *
        *********************************************************************/

        new DecodingInfo(TYPE_WIEGAND_26_BIT, "WIEGAND_26_BIT", DecodingInfo.Type.WIEGAND),
        new DecodingInfo(TYPE_WIEGAND_34_BIT, "WIEGAND_34_BIT", DecodingInfo.Type.WIEGAND),
        new DecodingInfo(TYPE_WIEGAND_37_BIT, "WIEGAND_37_BIT", DecodingInfo.Type.WIEGAND),
        new DecodingInfo(TYPE_WIEGAND_37_BIT_LONG, "WIEGAND_37_BIT_LONG", DecodingInfo.Type.WIEGAND),
        new DecodingInfo(TYPE_WIEGAND_40_BIT_WIEGAND, "WIEGAND_40_BIT_WIEGAND", DecodingInfo.Type.WIEGAND),
        new DecodingInfo(TYPE_WIEGAND_CORPORATE_1000, "WIEGAND_CORPORATE_1000", DecodingInfo.Type.WIEGAND),
        new DecodingInfo(TYPE_WIEGAND_32_CUSTOM1, "WIEGAND_32_CUSTOM1", DecodingInfo.Type.WIEGAND),
        new DecodingInfo(TYPE_WIEGAND_32_CUSTOM2, "WIEGAND_32_CUSTOM2", DecodingInfo.Type.WIEGAND),
        new DecodingInfo(TYPE_WIEGAND_36_CUSTOM1, "WIEGAND_36_CUSTOM1", DecodingInfo.Type.WIEGAND),
        new DecodingInfo(TYPE_WIEGAND_36_CUSTOM2, "WIEGAND_36_CUSTOM2", DecodingInfo.Type.WIEGAND),
        new DecodingInfo(TYPE_WIEGAND_36_CUSTOM3, "WIEGAND_36_CUSTOM3", DecodingInfo.Type.WIEGAND),
        new DecodingInfo(TYPE_WIEGAND_30_BIT, "WIEGAND_30_BIT", DecodingInfo.Type.WIEGAND),
        new DecodingInfo(TYPE_WIEGAND_37_BIT_BCD, "WIEGAND_37_BIT_BCD", DecodingInfo.Type.WIEGAND),
        new DecodingInfo(TYPE_WIEGAND_35_BIT_CORPORATE_1000, "WIEGAND_35_BIT_CORPORATE_1000", DecodingInfo.Type.WIEGAND),
        new DecodingInfo(TYPE_WIEGAND_46_BIT, "WIEGAND_46_BIT", DecodingInfo.Type.WIEGAND),
        new DecodingInfo(TYPE_WIEGAND_HID32_APERIO, "WIEGAND_HID32_APERIO", DecodingInfo.Type.WIEGAND),
        new DecodingInfo(TYPE_WIEGAND_HID64_APERIO, "WIEGAND_HID64_APERIO", DecodingInfo.Type.WIEGAND),
        new DecodingInfo(TYPE_WIEGAND_52_BIT_BCD, "WIEGAND_52_BIT_BCD", DecodingInfo.Type.WIEGAND),
        new DecodingInfo(TYPE_WIEGAND_48_BIT_CORPORATE_1000, "WIEGAND_48_BIT_CORPORATE_1000", DecodingInfo.Type.WIEGAND),
        new DecodingInfo(TYPE_WIEGAND_96_BIT_UHF, "WIEGAND_96_BIT_UHF", DecodingInfo.Type.WIEGAND, true),
        
        new DecodingInfo(TYPE_WIEGAND_56_BIT_ASCII, "WIEGAND_56_BIT_ASCII", DecodingInfo.Type.WIEGAND),
        new DecodingInfo(TYPE_WIEGAND_37_BIT_BCD_RAW, "WIEGAND_37_BIT_RAW_BCD", DecodingInfo.Type.WIEGAND),

        /*********************************************************************
        *
        * CHIAVETTE ELETTRONICHE
        * 
        *********************************************************************/

        new DecodingInfo(TYPE_RFID_125kHz_OCTAL_14D, "RFID_125kHz_OCTAL_14D"),
        new DecodingInfo(TYPE_RFID_125kHz_MICRONTEL, "RFID_125kHz_MICRONTEL"),
        new DecodingInfo(TYPE_RFID_125kHz_KRONOTECH_MIRROR, "RFID_125kHz_KRONOTECH_MIRROR"),
        new DecodingInfo(TYPE_RFID_125kHz_ASCII_HEX, "UNSUPPORTED"),
        new DecodingInfo(TYPE_RFID_125kHz_ASCII_HEX_REVERSE, "UNSUPPORTED"),

        /*********************************************************************
        *
        * MAGNETIC HEAD
        * 
        *********************************************************************/

        new DecodingInfo(TYPE_TRIPLE_TRACK_123, "TYPE_TRIPLE_TRACK_123", DecodingInfo.Type.TRIPLE_TRACK),
        new DecodingInfo(TYPE_TRIPLE_TRACK_321, "TYPE_TRIPLE_TRACK_321", DecodingInfo.Type.TRIPLE_TRACK),
        new DecodingInfo(TYPE_TRIPLE_TRACK_1, "TYPE_TRIPLE_TRACK_1", DecodingInfo.Type.TRIPLE_TRACK),
        new DecodingInfo(TYPE_TRIPLE_TRACK_2, "TYPE_TRIPLE_TRACK_2", DecodingInfo.Type.TRIPLE_TRACK),
        new DecodingInfo(TYPE_TRIPLE_TRACK_3, "TYPE_TRIPLE_TRACK_3", DecodingInfo.Type.TRIPLE_TRACK),
        new DecodingInfo(TYPE_MAGNETIC_SWIPE_TK1, "TYPE_MAGNETIC_SWIPE_TK1"),

        new DecodingInfo(TYPE_125KHZ_DALMINE, "TYPE_125KHZ_DALMINE", DecodingInfo.Type.CLOCK_DATA),


        /*********************************************************************
        *
        * NUOVI / PPC3000
        *
        *********************************************************************/
        new DecodingInfo(TYPE_WIEGAND_HID_36_BIT, "WIEGAND_HID_36_BIT", DecodingInfo.Type.WIEGAND),
        new DecodingInfo(TYPE_WIEGAND_HID_32_BIT, "WIEGAND_HID_32_BIT", DecodingInfo.Type.WIEGAND),


        /*********************************************************************
        *
        * EVOLUTION 2 / MECHATRONICS
        *
        *********************************************************************/
        new DecodingInfo(TYPE_MECHATRONICS, "MECHATRONICS", DecodingInfo.Type.SERIAL_TTL, true),
    
        /*********************************************************************
        *
        * LOCKS
        *
        *********************************************************************/
        new DecodingInfo(TYPE_LOCK_APERIO_MIFARE_CLASSIC_1_4_K, "LOCK_APERIO_MIFARE_CLASSIC_1_4_K", DecodingInfo.Type.SERIAL_TTL, true),
        new DecodingInfo(TYPE_LOCK_APERIO_DES_FIRE, "LOCK_APERIO_DES_FIRE", DecodingInfo.Type.SERIAL_TTL, true),
        new DecodingInfo(TYPE_LOCK_U_AND_Z_MIFARE_CLASSIC_1_4_K, "LOCK_U_AND_Z_MIFARE_CLASSIC_1_4_K", DecodingInfo.Type.SERIAL_TTL, true),
        new DecodingInfo(TYPE_LOCK_U_AND_Z_DES_FIRE, "LOCK_U_AND_Z_DES_FIRE", DecodingInfo.Type.SERIAL_TTL, true),
    };
}
