/*
 * Holds one process-wide Locale that starts as the JVM default when the class loads and is
 * replaced only by setLocal.
 */
package axs.utilities;

import java.util.Locale;

public class LanguageObserver
{
	static Locale locale = Locale.getDefault();
	
	public static void setLocal(Locale locale)
	{
		LanguageObserver.locale = locale;
	}
	
	public static Locale getLocale()
	{
		return locale;
	}
}
