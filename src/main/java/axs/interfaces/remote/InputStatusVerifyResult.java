package axs.interfaces.remote;

import axs.object.status.InputStatus;

/**
 * <p>Title: InputStatusVerifyResult.java</p>
 *
 * <p>Description: Interface for the objects containing the status result of an InputStatus object.
 * Store both the reasons why an input is in alternate status on
 * the auto disable feature of the input status.</p>
 * <p>
 * Information contained:
 * 0) reason code
 * 1) Auto disable feature available
 * 2) Auto disable tokens duration
 * 3) input status
 * </p>
 *
 */
public interface InputStatusVerifyResult extends IdentifiableType {
    // Reason for VERIFICATION
    public static final int REASON_UNKNOWN      = 0x0000;
    /**
     * Reason codes 0 to 7 index REASONS directly, so REASONS[REASON_TAMPERING] is "TAMPERING".
     */
    public static final int REASON_SHORT_CUT    = 0x0001;
    public static final int REASON_ALARM        = 0x0002;
    public static final int REASON_TAMPERING    = 0x0003;
    public static final int REASON_FAILURE      = 0x0004;
    public static final int REASON_PREALARM     = 0x0005;
    public static final int REASON_LED_ACTIVE   = 0x0006;
    public static final int REASON_MASK         = 0x0007;

    /**
     * Verify results are negative, so they never collide with reason codes, which are 0 or more.
     * Used as a REASONS index, they would throw ArrayIndexOutOfBoundsException.
     */
    public static final int NO_VERIFY                                   = -(0x01); // Errore
    public static final int VERIFY_NORMAL                               = -(0x02);
    public static final int VERIFY_DISABLED                             = -(0x03);
    public static final int VERIFY_PARTIAL_DISABLED                     = -(0x04);
    public static final int VERIFY_SENSOR_NORMAL                        = -(0x05);
    // Per input che hanno verifica sull'autoDisable
    public static final int VERIFY_PASSED                               = -(0x06);
    public static final int VERIFY_AUTO_EXCLUDED                        = -(0x07);
    public static final int VERIFY_MEMORY_ALARM                         = -(0x08); // Cut Off
    public static final int VERIFY_PARTIAL_DISABLED_AND_LED_ACTIVE      = -(0x09) ;
    public static final int VERIFY_ZONE_PARTIAL_DISABLED                = -(0x0a) ;
    public static final int VERIFY_ZONE_PARTIAL_DISABLED_AND_LED_ACTIVE = -(0x0b) ;
    public static final int VERIFY_MEMORY_ALARM_AND_LED_ACTIVE          = -(0x0c) ;
    public static final int VERIFY_DISABLED_AND_LED_ACTIVE              = -(0x0d) ;

    /**
     * Eight names, one per REASON_ code from 0 to 7, with MASK at index 7. A new reason code needs
     * its name at the matching position.
     */
    public static final String REASONS[] = { "UNKNOWN","SHORT_CUT",
                                      "ALARM", "TAMPERING",
                                      "FAILURE", "PREALARM",
                                      "LED_ACTIVE", "MASK" };

    /**
     *
     * @return int
     */
    public int getReason() ;
    /**
     *
     * @return boolean
     */
    public boolean isAutoDisableAvailable() ;
    /**
     *
     * @return int
     */
    public int getAutoDisableTokens() ;
    public void setAutoDisableTokens(int st) ;
    /**
     *
     * @return InputStatus
     */
    public InputStatus getInputStatus() ;

}
