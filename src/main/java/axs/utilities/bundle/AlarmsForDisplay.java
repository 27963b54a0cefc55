/*
 * Keeps one shared AlarmsFor resolver whose messages come from an AlarmStringPuller. init with a
 * locale replaces the resolver; init with null creates one only if none exists. Each public call
 * locks the class, runs init(null) and then asks the resolver. The resolver's own factory is built
 * on its first lookup, and newPuller then gets a null locale, so it falls back on the locale
 * captured here.
 */
package axs.utilities.bundle;

import axs.db.types.AlarmStringPuller;
import axs.utilities.factory.Puller;

import java.util.Locale;

public class AlarmsForDisplay
{
	private static AlarmsFor resolver = null;
	private static String onError = null;
	
	public static void init(Locale locale)
	{
		synchronized (AlarmsForDisplay.lock())
		{
			build(locale);
		}
	}
	
	private static AlarmsFor build(Locale locale)
	{
		// A null locale keeps the current resolver, so lookups do not undo an earlier language
		// choice.
		if ((resolver == null) || (locale != null))
		{
			resolver = alarmsFor(locale, onError);
		}
		return resolver;
	}
	
	protected static Object lock()
	{
		return AlarmsForDisplay.class;
	}
	
	protected static AlarmsFor alarmsFor(final Locale srcLocale, final String onError)
	{
		return new AlarmsFor()
		{
			protected Puller newPuller(Locale locale)
			{
				Locale srcLocale2 = (locale != null) ? locale : srcLocale;
				
				return new AlarmStringPuller(srcLocale2)
				{
					protected String onError(String onError_)
					{
						// With no error text supplied, the puller's own onError answer is used.
						return (onError == null) ? super.onError(onError_) : onError;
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
		
		synchronized (AlarmsForDisplay.lock())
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
	
	public static Short getAlarmCode(String name)
	{
		Short output;
		
		synchronized (AlarmsForDisplay.lock())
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
