/*
 * Turns alarm codes into message text and message text back into codes, for one locale. init
 * builds a pull factory from the subclass puller, then fills a reverse map from every code in
 * Alarms.alarms. getMessage calls init lazily when no factory exists yet, and all access is
 * synchronized on the map, so the lazy set-up happens once.
 */
package axs.utilities.bundle;

import axs.db.types.Alarms;
import axs.util.BaseTextUtils;
import axs.utilities.factory.PullFactory;
import axs.utilities.factory.PullFactoryImpl;
import axs.utilities.factory.Puller;

import java.util.Locale;
import java.util.TreeMap;

public abstract class AlarmsFor
{
	private PullFactory factory = null;
	/**
	 * Maps message text to Short alarm code; also the lock for all state in this object.
	 */
	private final TreeMap map = new TreeMap();
	/**
	 * Passed as the edge text while the reverse map is built.
	 */
	private String onError = null; // null by default
	
	public void init(Locale locale)
	{
		synchronized (map)
		{
			factory = new PullFactoryImpl(newPuller(locale));
			// regenerateMap calls getMessage on the same thread; the lock is re-entrant and the
			// factory is already set, so init is not called again.
			regenerateMap();
		}
	}
  
	protected abstract Puller newPuller(Locale locale);
	
	public String getMessage(int code)
	{
		return getMessage(code, null);
	}
	  
	public String getMessage(int code, String edge)
	{
		String result;
		
		synchronized (map)
		{
			try
			{
				// A subclass puller then gets a null locale and has to fall back on a locale of
				// its own.
				if (factory == null)
				{
					init(null);
				}
				result = (String)factory.getInstance(code, null);
			}
			catch(Throwable t)
			{
				// With no edge text, code 7 gives "ALARM           NUMBER 7" passed through
				// addChars with 32 and a space.
				if (edge == null)
				{
					axs.utilities.strings.StringBuilder sb = new axs.utilities.strings.StringBuilder("ALARM           NUMBER ");
					sb.append(code);
					result = BaseTextUtils.addChars(sb.toString(), 32, false, ' ');
				}
				else
				{
					result = edge;
				}
			}
		}
		
		return result;
	}

	public Short getAlarmCode(String name)
	{
		synchronized (map)
		{
			return (Short)map.get(name);
		}
	}
	  
	/**
	 * Two codes with the same message text keep only the later code under that text.
	 */
	private void regenerateMap()
	{
		map.clear();
		for (int i = 0; i < Alarms.alarms.length; i++)
		{
			short code = Alarms.alarms[i].getCode();
			String name = getMessage(code, onError);
			Short codeInstance = new Short(code);
			map.put(name, codeInstance);
		}
	}
}
