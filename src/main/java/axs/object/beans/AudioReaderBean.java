/*
 * Display reader bean variant that installs an AudioReaderStatus, then sets typology 116 after the
 * superclass constructor runs.
 */
package axs.object.beans;

import axs.object.status.AudioReaderStatus;

/**
 * An audio proximity reader bean.
 */
public class AudioReaderBean extends DisplayReaderBean {
	private static final long serialVersionUID = -6009367320505297756L;

	/**
	 * Constructor.
	 */
	public AudioReaderBean() {
		super(new AudioReaderStatus());
		setTypology((byte) 116);
	}
	
}
