/*
 * Gathers the bounds and defaults for BLE gate settings: timeouts, widths, dBm reference,
 * propagation constant, filter factors, thresholds and flags. Several defaults are strings holding
 * two comma-separated values, such as "24.0,24.0". Fields declared in an interface are implicitly
 * public static final.
 */
package axs.object.beans;

import java.math.BigDecimal;

public interface BleGateConstants {


    static final public int MAX_OUTSIDE_AREA_TIMEOUT = 99;
    static final public int DEF_OUTSIDE_AREA_TIMEOUT = 4;
    static final public int MIN_OUTSIDE_AREA_TIMEOUT = 1;

    static final public int MAX_DETECTION_TIMEOUT = 99;
    static final public int DEF_DETECTION_TIMEOUT = 10;
    static final public int MIN_DETECTION_TIMEOUT = 1;

    static final public String  DEF_DETECTION_HIGH_THRESHOLD = "24.0,24.0";
    static final public String  DEF_DETECTION_LOW_THRESHOLD  = "15.0,15.0";


    static final public String  DEF_RSSI_ATTENUATION         = "0,0";


    /**
     * Digit limits for decimal settings. GENERIC allows 3 integer digits and 1 fractional digit,
     * which fits 50.0; FACTOR_FILTER allows 1 and 2, which fits values from 0.05 to 1.00.
     */
    enum DecimalDigits {
        GENERIC(3, 1),
        FACTOR_FILTER(1, 2);

        private final int integerDigits;
        private final int fractional;

        private DecimalDigits(int integerDigits, int fractional){
            this.integerDigits = integerDigits;
            this.fractional = fractional;
        }

        public int getIntegerDigits() {
            return this.integerDigits;
        }

        public int getFractional() {
            return this.fractional;
        }
    }

    /**
     * These are BigDecimal values built from strings, so their scale counts for equals: "50.0" and
     * "50" are not equal, although compareTo treats them as the same.
     */
    static final public BigDecimal MAX_GATE_WIDTH      = new BigDecimal( "50.0");
    static final public BigDecimal DEF_GATE_WIDTH      = new BigDecimal( "10.0");
    static final public BigDecimal MIN_GATE_WIDTH      = new BigDecimal( "0");

    static final public BigDecimal MAX_CENTRAL_AREA_WIDTH = new BigDecimal( "50");
    static final public BigDecimal DEF_CENTRAL_AREA_WIDTH = new BigDecimal( "1.0");
    static final public BigDecimal MIN_CENTRAL_AREA_WIDTH =  new BigDecimal( "0");

    /**
     * All three values are negative, so MAX, at -38, is the one closest to zero; the default -69
     * lies between it and -103.
     */
    static final public int         MAX_DBM_REFERENCE      = -38;
    static final public int         DEF_DBM_REFERENCE      = -69;
    static final public int         MIN_DBM_REFERENCE      = -103;

    static final public BigDecimal MAX_CONST_PROPAG       = new BigDecimal( "10");
    static final public BigDecimal DEF_CONST_PROPAG       = new BigDecimal( "2.2");
    static final public BigDecimal MIN_CONST_PROPAG       = new BigDecimal( "1.0");

    /**
     * The filter factor ranges from 0.01 to 1.00, with separate defaults for the general, found
     * and lost cases.
     */
    static final public BigDecimal MAX_FACTOR_FILTER       = new BigDecimal( "1.00");
    static final public BigDecimal DEF_FACTOR_FILTER       = new BigDecimal( "0.05");
    static final public BigDecimal DEF_FACTOR_FILTER_FOUND = new BigDecimal( "0.10");
    static final public BigDecimal DEF_FACTOR_FILTER_LOST  = new BigDecimal( "0.30");
    static final public BigDecimal MIN_FACTOR_FILTER       = new BigDecimal( "0.01");


    static final public String  DEF_RSSI_SMOOTH            = "-6.0,-6.0";

    static final public String  DEF_DISTANCE_NEAR_THRESHOLD = "6.5,6.5";
    static final public String  DEF_DISTANCE_FAR_THRESHOLD  = "8,8";

    static final public int MAX_PEOPLE_COUNT_TIMEOUT = 99;
    static final public int DEF_PEOPLE_COUNT_TIMEOUT = 3;
    static final public int MIN_PEOPLE_COUNT_TIMEOUT = 1;

    static final public boolean DEF_ENABLE_PEOPLE_COUNTER = true;
    static final public boolean DEF_DEBUG_MODE            = false;
}
