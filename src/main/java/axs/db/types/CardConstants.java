/*
 * Shared sizes and limits for card codes in BCD and string form.
 */
package axs.db.types;

public interface CardConstants 
{
	public static final int USER_CODE_BCD_SIZE=8; 
	public static final boolean HEX=false;
	public static final int MAX_CODE_STR_SIZE=USER_CODE_BCD_SIZE*2;
	public static final int MAX_RAW_CIPHERS=40;
	public static final int MAX_BCD_CIPHERS=MAX_RAW_CIPHERS/2;
	public static final int MIN_RAW_CIPHERS=0;
	public static final int PLANT_CODE_BCD_SIZE=3;
	/**
	 * Two characters per BCD byte plus one: 3*2+1 = 7.
	 */
	public static final int PLANT_CODE_STR_SIZE=PLANT_CODE_BCD_SIZE*2+1;
	public static final int EXPIRY_DATA_LENGTH=4; // BCDD
	
}
