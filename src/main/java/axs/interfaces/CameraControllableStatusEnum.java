package axs.interfaces;

/**
 * Stati disponibili per i CameraControllable
 */
public enum CameraControllableStatusEnum {
	/**
	 * Most statuses come in opposing pairs. Unconfigured is the only one without a counterpart.
	 */
	MotionDetected,
	MotionEnded,
	Enabled,
	Disabled,
	Responing,		    //gli ultimi comandi hanno dato risultati
    NotResponding,	    //l'ultimo comando non ha dato risultati
    StartRecording,
    EndRecording,
    Unconfigured;
}
