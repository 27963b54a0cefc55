/*
 * Looks up sentence text by index through a pull factory over SentenceStringPuller, built with a
 * null locale on first use if init was not called. Any failure gives a padded "SENTENCE NUMBER"
 * label in place of the text.
 */
package axs.utilities.bundle;

import axs.util.BaseTextUtils;
import axs.utilities.factory.PullFactory;
import axs.utilities.factory.PullFactoryImpl;

import java.util.Locale;

public class SentencesForDisplay
{
	private static PullFactory sentenceFactory = null;

	public static void init(Locale locale)
	{
		sentenceFactory = new PullFactoryImpl(new SentenceStringPuller(locale));
	}
	
	public static String getText(int index)
	{
		try
		{
			if (sentenceFactory == null)
			{
				init(null);
			}
			return (String)sentenceFactory.getInstance(index, null);
		}
		catch(Throwable t)
		{
			axs.utilities.strings.StringBuilder sb = new axs.utilities.strings.StringBuilder("SENTENCE        NUMBER ");
			sb.append(index);
			return BaseTextUtils.addChars(sb.toString(), 32, false, ' ');
		}
	}
}
