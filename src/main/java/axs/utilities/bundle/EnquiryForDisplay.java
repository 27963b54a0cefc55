/*
 * Looks up enquiry text through a pull factory over EnquiryStringPuller, building the factory with
 * a null locale on first use if init was not called. Failed lookups give a padded "ENQUIRY NUMBER"
 * label and never throw.
 */
package axs.utilities.bundle;

import axs.interfaces.db.EnquiryStringPuller;
import axs.util.BaseTextUtils;
import axs.utilities.factory.PullFactory;
import axs.utilities.factory.PullFactoryImpl;

import java.util.Locale;

public class EnquiryForDisplay
{
	protected static PullFactory factory = null;

	public static void init(Locale locale)
	{
		factory = new PullFactoryImpl(new EnquiryStringPuller(locale));
	}

	/** codes are shifted by 100 to get the index */
    public static String getText(int code)
    {
		// Code 5 reads index 105.
		return getTextFromIndex( code + 100 );
	}

	/**
	 * An id is handled exactly like a code, so it is shifted by 100 too.
	 */
	public static String getTextFromId(int id)
	{
		return getText(id);
	}

	public static String getTextFromIndex(int index)
	{
		try
		{
			if (factory == null)
			{
				init(null);
			}
			
			// The lazy init check is not synchronized, so two first callers may each build a
			// factory; the last one stays.
			return (String)factory.getInstance(index, null);
		}
		catch(Throwable t)
		{
			// The label shows the shifted index, not the code passed to getText.
			axs.utilities.strings.StringBuilder sb = new axs.utilities.strings.StringBuilder("ENQUIRY         NUMBER ");
			sb.append(index);

			return BaseTextUtils.addChars(sb.toString(), 32, false, ' ');
		}
	}
}
