/*
 * Declares the per-terminal access-control behaviors and the boolean queries an implementing class
 * answers about them. Each behavior has a slot number (the I_ constants), and its name sits at the
 * same position in INDEXES, so INDEXES[I_CARD_CHECK] is "I_CARD_CHECK". A behavior's setting is
 * one of five byte codes whose names line up with SETTINGS in the same way. A separate group of
 * APB bit flags describes the direction and scope of the anti-passback control. The methods
 * report, per behavior, whether it is enabled and which setting applies.
 */
package axs.db.types;

import axs.util.MathUtils;

public interface ITerminalBehavior
{
    /**
     * Order must match the I_ constants below. BEHAVIORS is taken from this array's length, so
     * adding a behavior means appending its name here and declaring a constant with the next
     * number.
     */
    public static final String[] INDEXES = {"I_LDA_TERMINAL", "I_LDA_TIME_IN", "I_LDA_TIME_OUT", "I_CARD_CHECK", "I_APB_CONTROL",
        "I_APB_LUNCH", "I_APB_KEYS_CHECK", "I_APB_MAX_ZONE", "I_APB_STAYTIME", "I_APB_LUNCH_COUNT", "I_APB_CREDITS",
        "I_APB_DEC_CREDITS", "I_PATH_CONTROL", "I_SCHEDULED_PRESENCES", "I_MASK_FACE", "I_HEALTH_CHECK", "I_VERIFY_FACE",
        "I_GREEN_PASS"};

    /**
     * 18 with the current list, and usable as the size of any per-behavior array indexed by the I_
     * constants.
     */
    public static final int BEHAVIORS = INDEXES.length;
    
    public static final int I_LDA_TERMINAL = 0;
    public static final int I_LDA_TIME_IN = 1;
    public static final int I_LDA_TIME_OUT = 2;
    public static final int I_CARD_CHECK = 3;
    public static final int I_APB_CONTROL = 4;
    public static final int I_APB_LUNCH = 5;
    public static final int I_APB_KEYS_CHECK = 6;
    public static final int I_APB_MAX_ZONE = 7;
    public static final int I_APB_STAYTIME = 8;
    public static final int I_APB_LUNCH_COUNT = 9;
    public static final int I_APB_CREDITS = 10;
    public static final int I_APB_DEC_CREDITS = 11;
    public static final int I_PATH_CONTROL = 12;
    public static final int I_SCHEDULED_PRESENCES = 13;
    public static final int I_MASK_FACE = 14;
    public static final int I_HEALTH_CHECK = 15;
    public static final int I_VERIFY_FACE = 16;
    public static final int I_GREEN_PASS = 17;

    /**
     * Negative, so they fall outside 0..BEHAVIORS-1, can't index INDEXES or a per-behavior array,
     * and are distinct from every slot number.
     */
    public static final int I_APB_CONTROL_IN = -1;
    public static final int I_APB_CONTROL_OUT = -2;

    /**
     * Indexed by the setting codes below: SETTINGS[FORCEABLE] is "FORCEABLE", so the codes must
     * stay 0 to 4 in this order.
     */
    public static final String[] SETTINGS =
    {
        "BLOCKING",
        "NO_BLOCK",
        "FORCEABLE",
        "DISABLED",
        "DONT_CARE"
    };
    public static final byte BLOCKING = 0x00;
    public static final byte NO_BLOCK = 0x01;
    public static final byte FORCEABLE = 0x02;
    public static final byte DISABLED = 0x03;
    public static final byte DONT_CARE = 0x04;

    /**
     * APB flags start at 0x10, above every setting code, so they never share a bit with
     * BLOCKING..DONT_CARE; APB_ALL is 0x10 | 0x20 = 0x30.
     */
    public static final byte APB_IN = (byte) 0x10;
    public static final byte APB_OUT = (byte) 0x20;
    public static final byte APB_ALL = (byte) (APB_IN | APB_OUT);

    public static final byte APB_NONE = (byte) 0x00;    // the apb control is done for any zone and every time 
    
    public static final byte APB_ZONE = (byte) 0x40;    // the apb control is done only within the same zone
    /**
     * 0x80 is above Byte.MAX_VALUE, so unlike the flags above it cannot be assigned as a plain
     * constant without a cast, and it is built through MathUtils.getByte.
     */
    public static final byte APB_TIME = MathUtils.getByte(0x80);    // control is done only for "t" minutes

    public boolean isApbOutEnabled();

    public boolean isApbInEnabled();

    public boolean isApbEnabled();

    public boolean isApbDropZone();

    public boolean isApbLunchEnabled();

    public boolean isCardCheckEnabled();

    public boolean isAuthLevelEnabled();

    public boolean isApbMaxZoneEnabled();

    public boolean isApbKeysCheckEnabled();

    public boolean isAuthTimeInEnabled();

    public boolean isAuthTimeOutEnabled();
        
    public boolean isPathControlEnabled();
    
    public boolean isScheduledPresencesEnabled();

    public boolean isMaskFaceEnable();

    public boolean isHealthCheckEnabled();
    
    public boolean isVerifyFaceEnable();

    public boolean isGreenPassEnabled();

    /**
     * Only the four APB behaviors have a Blocking query; the other behaviors are asked through the
     * Forceable, NotBlocking and DontCare groups that follow.
     */
    public boolean isApbControlBlocking();

    public boolean isApbLunchBlocking();

    public boolean isApbMaxZoneBlocking();

    public boolean isApbKeysCheckBlocking();
    
    public boolean isApbLunchForceable();

    public boolean isApbControlForceable();

    public boolean isCardCheckForceable();

    public boolean isAuthLevelForceable();

    public boolean isApbMaxZoneForceable();

    public boolean isApbKeysCheckForceable();

    public boolean isAuthTimeInForceable();

    public boolean isAuthTimeOutForceable();

    public boolean isPathControlForceable();
    
    public boolean isScheduledPresencesForceable();

    public boolean isMaskFaceForceable();
 
    public boolean isHealthCheckForceable();
    
    public boolean isVerifyFaceForceable();
    
    public boolean isGreenPassForceable();
    
    public boolean isCardCheckNotBlocking();

    public boolean isAuthLevelNotBlocking();

    public boolean isApbControlNotBlocking();

    public boolean isApbLunchNotBlocking();

    public boolean isApbMaxZoneNotBlocking();

    public boolean isApbKeysCheckNotBlocking();

    public boolean isAuthTimeInNotBlocking();

    public boolean isAuthTimeOutNotBlocking();

    public boolean isPathControlNotBlocking();
    
    public boolean isScheduledPresencesNotBlocking();
    
    public boolean isMaskFaceNotBlocking();

    public boolean isHealthCheckNotBlocking();
    
    public boolean isVerifyFaceNotBlocking();
    
    public boolean isGreenPassNotBlocking();

    public boolean isCardCheckDontCare();

    public boolean isAuthLevelDontCare();

    public boolean isApbControlDontCare();

    public boolean isApbLunchDontCare();

    public boolean isApbMaxZoneDontCare();

    public boolean isApbKeysCheckDontCare();

    public boolean isAuthTimeInDontCare();

    public boolean isAuthTimeOutDontCare();
    
    public boolean isDisableAllControls();

    public boolean isApbTimeZone();

    public boolean isPathControlDontCare();
    
    public boolean isScheduledPresencesDontCare();
    
    public boolean isMaskFaceDontCare();

    public boolean isHealthCheckDontCare();
    
    public boolean isVerifyFaceDontCare();

    public boolean isGreenPassDontCare();
}
