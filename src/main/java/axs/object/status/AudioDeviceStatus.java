/*
 * Status object for audio devices. It defines its own status table instead of merging a parent's,
 * and adds a mute flag stored at bit 21 of the status value, with a typed setter and getter.
 */
package axs.object.status;

public class AudioDeviceStatus extends DisplayReaderStatus {

	private static final long serialVersionUID = 5209127364831103281L;

	public static final byte MUTE = 21;
	
	/**
	 * Each entry pairs a bit number with a message key and, for some bits, two action names.
	 * getInfo returns this table exactly as listed.
	 */
	protected final static StatusInfo[] audioInfo = new StatusInfo[] {
		new StatusInfo ((byte) 0, "Status.maintenance"),
		new StatusInfo ((byte) 1, "Status.disabled", "setDisable", "setEnable"),
		new StatusInfo ((byte) 2, "Status.unconfigured"),
		new StatusInfo ((byte) 3, "Status.unknown"),
		new StatusInfo ((byte) 4, "Status.communicationFailure"),
	       	new StatusInfo ((byte) 5, "Status.debug", "startDebug", "resetDebug"),
		new StatusInfo ((byte) 6, "Status.deepDebug", "startDeepDebug", "resetDeepDebug"),	
		new StatusInfo ((byte) 7, "Status.wrongFirmware"),
		new StatusInfo ((byte) 8, "Status.commandError"),

		new StatusInfo ((byte) 13, "Status.invalid"),
		new StatusInfo ((byte) 17, "Status.failure"),
		new StatusInfo ((byte) 18, "Status.powerOff"),

		new StatusInfo ((byte) 20, "Status.lineFailure"),
		new StatusInfo (AudioDeviceStatus.MUTE, "Status.mute", "mute", "unMute"),

		new StatusInfo ((byte) 29, "Status.tamperAlarm"),		
		new StatusInfo ((byte) 26, "Status.parsingError")		
	};

	public AudioDeviceStatus() {

		super();
	}

	public AudioDeviceStatus(StatusValue base) {

		super(base);		
	}

	public StatusInfo[] getInfo() {

		return audioInfo;
	}
	
	/**
	 * Sets or clears bit MUTE through the inherited setBit. This is the same bit listed as
	 * Status.mute in audioInfo.
	 */
	public final void setMute(boolean value){
		
		setBit(value, MUTE);
	}
	
	public final boolean isMute(){
		
		return getBit(MUTE);
	}
}
