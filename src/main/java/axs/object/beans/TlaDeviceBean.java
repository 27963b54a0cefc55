/*
 * Configures a TlaLikeDeviceBean with TlaDeviceStatus and link type 1, and offers static helpers
 * to check numeric code strings and to map all-zero PIN codes.
 */
package axs.object.beans;

import axs.object.status.TlaDeviceStatus;
import axs.util.TextUtils;

public class TlaDeviceBean extends TlaLikeDeviceBean
{
    static final long serialVersionUID = -2863118065643040000L;

    public TlaDeviceBean()
    {
	super(new TlaDeviceStatus());
	getLinkSettings().setLinkType((byte) 1);
    }

    public static String verifyNumericString(String number, int validChecks)
    {
	return TextUtils.verifyString(number, validChecks, 'F', '0', '9');
    }

    /**
     * An all-zero code is replaced by the corresponding all-'F' code.
     */
    public static String getPinCode(String code, boolean isAdmin)
    {
	// Admin codes have four characters and others six: "0000" as admin becomes "FFFF", while
	// "0000" as non-admin is returned unchanged.
	String sZeroCode = (isAdmin ? "0000" : "000000");
	return (!sZeroCode.equals(code) ? code : (isAdmin ? "FFFF" : "FFFFFF"));
    }
}
