/*
 * Resolves locales and resource bundles and switches the language of every display resolver.
 * Bundle lookups fall back step by step: the requested locale, then English, then the base bundle,
 * then an empty bundle. This means a caller never gets an exception, only an empty bundle at
 * worst. Each result is written as a string to a static map that getReport prints.
 */
package axs.utilities.bundle;

import axs.util.TextUtils;
import axs.util.properties.BaseSettings;

import java.util.Locale;
import java.util.ResourceBundle;
import java.util.TreeMap;

public class BundleUtils
{
	private static final ResourceBundle EMPTY_BUNDLE = new DefaultBundle();
	
	/**
	 * Keyed by lookup kind and base name, so a later lookup of the same name replaces the earlier
	 * note.
	 */
	private static final TreeMap map = new TreeMap(); // for debugging

	/**
	 * Accepts "de" as a language or "de_CH" as language and country; null, empty, or any other
	 * form gives the JVM default, so "de-CH" is treated as unknown.
	 */
	public static Locale getLocale(String mnemonic)
	{
		Locale locale;

		if(TextUtils.isEmpty(mnemonic))
		{
			locale = Locale.getDefault();
		}
		else 
		{
			if(mnemonic.length() == 2) //lang
			{
				locale = new Locale(mnemonic);
			}
			else
			{
				if((mnemonic.length() == 5) && (mnemonic.charAt(2) == '_'))
				{
					String part1 = mnemonic.substring(0, 2);
					String part2 = mnemonic.substring(3, 5);
					locale = new Locale(part1, part2);
				}
				else
				{
					locale = Locale.getDefault();
				}
			}
		}		
		
		return locale;
	}	
	
	/** set the language of all display resolvers; on failure they fall back to defaults */
	public static Throwable assignLanguage(Locale locale)
	{
		try
		{
			Locale localeUsed = (locale == null) ? Locale.getDefault() : locale;
			
			// Order matters if one throws: the ones before it already use the new locale until the
			// catch re-inits all of them with null.
			WordsForDisplay.init(localeUsed);
			EnquiryForDisplay.init(localeUsed);
			AlarmsForDisplay.init(localeUsed);
			SoundsForDisplay.init(localeUsed);
			SentencesForDisplay.init(localeUsed);
			X1EnquiryForDisplay.init(localeUsed);
			X1ResourcesForDisplay.init(localeUsed);
			TraxResourcesForDisplay.init(localeUsed);
			
			return null;
		}
		catch(Throwable t)
		{
			// init(null) keeps an existing resolver in AlarmsForDisplay and SoundsForDisplay, so
			// these calls do not force them back to a default.
			WordsForDisplay.init(null);
			EnquiryForDisplay.init(null);
			AlarmsForDisplay.init(null);
			SoundsForDisplay.init(null);
			SentencesForDisplay.init(null);
			X1EnquiryForDisplay.init(null);
			X1ResourcesForDisplay.init(null);
			TraxResourcesForDisplay.init(null);

			// Returning the throwable instead of throwing lets callers tell success (null) from
			// failure.
			return t;
		}
	}

	/**
	 * A null locale defers to the locale in the settings.
	 */
	public static ResourceBundle getBundle(String baseName, Locale locale)
	{
		if(locale == null)
		{
			return getBundle(baseName);
		}
		else
		{
			ResourceBundle res;
			
			try
			{
				res = ResourceBundle.getBundle(baseName, locale);
				
				map.put("getBundle:" + baseName, "" + res); // for debugging
			}
			catch(Throwable t)
			{
				res = tryToUseEnglish(baseName);
				
				map.put("tryToUseEnglish:" + baseName, "" + res); // for debugging
			}
			
			return res;
		}
	}
	
	private static ResourceBundle tryToUseEnglish(String baseName)
	{
		try
		{
			return ResourceBundle.getBundle(baseName, new Locale("en"));
		}
		catch(Throwable t2)
		{
			return getDefaultBundle(baseName);
		}
	}
	
	public static ResourceBundle getBundle(String baseName)
	{
		ResourceBundle res;
		
		try
		{
			String lang = BaseSettings.getLocaleLanguage();
			// An empty language setting means no configured locale, so the bundle is loaded for
			// the JVM default locale.
			if("".equals(lang))
			{
				res = getDefaultBundle(baseName);

				map.put("getDefaultBundle:" + baseName, "" + res); // for debugging
			}
			else
			{
				String country = BaseSettings.getLocaleCountry();
				String variant = BaseSettings.getLocaleVariant();

				// Country and variant come from settings and are used only when a language is set.
				res = ResourceBundle.getBundle(baseName, new Locale(lang, country, variant));

				map.put("getBundle:" + baseName, "" + res); // for debugging
			}
		}
		catch(Throwable t)
		{
			// Errors here are not written to the debug map.
			res = tryToUseEnglish(baseName);
		}
		
		return res;
	}

	public static final String getReport()
	{
		return TextUtils.addReturn(map.toString());
	}

	/**
	 * Lookup without a locale uses the JVM default; if even that fails, the shared empty bundle is
	 * returned.
	 */
	private static ResourceBundle getDefaultBundle(String baseName)
	{
		ResourceBundle res;
		
		try
		{
			res = ResourceBundle.getBundle(baseName);
		}
		catch(Throwable t2)
		{
			res = EMPTY_BUNDLE;
		}

		return res;
	}
}
