/*
 * Keeps one shared AlarmsFor resolver for sound texts. It works like AlarmsForDisplay, but its
 * puller reads the "Sounds" bundle, returns text without changing it, and justifies to a width of
 * 40 with the display filler from settings. init with a locale replaces the resolver, and init
 * with null only creates one when none exists. Every public call locks the class, runs init(null)
 * and then asks the resolver.
 */
package axs.utilities.bundle;

import axs.db.types.AlarmStringPuller;
import axs.util.properties.BaseSettings;
import axs.utilities.factory.Puller;
import axs.utilities.strings.StringJustifier;
import axs.utilities.strings.StringTransfer;

import java.util.Locale;

public class SoundsForDisplay
{
	private static AlarmsFor resolver = null;
	private static String onError = null;
	
	public static void init(Locale locale)
	{
		synchronized (SoundsForDisplay.lock())
		{
			build(locale);
		}
	}
	
	private static AlarmsFor build(Locale locale)
	{
		// Lookups call init(null), which leaves the resolver and its locale as they are.
		if ((resolver == null) || (locale != null))
		{
			resolver = alarmsFor(locale, onError);
		}
		
		return resolver;
	}
	
	protected static Object lock()
	{
		return SoundsForDisplay.class;
	}
	
	protected static AlarmsFor alarmsFor(final Locale srcLocale, final String onError)
	{
		return new AlarmsFor()
		{
			protected Puller newPuller(Locale locale)
			{
				// The resolver's lazy init passes null here, so the locale captured when the
				// resolver was built is used.
				Locale localeUsed = (locale == null) ? srcLocale : locale;
				
				return new AlarmStringPuller(localeUsed)
				{	
					protected String tayling(String aString)
					{
						return aString;
					}

					protected String getBundleName()
					{
						return "Sounds";
					}
					
					protected String onError(String onError_)
					{
						// Without error text from this class, the AlarmStringPuller default
						// onError handling applies.
						return (onError == null) ? super.onError(onError_) : onError;
					}
	
					protected StringTransfer createJustifier()
					{
						return new StringJustifier(40, BaseSettings.getDisplayFiller());
					}
				};
			}
		};
	}

	public static String getMessage(int code)
	{
		return getMessage(code, null);
	}
	
	public static String getMessage(int code, String edge)
	{
		String output;
		
		synchronized (SoundsForDisplay.lock())
		{
			init(null);
			
			if (resolver == null)
			{
				output = edge;
			}
			else
			{
				output = resolver.getMessage(code, edge);
			}
			
		}
		
		return output;
	}
	
	/**
	 * Gives the code whose sound text equals name, or null when no text matches.
	 */
	public static Short getAlarmCode(String name)
	{	
		Short output;
		
		synchronized (SoundsForDisplay.lock())
		{
			init(null);
			
			if (resolver == null)
			{
				output = null;
			}
			else
			{
				output = resolver.getAlarmCode(name);	
			}
			
		}
		
		return output;
	}

}
