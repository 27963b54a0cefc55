/*
 * Holds process-wide timing subjects: one date subject built when the class loads, and one time
 * subject built on first request. The delta for the time subject is read from settings once, when
 * the class is initialised.
 */
package axs.utilities;

import axs.util.properties.BaseSettings;
import axs.utilities.observer.DateSubject;
import axs.utilities.observer.TimeSubject;

public class BasePool
{
	private static DateSubject dateSubject = new DateSubject();
	private static TimeSubject preciseTimerSubject = null;
	private static final long A_DELTA = BaseSettings.getTimerEnhancementDelta();
	
	public static DateSubject getDateSubject()
	{
		return dateSubject;
	}
	
	/**
	 * Synchronized so that concurrent first calls build one shared subject only.
	 */
	public static synchronized TimeSubject getPreciseTimeSubject()
	{
		if (preciseTimerSubject==null)
			preciseTimerSubject = new TimeSubject(A_DELTA);
		return preciseTimerSubject;
	}
}
