package axs.object.beans;

import axs.object.status.SuperTraxLiteDeviceMultigateStatus;
import axs.util.MathUtils;

public class SuperTraxLiteDeviceMultigateBean extends XioBean {
	static final long serialVersionUID = -6589544682154715113L;

	public static final byte AUDIO_MIN = 0;
	public static final byte AUDIO_DEF = 5;
	public static final byte AUDIO_MAX = 8;

	public SuperTraxLiteDeviceMultigateBean() {
		super(new SuperTraxLiteDeviceMultigateStatus());
	}

	/**
	 * @return That audio level of beep on the card reader
	 */
	@Override
	public byte getAudio() {
		// Stored value is the level plus one: stored 1..9 reads as 0..8, so stored 6 gives 5.
		// Anything else reads as AUDIO_DEF.
		byte rv = audio.get();

		if (rv < 1 || rv > 9) {
			return AUDIO_DEF;
		}

		return MathUtils.getByte(rv - 1);
	}

	/**
	 * @param audioLevel
	 *            The audio level of beep on the card reader [0 .. 8]
	 */
	@Override
	public void setAudio(byte audioLevel) {
		if (audioLevel < AUDIO_MIN || audioLevel > AUDIO_MAX) {
			return;
		}

		// Levels outside 0..8 are ignored silently; a valid level 3 is stored as 4.
		audio.set(MathUtils.getByte(audioLevel + 1));
	}

	@Override
	protected void setAudioValue(final byte audioLevel) {
		// Takes an already offset value, so the accepted range is 1..9, not 0..8.
		if (audioLevel < AUDIO_MIN + 1 || audioLevel > AUDIO_MAX + 1) {
			return;
		}

		audio.set(audioLevel);
	}
}
