/*
 * Audio device status that only stamps the audio-reader type when created. Its status bits and
 * table come from AudioDeviceStatus.
 */
package axs.object.status;

import axs.object.beans.BeanConstants;

public class AudioReaderStatus extends AudioDeviceStatus {

	private static final long serialVersionUID = 849065013815523207L;

	public AudioReaderStatus(){
		super();
		setType(BeanConstants.TYPE_AUDIO_READER);
	}

	public AudioReaderStatus(StatusValue base) {
		super(base);
		setType(BeanConstants.TYPE_AUDIO_READER);
	}
}
