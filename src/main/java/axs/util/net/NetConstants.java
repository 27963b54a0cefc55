package axs.util.net;

/**
 * This interface defines several constants to be used with the net package.
 * 
 */
public interface NetConstants {

	/******************************************************************************** 
	
	 Defines whether logs are printed or not.
	 
	********************************************************************************/
	//---------------------------------------------------
	// Logs
	//---------------------------------------------------
	public static final boolean TRACE_LOGS = true;
	
	//---------------------------------------------------
	// Only for debug
	//---------------------------------------------------
	public static final boolean TRACE_EXCEPTIONS    = true;
	
	//---------------------------------------------------
	// Before debugging, you must set TRACE_EXCEPTIONS
	// to true. This flag controls where connection
	// exceptions are to be printed or not.
	//---------------------------------------------------
	public static final boolean TRACE_CONNECT_EXCEPTIONS    = false;
	
	
	//---------------------------------------------------
	// Only for debug
	//---------------------------------------------------
	public static final boolean TRACE = true;
	

	/******************************************************************************** 
	
	 Several types of sockets are defined. Socket type is controlled by  
	 SOCKET_TYPE (see below).
	 
	********************************************************************************/

	public static final String[] SOCKETS = {
		"NORMAL",    // 0
		"SSL",       // 1
		"CRYPTED",   // 2
		"ZIP", 
		"COMPRESSED", 
		"XOR",
		"XOR ARRAY",
		"DES",
		"AES",
		"3DES",
		"BLOWFISH",
		"DEBUG",
		"RC4",
		"AXS"   // 13
	};
	
	//---------------------------------------------------
	// Currently there are 14 defined sockets.
	//---------------------------------------------------
	
	public static final int NORMAL_SOCKET            = 0;
	/**
	 * These values are indices into SOCKETS and DEFAULT_PORT. They must stay contiguous from 0 to
	 * 13, matching the length of both arrays.
	 */
	public static final int SSL_SOCKET               = 1;
	public static final int CRYPTED_SOCKET           = 2;
	/**
	 * ZIPPED_SOCKET and COMPRESSION_SOCKET are separate types with separate default ports (3099
	 * and 4099). Their labels in SOCKETS are "ZIP" and "COMPRESSED".
	 */
	public static final int ZIPPED_SOCKET            = 3;
	public static final int COMPRESSION_SOCKET       = 4;
	public static final int XOR_SOCKET               = 5;
	public static final int XOR_ARRAY_SOCKET         = 6;
	public static final int DES_SOCKET               = 7;
	public static final int AES_SOCKET               = 8;
	public static final int DES3_SOCKET              = 9;
	public static final int BLOWFISH_SOCKET          = 10;
	/**
	 * DEBUG_SOCKET shares default port 1099 with NORMAL_SOCKET. Both types therefore cannot listen
	 * on their defaults on the same host at once.
	 */
	public static final int DEBUG_SOCKET             = 11;
	/**
	 * Index 12 is labelled "RC4" in SOCKETS, while the constant itself is named JCE_SOCKET.
	 */
	public static final int JCE_SOCKET               = 12;
	/**
	 * AXS_SOCKET is the highest index. Adding a type means appending to SOCKETS and DEFAULT_PORT
	 * in the same position, or the lookups drift out of step.
	 */
	public static final int AXS_SOCKET               = 13;

	/**
	 * Indexed by the socket type constants above and must keep exactly 14 entries. Most entries
	 * are index*1000+99; for example AES_SOCKET 8 gives 8099. SSL (index 1) uses 11099, and DEBUG
	 * (index 11) uses 1099.
	 */
	public static final int[] DEFAULT_PORT           = {
		1099,   // 0
		11099,  // 1
		2099,   // 2
		3099,   // 3
		4099,   // 4
		5099,   // 5 
		6099,   // 6 
		7099,   // 7
		8099,   // 8
		9099,   // 9
		10099,  // 10
		1099,   // 11
		12099,  // 12
		13099   // 13
	};
	
	// -------------------------------------------------
	// Socket type in use.
	//--------------------------------------------------
	public static final int SOCKET_TYPE =  NORMAL_SOCKET;

    
	/******************************************************************************** 
	 TCP socket properties.
	********************************************************************************/

	//------------------------------------------------------------------
	// This constant defines whether Client socket time parameters 
	// modification is used or not.
	//------------------------------------------------------------------
	public static final boolean MODIFY_TIME_PARAMETERS_CLIENT   = true;

	//------------------------------------------------------------------
	// This constant defines whether Server socket time parameters 
	// modification is used or not.
	//------------------------------------------------------------------
	public static final boolean MODIFY_TIME_PARAMETERS_SERVER   = true;

	//------------------------------------------------------------------
	// Flag controlling ServerSocket/Socket buffer size.
	//------------------------------------------------------------------
	public static final boolean MODIFY_BUFFER_PARAMETERS        = false;

	//------------------------------------------------------------------
	// Flag controlling Socket KeepAlive.
	//------------------------------------------------------------------
	public static final boolean SET_KEEP_ALIVE                 = true;

	//------------------------------------------------------------------
	// Flag controlling Socket TCP_NO_DELAY
	//------------------------------------------------------------------
	public static final boolean SET_TCP_NO_DELAY               = true;

	//------------------------------------------------------------------
	// Flag (only for testing in a LAN - shouldn't be used non 
	// privately/contained.
	//------------------------------------------------------------------
	public static final boolean SET_REUSE_ADDRESS_ON_SERVER    = false;

	//------------------------------------------------------------------
	// Flag (only for testing in a LAN - shouldn't be used non 
	// privately/contained.
	//------------------------------------------------------------------
	public static final boolean SET_REUSE_ADDRESS_ON_CLIENT    = false;


	/******************************************************************************** 
	 RMI socket properties.
	********************************************************************************/
		   

	//------------------------------------------------------------------
	// RMI socket receive buffer size
	//------------------------------------------------------------------
	public static final int RMI_RECEIVE_BUFFER_SIZE 		   = 1024 * 100;

	//------------------------------------------------------------------
	// RMI ping time
	//------------------------------------------------------------------
	public static final int ALIVE_TIMEOUT                      = 1000;

	//------------------------------------------------------------------
	// Standard polling time in milliseconds (10 seconds = 10000)
	// Value may not be greater than RMI_RD_SHORT_TIMEOUT
	//------------------------------------------------------------------
	public static final int STANDARD_POLLING_TIME              = 10000; 

	//------------------------------------------------------------------
	// 20 seconds is a fixed value.
	//------------------------------------------------------------------
	public static final int RMI_DEFAULT_TIMEOUT 			   = 20000;

	//------------------------------------------------------------------
	// RMI Read Operations max timeout in milliseconds.
	//------------------------------------------------------------------
	public static final int RMI_RD_LONG_TIMEOUT                = RMI_DEFAULT_TIMEOUT;

	//------------------------------------------------------------------
	// RMI Short Read Operations max timeout in milliseconds.
	//------------------------------------------------------------------
	public static final int RMI_RD_SHORT_TIMEOUT               = RMI_DEFAULT_TIMEOUT;


	//---------------------------------------
	// Default Networking Values.
	//---------------------------------------
	
	public static final int DEFAULT_RMI_PORT                   = 1099;

		
	//------------------------------------------------------------------
	// RMI call minimum timeout in milliseconds. 
	//------------------------------------------------------------------
	public static final int MIN_RMI_TIMEOUT                    = 1000;

		
	//------------------------------------------------------------------
	// RMI call maximum timeout in milliseconds (3 minutes).
	//------------------------------------------------------------------
	public static final int MAX_RMI_TIMEOUT                    = 3 * 60 * 1000;
}
