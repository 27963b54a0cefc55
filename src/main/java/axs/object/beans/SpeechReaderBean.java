/*
 * DisplayReaderBean variant whose constructor supplies a SpeechReaderStatus and sets typology byte
 * 58.
 */
package axs.object.beans;

import axs.object.status.SpeechReaderStatus;

public class SpeechReaderBean extends DisplayReaderBean
{
	// ### Costruttori ### //
	public SpeechReaderBean()
	{
		super(new SpeechReaderStatus());
		setTypology((byte) 58);
	}
	private final static long serialVersionUID = -8379663850074363602L;
}
