/*
 * Numbers the display words and sentences and names a key for each. IDs start at FIRST_ID and each
 * constant is the previous one plus one, so they run from 1 to 95 without gaps. wordNames holds
 * the key for ID n at position n, with slot 0 as a placeholder, and HOW_MANY_WORDS is its length.
 * WordStringPuller reads both: the array as its key table and the length as its entry count.
 */
package axs.utilities.bundle;

/**
 * Every field of an interface is implicitly public, static and final, so the int IDs are
 * compile-time constants that are copied into the classes using them. Changing a value means
 * recompiling those classes.
 */
public interface WordConstants
{
    /**
     * Starting at 1 leaves position 0 of wordNames for the VOID 0 placeholder, so an ID can be
     * used directly as an array position.
     */
    public static final int FIRST_ID = 1;
    
    /**
     * Each ID is chained to the one before it, so inserting a constant shifts every later ID by
     * one, and wordNames then needs a key at the same position.
     */
    public static final int ENTRY_WORD = FIRST_ID;
    public static final int EXIT_WORD = ENTRY_WORD+1;
    
    public static final int AT_TIME_WORD = EXIT_WORD+1;
    public static final int IN_DATE_WORD = AT_TIME_WORD+1;
    
    public static final int NO_RESULTS_SENTENCE = IN_DATE_WORD+1;
    public static final int UNKNOWN_REASON_SENTENCE = NO_RESULTS_SENTENCE+1;
    
    public static final int ENTRY_CHAR = UNKNOWN_REASON_SENTENCE+1;
    public static final int EXIT_CHAR = ENTRY_CHAR+1;
    
    /**
     * These are IDs 9, 10 and 11. WordStringPuller.getKey returns the array string, not the
     * constant name, and here those strings are VOID 1, VOID 2 and VOID 4.
     */
    public static final int VOID_LOCATION_1 = EXIT_CHAR+1;
    public static final int VOID_LOCATION_2 = VOID_LOCATION_1+1;
    public static final int VOID_LOCATION_3 = VOID_LOCATION_2+1;
    
    public static final int SERVICE_UNAVIABLE_SENTENCE = VOID_LOCATION_3+1;
    public static final int INSERT_PIN_SENTENCE = SERVICE_UNAVIABLE_SENTENCE+1;    
    
    public static final int FORCE_ENTRY_SENTENCE = INSERT_PIN_SENTENCE+1;
    public static final int FORCE_EXIT_SENTENCE = FORCE_ENTRY_SENTENCE+1;

    public static final int XPOINT_SENTENCE = FORCE_EXIT_SENTENCE+1;
    public static final int USE_CODE_SENTENCE = XPOINT_SENTENCE+1;
    
    /**
     * IDs 18 to 21 run from BACK to BACK_TO_TA. The Browser group that follows starts at 22 with
     * LET_US_SWIPE.
     */
    public static final int BACK = USE_CODE_SENTENCE+1;
    public static final int BACK_TO_PREVIOUS = BACK+1;
    public static final int BACK_TO_MENU = BACK_TO_PREVIOUS+1;
    public static final int BACK_TO_TA = BACK_TO_MENU+1;
         /************** Browser ************/
    public static final int LET_US_SWIPE=BACK_TO_TA+1;
    /**
     * ID 23. The browser words continue one per line up to CANCEL_COMMAND_LONG_WORD at 42.
     */
    public static final int CODE_WORD = LET_US_SWIPE+1;
    public static final int MODE_WORD = CODE_WORD+1;
    public static final int ZOOM_WORD = MODE_WORD+1;
    public static final int PREVIOUS_PAGE_WORD = ZOOM_WORD+1;
    public static final int NEXT_PAGE_WORD = PREVIOUS_PAGE_WORD+1;
    public static final int RELOADING_WORD = NEXT_PAGE_WORD+1;
    public static final int STOP_LOADING_WORD = RELOADING_WORD+1;
    public static final int ZOOM_IN_WORD = STOP_LOADING_WORD+1;
    public static final int ZOOM_OUT_WORD = ZOOM_IN_WORD+1;	 
    public static final int SCROLL_MODE_WORD = ZOOM_OUT_WORD+1;
    public static final int QUICK_SCROLL_MODE_WORD = SCROLL_MODE_WORD+1;
    public static final int TWO_D_NAVIGATION_MODE_WORD = QUICK_SCROLL_MODE_WORD+1;	 
    public static final int EXIT_BROWSING_WORD = TWO_D_NAVIGATION_MODE_WORD+1;
    public static final int SCROLL_WORD = EXIT_BROWSING_WORD+1;	 
    public static final int QUICK_SCROLL_WORD = SCROLL_WORD+1;
    public static final int TWO_D_NAVIGATION_WORD = QUICK_SCROLL_WORD+1;	 
    /**
     * IDs 39 and 40, with the long variants at 41 and 42.
     */
    public static final int CONFIRM_COMMAND_SHORT_WORD = TWO_D_NAVIGATION_WORD+1;
    public static final int CANCEL_COMMAND_SHORT_WORD = CONFIRM_COMMAND_SHORT_WORD+1;    
    public static final int CONFIRM_COMMAND_LONG_WORD = CANCEL_COMMAND_SHORT_WORD+1;
    public static final int CANCEL_COMMAND_LONG_WORD = CONFIRM_COMMAND_LONG_WORD+1;
    	 	   
    /**
     * ID 43 opens the intercom group, which runs from 43 to 47.
     */
    public static final int INTERCOM_CONNECTION=CANCEL_COMMAND_LONG_WORD+1;
    public static final int INTERCOM_CONNECTED=INTERCOM_CONNECTION+1;
    public static final int INTERCOM_DENIED=INTERCOM_CONNECTED+1;
    /**
     * ID 46. Its key in wordNames is INTERCOM DISCONNECTED, not a copy of this constant's name.
     */
    public static final int INTERCOM_NOT_CONNECTED=INTERCOM_DENIED+1;
    public static final int INTERCOM_CONNECTING=INTERCOM_NOT_CONNECTED+1;  
    /**
     * IDs 48 to 69 run on without a group break; ACCESS_GRANTED, for instance, is 58.
     */
    public static final int ATTENDANCE_TAB=INTERCOM_CONNECTING+1;
    public static final int ATTENDANCE_DESCRIPTION=ATTENDANCE_TAB+1;
    public static final int ENQUIRY_BEFORE_ID = ATTENDANCE_DESCRIPTION+1;
    public static final int EXTERNAL_APPLICATION_RESULT = ENQUIRY_BEFORE_ID+1;
    public static final int PRESS_X_LINK_TO = EXTERNAL_APPLICATION_RESULT+1;
    public static final int PERSONAL_MENUES = PRESS_X_LINK_TO+1;
    public static final int BACK_TAB = PERSONAL_MENUES+1;
    public static final int PRESS_X_TO_EXIT = BACK_TAB+1;
    public static final int PRESS_X_TO_CONFIRM = PRESS_X_TO_EXIT+1;
    /**
     * ID 57. Its key is IDENTIFY TO CONFIRM, spelled differently from the constant.
     */
    public static final int IDENFITY_TO_CONFIRM = PRESS_X_TO_CONFIRM+1;
    public static final int ACCESS_GRANTED = IDENFITY_TO_CONFIRM+1;
    public static final int SECOND_CARD_FOR_ESCORT = ACCESS_GRANTED+1;
    public static final int TOTAL = SECOND_CARD_FOR_ESCORT+1;
    public static final int PARTIAL = TOTAL+1;
    public static final int INTERCOM_CONNECTED_TOP = PARTIAL+1;
    public static final int INTERCOM_TIME_LEFT = INTERCOM_CONNECTED_TOP+1;
    public static final int F_TO_FINISH  = INTERCOM_TIME_LEFT+1;
    public static final int COMUNICATION_FINISHED  = F_TO_FINISH+1;
    public static final int SHORTCUT = COMUNICATION_FINISHED+1;
    public static final int MENU = SHORTCUT+1;
    public static final int PLEASE_WAIT = MENU+1;
    public static final int REMOTE_REQUEST = PLEASE_WAIT+1;
    /**
     * IDs 70 to 84 are the ICOM entries. Their keys keep underscores, for example ICOM_CONNECTING
     * at position 70, while the other keys use spaces.
     */
    public static final int ICOM_CONNECTING = REMOTE_REQUEST+1;
    public static final int ICOM_BEGINNING = ICOM_CONNECTING+1;
    public static final int ICOM_NOT_AVAILABLE = ICOM_BEGINNING+1;
    public static final int ICOM_WAIT = ICOM_NOT_AVAILABLE+1;
    public static final int ICOM_FOR = ICOM_WAIT+1;
    public static final int ICOM_SECONDS_LEFT = ICOM_FOR+1;
    public static final int ICOM_SPEAKING = ICOM_SECONDS_LEFT+1;
    public static final int ICOM_WITH = ICOM_SPEAKING+1;
    public static final int ICOM_REFUSE = ICOM_WITH+1;
    public static final int ICOM_BASIC_REFUSE = ICOM_REFUSE+1;
    public static final int ICOM_END = ICOM_BASIC_REFUSE+1;
    public static final int ICOM_OPEN = ICOM_END+1;
    public static final int ICOM_F_FOR_CLOSE = ICOM_OPEN+1;
    public static final int ICOM_INTERRUPT = ICOM_F_FOR_CLOSE+1;
    public static final int ICOM_END_TOOLTIP = ICOM_INTERRUPT+1;
    /**
     * From ID 85 onward the keys are space-separated again.
     */
    public static final int ARBITRARY_REASON = ICOM_END_TOOLTIP+1;
    public static final int NEXT_CARD = ARBITRARY_REASON+1;
    public static final int NO_REASON = NEXT_CARD+1;
    public static final int AND = NO_REASON+1;
    public static final int START = AND+1;
    public static final int END = START+1;
    public static final int USER_SELECTED_STATUS = END+1;
    public static final int SECONDS = USER_SELECTED_STATUS +1;
    public static final int SENDING_FIRMWARE = SECONDS +1;
    public static final int WINK = SENDING_FIRMWARE +1;
    /**
     * This is the highest ID, 95, and the last position of the 96-entry wordNames. A constant
     * added after it needs a matching key appended. Otherwise its ID equals HOW_MANY_WORDS, and
     * WordStringPuller.getKey returns null for it.
     */
    public static final int READ_GREEN_PASS_SENTENCE = WINK +1;
    
//////////////////////////////////////////////////////////////////////////////////////////////
        
    public static String[] wordNames = {
        "VOID 0",
        "ENTRY WORD",
        "EXIT WORD",
        
        "AT TIME WORD",
        "IN DATE WORD",
        
        "NO RESULTS SENTENCE",
        "UNKNOWN REASON SENTENCE",
        
        "ENTRY CHAR",
        "EXIT CHAR",
        "VOID 1",
        "VOID 2",
        "VOID 4",
        
        "SERVICE UNAVIABLE SENTENCE",
        "INSERT PIN SENTENCE",
        
        "FORCE ENTRY SENTENCE",
        "FORCE EXIT SENTENCE",
        
        "XPOINT SENTENCE",
        "USE CODE SENTENCE",
        
        "BACK",
        "BACK TO PREVIOUS",        
        "BACK TO MENU",
        "BACK TO TA",
	/************** Browser ************/
        "LET US SWIPE",
        "CODE WORD",
        "MODE WORD",
	"ZOOM WORD",
        "PREVIOUS PAGE WORD",
        "NEXT PAGE WORD",
        "RELOADING WORD",
        "STOP LOADING WORD",
        "ZOOM IN WORD",
        "ZOOM OUT WORD",
	"SCROLL MODE WORD",
        "QUICK SCROLL MODE WORD",
        "TWO D NAVIGATION MODE WORD",
        "EXIT BROWSING WORD",
        "SCROLL WORD",
	"QUICK SCROLL WORD",
        "TWO D NAVIGATION WORD",	
        "CONFIRM COMMAND SHORT WORD",
        "CANCEL COMMAND SHORT WORD",
        "CONFIRM COMMAND LONG WORD",
        "CANCEL COMMAND LONG WORD",	
	
        "INTERCOM CONNECTION",
        "INTERCOM CONNECTED",
        "INTERCOM DENIED",
        "INTERCOM DISCONNECTED",
        "INTERCOM CONNECTING",        
        "ATTENDANCE TAB",
        "ATTENDANCE DESCRIPTION",
        "ENQUIRY BEFORE ID",
        "EXTERNAL APPLICATION RESULT",
        "PRESS X LINK TO",
        "PERSONAL MENUES",
        "BACK TAB",
        "PRESS X TO EXIT",
        "PRESS X TO CONFIRM",
        "IDENTIFY TO CONFIRM",
        "ACCESS GRANTED",
        "SECOND CARD FOR ESCORT",
        "TOTAL",
        "PARTIAL",
        "INTERCOM CONNECTED TOP",
        "INTERCOM TIME LEFT",
        "F TO FINISH",
        "COMUNICATION FINISHED",
        "SHORTCUT",
        "MENU",
        "PLEASE WAIT",
        "REMOTE REQUEST",
        "ICOM_CONNECTING",
        "ICOM_BEGINNING",
        "ICOM_NOT_AVAILABLE",
        "ICOM_WAIT",
        "ICOM_FOR",
        "ICOM_SECONDS_LEFT",
        "ICOM_SPEAKING",
        "ICOM_WITH",
        "ICOM_REFUSE",
        "ICOM_BASIC_REFUSE",
        "ICOM_END",
        "ICOM_OPEN",
        "ICOM_F_FOR_CLOSE",
        "ICOM_INTERRUPT",
        "ICOM_END_TOOLTIP",
        "ARBITRARY REASON",
        "NEXT CARD",
        "NO REASON",
        "AND",
        "START",
        "END",
        "USER SELECTED STATUS",
        "SECONDS",
        "SENDING FIRMWARE",
        "WINK",
	"READ GREEN PASS SENTENCE"
    };
    /**
     * This value is read from the array when the interface is initialized, so it is not a
     * compile-time constant and follows the array size by itself. Counting the placeholder slot it
     * is 96, one more than the highest ID, and WordStringPuller passes it to StringPuller as the
     * entry count.
     */
    public static final int HOW_MANY_WORDS = wordNames.length;
}
