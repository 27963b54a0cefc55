/*
 * Shared codes and strings for the chorus configuration tables: field length limits, reader types,
 * relay choices, display layouts, serial line speed and parity codes, and modem command strings.
 */
package axs.object.beans.chorus;

public interface ChorusConstants
{
	public final static int MAX_PLANT_CODE_LENGTH = 5;
	public final static int MAX_TICKET_TITLE_LENGTH = 20;

	// CONFIG_READER 
	// reader type
	public static final byte TYPE_READER_MAG = 0;
	public static final byte TYPE_READER_PROX = 1;
	public static final byte TYPE_READER_OPT = 2;
	// rele
	public static final byte NO_RELE = 0;
	public static final byte RELE_1 = 1;
	public static final byte RELE_2 = 2;
	public static final byte RELE_3 = 3;
	public static final byte BOTH_RELE = 4;
	
	// DIPLAY_LAYOUT 
	public static final byte LAYOUT_DISPLAY_DX_SX = 0;
	public static final byte LAYOUT_DISPLAY_SX_DX = 1;
	public static final byte LAYOUT_DISPLAY_ENTRY = 2;
	public static final byte LAYOUT_DISPLAY_EXIT = 3;
	public static final byte LAYOUT_DISPLAY_EN_EX = 4;

	/**
	 * Years are stored as offsets from this base, so ConfTableUtils writes 2005 as 2005-1980=25,
	 * encoded as BCD 0x25.
	 */
	public static final int DELTA_YEAR=1980;
	
	// LINE_SPEED 
	public static final byte	LINE_SPEED_300  = 0;
	/**
	 * Codes 0 to 6 start at 300 and each step doubles the rate, so code 5 is 9600.
	 */
	public static final byte	LINE_SPEED_600  = 1;
	public static final byte	LINE_SPEED_1200 = 2;
	public static final byte	LINE_SPEED_2400 = 3;
	public static final byte	LINE_SPEED_4800 = 4;
	public static final byte	LINE_SPEED_9600 = 5;
	public static final byte	LINE_SPEED_19200 = 6;

	// LINE_PARAMS
	public static final byte	LINE_PAR_7NONE = 0;
	/**
	 * Codes 0 to 2 use seven data bits and codes 3 to 5 use eight, with each group of three
	 * ordered none, even, odd parity.
	 */
	public static final byte	LINE_PAR_7EVEN = 1;
	public static final byte	LINE_PAR_7ODD = 2;
	public static final byte	LINE_PAR_8NONE = 3;
	public static final byte	LINE_PAR_8EVEN = 4;
	public static final byte	LINE_PAR_8ODD = 5;

	//MESS_CB1_SEND
	public final static String INIT_MODEM_STRING = "AT S7=45 S0=0 L0 V1 X4 &c1 E0 Q0";
	public final static String DATA_MODEM_STRING = "";
	public final static String V32_MODEM_STRING = "";
	/**
	 * Standard AT queries for network registration, signal quality and the current operator.
	 */
	public final static String CREG_MODEM_STRING = "AT+CREG?";
	public final static String CSQ_MODEM_STRING = "AT+CSQ";
	public final static String COPS_MODEM_STRING = "AT+COPS?";
	public final static int WAIT_ON_DIAL = 2000;
	
}
