package axs.interfaces;

/**
 * Channel ids are contiguous ints starting at 0, and each one also serves as its index into NAMES.
 */
public interface ChannelConstants {

	/**
	 * Do not renumber existing ids. NAMES lookups and MAX_SERIALS both depend on the values
	 * staying 0, 1, 2, … with no gaps.
	 */
	public static final int AXS_SERIAL_CHANNEL 		     = 0;  //Lettori nativi e MULTI_SYSTEM
	public static final int CNT_SERIAL_CHANNEL		     = 1;  
	public static final int TLA_SERIAL_CHANNEL           = 2;
	public static final int EXT_SERIAL_CHANNEL		     = 3;
	public static final int SOCKET_CHANNEL		         = 4;  //Sistemi connessi in TcpIp
	public static final int BLK_SERIAL_CHANNEL		     = 5;  //Lettori dei Blk
	public static final int CHORUS3270_CHANNEL		     = 6;  //Client dei Terminali 3270 verso il Chorus
	public static final int MODEM_LEGACY_CHANNEL         = 7;  //Canale di Comunicazione di Landing per i protocolli consolidati su Modem Legacy Axs
	public static final int DEA_SERIAL_CHANNEL           = 8;  //Canale di Comunicazione seriale DEA
	public static final int ESSER_SERIAL_CHANNEL         = 9;  //Canale di Comunicazione seriale ESSER
	public static final int OP_READER_SERIAL_CHANNEL     = 10; //Canale di Comunicazione per i lettori operatore
	public static final int MODEM_FT_CHANNEL		     = 11; //Canale di Comunicazione per i modem con Protocollo FT
	public static final int TRAX_CHANNEL				 = 12;  //Canale di Comunicazione per il sistema Trax
	public static final int KEYWATCHER_CHANNEL			 = 13;  //Canale di Comunicazione per il sistema Keywatcher	
	public static final int MODEM_TRAX_CHANNEL			 = 14;  //Canale di Comunicazione per il sistema Trax su Modem	
	public static final int SOCKET_X1_CHANNEL            = 15;  //Canale di Comunicazione dei nodi X1
	public static final int SOCKET_TRAX_CHANNEL		     = 16;  //Canale di Comunicazione per il sistema Trax
	public static final int GSM_TRAX_CHANNEL		     = 17;  //Canale di Comunicazione per il sistema Trax su GSM
	public static final int SOCKET_GONG_CHANNEL			 = 18;  //Canale di Comunicazione per il sistema di Gonghi
	public static final int MODEM_GONG_CHANNEL           = 19;  //Canale di Comunicazione di Landing per i Gonghi collegati mediante Modem
	public static final int SOCKET_ISO_CHANNEL           = 20;  //Canale di Connessione ISO in TCP/IP
	public static final int BRIDGED_CHANNEL              = 21;  //Canale di Connessione ISO in TCP/IP - Bridged Gate on OPOS
	public static final int MESSAGE_ISO_CHANNEL          = 22;  //Canale di Connessione ISO tramite il Message Server
	public static final int ISO_POINT_SERIAL_CHANNEL     = 23;  //Canale di Connessione ISO tramite porta seriale
	public static final int UX_MAG_DUMMY_CHANNEL         = 24;  //Canale Dummy per UX->ISO
	public static final int ONVIF_C_WS_CHANNEL	         = 25;	//Canale di Connessione per Onvif WS<->Onvif Client
	public static final int OSDP_SERIAL_CHANNEL	         = 26;
	public static final int QR_CODE0_CHANNEL	         = 27;
	public static final int QR_CODE1_CHANNEL	         = 28;
	public static final int TEXT_FILE0_CHANNEL	         = 29;  // Utilizzato per la gestione dei file testo (.txt) come input al Gate 
	public static final int TEXT_FILE1_CHANNEL	         = 30;  // per leggere i Mag dalle macchine Quasar tramite lettore esterno
	public static final int QUASAR_SERIAL_CHANNEL        = 31;
	public static final int SIKU_SOCKET_CHANNEL          = 32;
	public static final int SIKU_SERIAL_CHANNEL          = 33;
	public static final int SIKU_MODEM_CHANNEL           = 34;
	public static final int TECNO_ALARM_SERIAL_CHANNEL   = 35;
	public static final int TECNO_ALARM_SOCKET_CHANNEL   = 36;
	public static final int AXEL_SERIAL_CHANNEL          = 37;
	public static final int MESSAGE_ZKTECO_CHANNEL	     = 38;
	/**
	 * This is the last id. A new channel must take the next value, 40, and append its name at the
	 * end of NAMES.
	 */
	public static final int WS_MESSAGE_CHANNEL	  	     = 39;

	/**
	 * The order must match the id values exactly, so that NAMES[id] is that channel's name. For
	 * example, NAMES[SOCKET_CHANNEL] is NAMES[4]. With 40 entries, MAX_SERIALS is 40 and valid ids
	 * run 0 to 39. Because the array is final, only the reference is fixed; callers must not
	 * overwrite its elements.
	 */
	public static final String[] NAMES = {"AXS_SERIAL_CHANNEL",
			"CNT_SERIAL_CHANNEL",
			"TLA_SERIAL_CHANNEL",
			"EXT_SERIAL_CHANNEL",
			"SOCKET_CHANNEL",
			"BLK_SERIAL_CHANNEL",
			"CHORUS3270_CHANNEL",
			"MODEM_LEGACY_CHANNEL",
			"DEA_SERIAL_CHANNEL",
			"ESSER_SERIAL_CHANNEL",
			"OP_READER_SERIAL_CHANNEL",
			"MODEM_FT_CHANNEL",
			"TRAX_CHANNEL",
			"KEYWATCHER_CHANNEL",
			"MODEM_TRAX_CHANNEL",
			"SOCKET_X1_CHANNEL",
			"SOCKET_TRAX_CHANNEL",
			"GSM_TRAX_CHANNEL",
			"SOCKET_GONG_CHANNEL",
			"MODEM_GONG_CHANNEL",
			"SOCKET_ISO_CHANNEL",
			"BRIDGED_CHANNEL",
			"MESSAGE_ISO_CHANNEL",
			"ISO_POINT_SERIAL_CHANNEL",
			"UX_MAG_DUMMY_CHANNEL",
			"ONVIF_C_WS_CHANNEL",
			"OSDP_SERIAL_CHANNEL",
			"QR_CODE0_CHANNEL",
			"QR_CODE1_CHANNEL",
			"TEXT_FILE0_CHANNEL",
			"TEXT_FILE1_CHANNEL",
			"QUASAR_SERIAL_CHANNEL",
			"SIKU_SOCKET_CHANNEL",
			"SIKU_SERIAL_CHANNEL",
			"SIKU_MODEM_CHANNEL",
			"TECNO_ALARM_SERIAL_CHANNEL",
			"TECNO_ALARM_SOCKET_CHANNEL",
			"AXEL_SERIAL_CHANNEL",
			"MESSAGE_ZKTECO_CHANNEL",
			"WS_MESSAGE_CHANNEL"
	};
		
	/**
	 * Numero massimo di seriali gestibili
	 */
	public static final int MAX_SERIALS = NAMES.length;
		
}
