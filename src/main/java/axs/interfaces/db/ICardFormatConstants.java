/*
 * Defines byte codes for card technology types, numbered without gaps from 0 to 26, and a TYPES
 * array of their constant names for debug output. A code is also an index into TYPES, e.g.
 * TYPE_TECHONOLOGY_MIFARE is 2 and TYPES[2] is "TYPE_TECHONOLOGY_MIFARE". A new type therefore
 * needs both a constant and a name at the matching position.
 */
package axs.interfaces.db;

/**
 * ICardFormat constants
 */
public interface ICardFormatConstants
{
    // TYPE_TECHONOLOGY_xxxx
    final byte TYPE_TECHONOLOGY_UNKNOWN       = 0; // see AsyncDataAdapter
    /**
     * Interface fields are implicitly public static final, so any implementor sees these as
     * inherited constants.
     */
    final byte TYPE_TECHONOLOGY_MAGNETIC      = 1; // Mag AND Mag codes (check JobsDefinitions)
    final byte TYPE_TECHONOLOGY_MIFARE        = 2; // Mifare
    final byte TYPE_TECHONOLOGY_LEGIC         = 3; // Legic codes
    final byte TYPE_TECHONOLOGY_HID           = 4; // Hid codes
    final byte TYPE_TECHONOLOGY_UNIQUE        = 5; // RACK Unique codes
    final byte TYPE_TECHONOLOGY_BIO_FINGER    = 6; // RACK Bio fait codes
    final byte TYPE_TECHONOLOGY_BIO_IRIS      = 7; // RACK Iris codes
    final byte TYPE_TECHONOLOGY_VEHICLE_PLATE = 8; // RACK Plate
    /**
     * From here on, codes carry no inline comment, and only their names tell them apart.
     */
    final byte TYPE_TECHONOLOGY_HID_CORPORATE = 9;
    final byte TYPE_TECHONOLOGY_HID_40_BIT    = 10;
    final byte TYPE_TECHONOLOGY_TRAILER_PLATE = 11;// Plates from other sources
    final byte TYPE_TECHONOLOGY_BARCODE       = 12;
    final byte TYPE_TECHONOLOGY_UHF           = 13;
    final byte TYPE_TECHONOLOGY_TICKET        = 14;
    final byte TYPE_TECHONOLOGY_TRAIN_TICKET  = 15;
    final byte TYPE_TECHONOLOGY_KEYBOARD      = 16;// this as well with manual input and 2nd digit modifier
    final byte TYPE_TECHONOLOGY_MECHATRONIC   = 17;
    final byte TYPE_TECHONOLOGY_HID_26_BIT    = 18;
    final byte TYPE_TECHONOLOGY_HID_48_BIT    = 19;
    final byte TYPE_TECHONOLOGY_FACE          = 20;
    final byte TYPE_TECHONOLOGY_BLE           = 21;
    final byte TYPE_TECHONOLOGY_HITAG         = 22;
    final byte TYPE_TECHONOLOGY_BLETAG        = 23;
    final byte TYPE_TECHONOLOGY_SMARTCARD     = 24;
    final byte TYPE_TECHONOLOGY_UHF_VEHICLE   = 25;
    /**
     * This is the highest code. TYPES has 27 entries, indexes 0 to 26, so using any byte outside
     * that range as an index throws ArrayIndexOutOfBoundsException.
     */
    final byte TYPE_TECHONOLOGY_GREEN_PASS    = 26;

    // debug purposes
    static final String TYPES[] = {
        "TYPE_TECHONOLOGY_UNKNOWN"
        ,"TYPE_TECHONOLOGY_MAGNETIC"
        ,"TYPE_TECHONOLOGY_MIFARE"
        ,"TYPE_TECHONOLOGY_LEGIC"
        ,"TYPE_TECHONOLOGY_HID"
        ,"TYPE_TECHONOLOGY_UNIQUE"
        ,"TYPE_TECHONOLOGY_BIO_FINGER"
        ,"TYPE_TECHONOLOGY_BIO_IRIS"
        ,"TYPE_TECHONOLOGY_VEHICLE_PLATE"
        ,"TYPE_TECHONOLOGY_HID_CORPORATE"
        ,"TYPE_TECHONOLOGY_HID_40_BIT"
        ,"TYPE_TECHONOLOGY_TRAILER_PLATE"
        ,"TYPE_TECHONOLOGY_BARCODE"
        ,"TYPE_TECHONOLOGY_UHF"
        ,"TYPE_TECHONOLOGY_TICKET"
        ,"TYPE_TECHONOLOGY_TRAIN_TICKET"
        ,"TYPE_TECHONOLOGY_KEYBOARD"
        ,"TYPE_TECHONOLOGY_MECHATRONIC"
        ,"TYPE_TECHONOLOGY_HID_26_BIT"
        ,"TYPE_TECHONOLOGY_HID_48_BIT"
        ,"TYPE_TECHONOLOGY_FACE"
        ,"TYPE_TECHONOLOGY_BLE"
        ,"TYPE_TECHONOLOGY_HITAG"
        ,"TYPE_TECHONOLOGY_BLETAG"
        ,"TYPE_TECHONOLOGY_SMARTCARD"
        ,"TYPE_TECHONOLOGY_UHF_VEHICLE"
        ,"TYPE_TECHONOLOGY_GREEN_PASS"
    };

}
