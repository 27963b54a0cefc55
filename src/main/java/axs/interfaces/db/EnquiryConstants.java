package axs.interfaces.db;

/**
 * Holds predefined enquiry IDs. Enquiries here are only the ones associated to card code read at particular reader, at particular time:
 * transits enquiries (similar to queues for filtering, but not linked to a particular card code...)
 * and transit counters (jobs, with id normally negative and independent from time at which the operation is executed).
 * Generic statistics results should be mapped at negative code in here as well (any "enquiry" to be viewed whenever the reader is Idle).
 * Permanent ids are made negative to prevent conflict (supposedly) with userder_enquiries.
 */
public interface EnquiryConstants {
    /**
     * Predefined codes are negative and consecutive from -100 upwards, so code minus START_CODE
     * gives the position in params.
     */
    static final int START_CODE = -100; // standard (as opposed to user-defined) enquiries are created from this code and upwards
    static final int FIRST_TRANSIT_LC         = START_CODE;  // first transit
    static final int FIRST_TRANSIT_RM         = START_CODE+1; // first transit remote
    static final int ALL_TRANSIT_LC           = START_CODE+2; // full list transit
    static final int ALL_TRANSIT_RM           = START_CODE+3; // full list transit remote
    static final int ALL_TRANSIT_TA_LC         = START_CODE+4; // full list transit labour (only TA)
    static final int ALL_TRANSIT_TA_RM        = START_CODE+5; // full list transit remote labour (only TA)
    static final int WITH_REASON_TA_LC        = START_CODE+6; // counter of TA transits (with reason)
    static final int WITH_REASON_TA_RM        = START_CODE+7; // counter of TA transits remote (with reason)
    static final int NONE_REASON_TA_LC        = START_CODE+8; // counter of TA transits (none reason)
    static final int NONE_REASON_TA_RM        = START_CODE+9; // counter of TA transits remote (none reason)
    static final int GENERIC_SQL_LC           = START_CODE+10; // generic SQL query
    static final int GENERIC_SQL_RM           = START_CODE+11; // generic SQL query remote
    static final int TODAY_TA_LC              = START_CODE+12; // list all transits of TA
    static final int TODAY_TA_RM              = START_CODE+13; // list all transits remote of TA
    /**
     * From here the local/remote pairing stops: codes -86 to -83 are local totals with no remote
     * twin. Code parity therefore does not tell local from remote; ask EnquiryParameters.isRemote.
     */
    static final int TOTAL_TODAY              = START_CODE+14;
    static final int TOTAL_YESTERDAY          = START_CODE+15; // not terminal dependant
    static final int TOTAL_THIS_MONTH         = START_CODE+16; // not terminal dependant
    static final int TOTAL_PREV_MONTH         = START_CODE+17; // not terminal dependant
    static final int LAST_NO_REAS_TA_LC       = START_CODE+18; // last NO REASON TA user
    static final int LAST_NO_REAS_TA_RM       = START_CODE+19; // last NO REASON TA user remote
    static final int LAST_TRANSIT_TA_LC       = START_CODE+20; // last user of TA role
    static final int LAST_TRANSIT_TA_RM       = START_CODE+21; // last user of TA role remote

    /**
     * Entry order must follow the codes: the entry at index i must carry id START_CODE+i. For
     * example, TODAY_TA_LC is -88 and sits at index 12. A misplaced entry makes getParam return
     * null for its code. The last flag marks X1-only totals.
     */
    static final EnquiryParameters params[] = {
        new EnquiryParameters(FIRST_TRANSIT_LC,        false,  "FIRST LOCAL TRANSIT",               "Enquiry.firstTransitLocal",    false),
        new EnquiryParameters(FIRST_TRANSIT_RM,        true,   "FIRST REMOTE TRANSIT",              "Enquiry.firstTransitRemote",   false),
        new EnquiryParameters(ALL_TRANSIT_LC,          false,  "ALL LOCAL TRANSITS",                "Enquiry.allTransitsLocal",     false),
        new EnquiryParameters(ALL_TRANSIT_RM,          true,   "ALL REMOTE TRANSITS",               "Enquiry.allTransitsRemote",    false),
        new EnquiryParameters(ALL_TRANSIT_TA_LC,       false,  "ALL LOCAL TA TRANSITS",             "Enquiry.allTransitsTaLocal",   false),
        new EnquiryParameters(ALL_TRANSIT_TA_RM,       true,   "ALL REMOTE TA TRANSITS",            "Enquiry.allTransitsTaRemote",  false),
        new EnquiryParameters(WITH_REASON_TA_LC,       false,  "REASON LOCAL TRANSITS",             "Enquiry.withReasonLocal",      false),
        new EnquiryParameters(WITH_REASON_TA_RM,       true,   "REASON REMOTE TRANSITS",            "Enquiry.withReasonRemote",     false),
        new EnquiryParameters(NONE_REASON_TA_LC,       false,  "NO REASON LOCAL TRANSITS",          "Enquiry.noReasonLocal",        false),
        new EnquiryParameters(NONE_REASON_TA_RM,       true,   "NO REASON REMOTE TRANSITS",         "Enquiry.noReasonRemote",       false),
        new EnquiryParameters(GENERIC_SQL_LC,          false,  "GENERIC LOCAL TRANSITS",            "Enquiry.genericLocal",           false),
        new EnquiryParameters(GENERIC_SQL_RM,          true,   "GENERIC REMOTE TRANSITS",           "Enquiry.genericRemote",          false),
        new EnquiryParameters(TODAY_TA_LC,             false,  "TODAY LOCAL TRANSITS",              "Enquiry.todayLocal",           false),
        new EnquiryParameters(TODAY_TA_RM,             true,   "TODAY REMOTE TRANSITS",             "Enquiry.todayRemote",          false),
        new EnquiryParameters(TOTAL_TODAY,             false,  "TOTAL TODAY LOCAL TRANSITS",        "Enquiry.totalTodayLocal",      true),  // X1-only.ONE LINE
        new EnquiryParameters(TOTAL_YESTERDAY,         false,  "TOTAL YESTERDAY LOCAL TRANSITS",    "Enquiry.totalYesterdayLocal",  true),  // X1-only.ONE LINE
        new EnquiryParameters(TOTAL_THIS_MONTH,        false,  "TOTAL THIS MONTH LOCAL TRANSITS",   "Enquiry.totalThisMonthLocal",  true),  // X1-only.ONE LINE
        new EnquiryParameters(TOTAL_PREV_MONTH,        false,  "TOTAL PREV MONTH LOCAL TRANSITS",   "Enquiry.totalPrevMonthLocal",  true),  // X1-only.ONE LINE
        new EnquiryParameters(LAST_NO_REAS_TA_LC,      false,  "LAST LOCAL NO REASON TA TRANSIT",   "Enquiry.lastTaNoReasonLocal",   false),
        new EnquiryParameters(LAST_NO_REAS_TA_RM,      true,   "LAST REMOTE NO REASON TA TRANSIT",  "Enquiry.lastTaNoReasonRemote",  false),
        new EnquiryParameters(LAST_TRANSIT_TA_LC,      false,  "LAST LOCAL TA TRANSIT",             "Enquiry.lastTaLocal",       false),
        new EnquiryParameters(LAST_TRANSIT_TA_RM,      true,   "LAST REMOTE TA TRANSIT",            "Enquiry.lastTaRemote",      false)
    };

    /**
     * Currently 22, the count of predefined codes. EnquiryStringPuller uses it to size its string
     * table. A new code needs a new params entry at the matching index, or it is neither counted
     * nor found.
     */
    static final int HOW_MANY_CODES = params.length;

    /**
     * These values select a layout and are not enquiry counts. FOUR_ENQUIRIES_PRESENTATION is 3,
     * so never use the value as a number of enquiries.
     */
    static final int SINGLE_ENQUIRY_PRESENTATION = 1;
    static final int TWO_ENQUIRIES_PRESENTATION  = 2;
    static final int FOUR_ENQUIRIES_PRESENTATION = 3;
}
