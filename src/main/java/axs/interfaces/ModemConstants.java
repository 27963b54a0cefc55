/*
 * Result codes, their printable names, property keys and default serial settings for modems.
 */
package axs.interfaces;

public interface ModemConstants {

    public static final byte
            AT_OK = 0,
            AT_DIAL_BUSY = 1,
            AT_NO_CARRIER = 2,
            AT_WRITE_ERROR = 3,
            AT_TIMEOUT = 4,
            AT_DELAYED_CALL = 5,
            AT_AVAIL_ERROR = 6,
            AT_READ_ERROR = 7;

    /**
     * Names are indexed by result code, e.g. AT[AT_TIMEOUT] is AT[4], "AT_TIMEOUT". Keep this
     * order in step with the codes 0 to 7.
     */
    public static final String[]
            AT = {"AT_OK",
            "AT_DIAL_BUSY",
            "AT_NO_CARRIER",
            "AT_WRITE_ERROR",
            "AT_TIMEOUT",
            "AT_DELAYED_CALL",
            "AT_AVAIL_ERROR",
            "AT_READ_ERROR"
    };

    /**
     * Property keys under which modem command strings are looked up.
     */
    public static final String MODEM_INIT_STRING = "modem.init.string";
    public static final String MODEM_DATA_STRING = "modem.data.string";
    public static final String MODEM_V32_STRING = "modem.v32.string";
    public static final String MODEM_CREG_STRING = "modem.creg.string";
    public static final String MODEM_CSQ_STRING = "modem.csq.string";
    public static final String MODEM_COPS_STRING = "modem.cops.string";

    /**
     * Default line settings. Parity 0 and flow control 0 equal PARITY_NONE and FLOWCONTROL_NONE in
     * SerialConstants, so the defaults are 8 data bits, no parity, 1 stop bit and no flow control.
     */
    public static final int DEFAULT_PARITY = 0;
    public static final int DEFAULT_STOP_BITS = 1;
    public static final int DEFAULT_DATA_BITS = 8;
    public static final int DEFAULT_SPEED = 1200;
    public static final int DEFAULT_FLOW_CONTROL = 0;
    public static final int MAX_MODEMS = 9;

}
