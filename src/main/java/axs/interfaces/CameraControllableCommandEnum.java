package axs.interfaces;

/**
 * Comandi disponibili per i CameraControllable
 */
public enum CameraControllableCommandEnum {

	/**
	 * Request commands come first. The entries after the results marker are replies, not commands
	 * to send.
	 */
	START_RECORDING,
	STOP_RECORDING,
	LIST_PRESETS,
	GOTO,
	
	//Risultati
	COMMAD_RESULT_LIST_PRESETS,
	COMMAD_ERROR;
}
