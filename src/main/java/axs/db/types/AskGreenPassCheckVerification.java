/*
 * Integer constants for the verification type stored in AskGreenPassResult. Implementing classes
 * use the names unqualified, and withDefault picks FM_CONFIG, value 1.
 */
package axs.db.types;

/**
 * Verification types for the green pass check.
 */
public interface AskGreenPassCheckVerification {
    int CHECK_VERIFICATION_TYPE_NEVER = 0;
    int CHECK_VERIFICATION_TYPE_FM_CONFIG = 1;
    int CHECK_VERIFICATION_TYPE_BASE = 2;
    int CHECK_VERIFICATION_TYPE_STRENGTHENED = 3;
    int CHECK_VERIFICATION_TYPE_BOOSTER = 4;
    int CHECK_VERIFICATION_TYPE_SCHOOL = 5;
    int CHECK_VERIFICATION_TYPE_WORK = 6;
}
