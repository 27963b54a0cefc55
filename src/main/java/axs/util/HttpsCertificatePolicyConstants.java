/*
 * Numeric codes 0 to 3 naming HTTPS certificate acceptance policies, from strict checking up to
 * self-signed certificates over a custom authority.
 */
package axs.util;

public interface HttpsCertificatePolicyConstants {
	public static final int POL_STRICT=0;
	public static final int POL_ALLOW_SELF_SIGNED=1;
	public static final int POL_CUSTOM_AUTHORITY=2;
	public static final int POL_ALLOW_SELF_SIGNED_OVER_CUSTOM_AUTHORITY=3;

}
