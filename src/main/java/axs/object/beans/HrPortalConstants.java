/*
 * Shared constants for the HR portal settings: an SSL policy code, lower bound, default and upper
 * bound triples for each timing and batch setting, and three total-counter keys. HrPortalBean
 * implements this interface, so its fields start from the DEF_ values and isSslPolicyIgnore
 * compares against SSL_IGNORE.
 */
package axs.object.beans;

public interface HrPortalConstants {

	public static final int SSL_IGNORE = 1;

	/**
	 * Each group runs from the smallest allowed value to the default to the largest, for example
	 * 1, 500 and 1000 transactions per call.
	 */
	public static final int MINOR_MAX_TRANS_FOR_CALL = 1;
	public static final int DEF_MAX_TRANS_FOR_CALL = 500;
	public static final int GREATER_MAX_TRANS_FOR_CALL = 1000;

	public static final int MINOR_MIN_TIME_BETWEEN_CALL = 2;
	public static final int DEF_MIN_TIME_BETWEEN_CALL = 5;
	public static final int GREATER_MIN_TIME_BETWEEN_CALL = 1800;//30m
	public static final int DEF_30_MIN = 30;

	public static final int MINOR_MAX_TIME_BETWEEN_CALL = 15;
	public static final int DEF_MAX_TIME_BETWEEN_CALL = 1800;//30m
	public static final int GREATER_MAX_TIME_BETWEEN_CALL = 86400;//24h

	/**
	 * Key strings for the transaction, canteen and presence totals.
	 */
	public static final String TOT_TRANS = "TOT_TRANS";
	public static final String TOT_CANTEEN = "TOT_CANTEEN";
	public static final String TOT_PRES = "TOT_PRES";

	/**
	 * These bounds are in seconds; HrPortalBean converts them by multiplying by 1000 in its MSec
	 * getters.
	 */
	public static final int MIN_CONNECTION_TIMEOUT = 1;
	public static final int DEF_CONNECTION_TIMEOUT = 15;
	public static final int MAX_CONNECTION_TIMEOUT = 60;

	public static final int MIN_DATA_WAIT_TIMEOUT = 1;
	public static final int DEF_DATA_WAIT_TIMEOUT = 60;
	public static final int MAX_DATA_WAIT_TIMEOUT = 600;

	public static final int MIN_PUSH_TRANSACTIONS_RELAY_TIMEOUT = 5;
	public static final int DEF_PUSH_TRANSACTIONS_RELAY_TIMEOUT = 300; //5m
	public static final int MAX_PUSH_TRANSACTIONS_RELAY_TIMEOUT = 600; //10m

	public static final int MIN_INTERVAL_VALUE = 5;
	public static final int DEF_INTERVAL_VALUE = 60;
	public static final int MAX_INTERVAL_VALUE = 600;

	public static final int MIN_RETRY_INTERVAL_VALUE = 2;
	public static final int DEF_RETRY_INTERVAL_VALUE = 5;
	public static final int MAX_RETRY_INTERVAL_VALUE = 50;

}
