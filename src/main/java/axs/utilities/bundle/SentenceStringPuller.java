/*
 * Supplies the "Sentences" bundle settings to LayoutStringPuller, sized by
 * WordConstants.HOW_MANY_WORDS and keyed by WordConstants.wordNames.
 */
package axs.utilities.bundle;

import axs.utilities.strings.LayoutStringPuller;

import java.util.Locale;

public class SentenceStringPuller extends LayoutStringPuller
{
	public SentenceStringPuller(Locale locale)
	{
		super(WordConstants.HOW_MANY_WORDS, locale);
	}

	protected String getBundleName()
	{
		return "Sentences";
	}

	protected String getDefaultItemName()
	{
		return "SENTENCE";
	}

	/**
	 * A code outside the wordNames array throws, which is caught and turned into a null key.
	 */
	protected String getKey(int code)
	{
		try
		{
			return WordConstants.wordNames[code];
		}
		catch(Throwable t)
		{
			return null;
		}
	}
}
