/*
 * Declares raw string printing with a print category id and a cut type taken from the three byte
 * constants, and sets a maximum print record length of 247.
 */
package axs.interfaces.local.support;

public interface PrinterLocal {
	
	public static final byte CUT_TYPE_NONE = 0;
	public static final byte CUT_TYPE_PARTIAL = 1;
	public static final byte CUT_TYPE_CLEAN = 2;

	public void printRawString(String toPrint, short printCatId, byte cutType);
	public static final short MAX_PRINT_RECORD_LENGTH = 247;
}
