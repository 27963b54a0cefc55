/*
 * Enumerates day filters, each with a byte identifier and a nine-slot table of admitted days. The
 * constructor builds the table from day codes mapped through CalendarResolver.getDayIndex, and
 * byIdentifier maps a byte back to a constant through INDEX.
 */
package axs.db.types;

import axs.interfaces.Translatable;
import axs.util.CalendarResolver;
import axs.util.collection.MapUtils;

import java.util.Map;

public enum DayFilter
	implements Translatable
{
	BY_TIME_MODEL((byte)0),
	ALL_DAYS((byte)1, -3, -2, -1),
	HOLIDAYS((byte)2, -1),
	WORKDAYS((byte)3, -3),
	NON_HOLYDAYS((byte)4, -3, -2);
	private final byte identifier;
	private final boolean[] days;
	private final static Map<Integer, DayFilter> INDEX = MapUtils.enumIndex(DayFilter.class);

	private DayFilter(int id, int ... days)
	{
		this.identifier = (byte) id;
		this.days = new boolean[9];
		markValid(days);
	}

	/**
	 * Code -3 expands recursively to 1 through 6 and 0, so ALL_DAYS marks those seven plus -2 and
	 * -1. BY_TIME_MODEL passes no codes and marks nothing.
	 */
	private void markValid(int ... days)
	{
		for(int e : days)
		{
			// -3 stands for every day of the week
			if(e == -3)
				markValid(1, 2, 3, 4, 5, 6, 0);
			else
				this.days[CalendarResolver.getDayIndex(e)] = true;
		}
	}

	/**
	 * Returns a copy, so callers cannot alter the table that every user of the constant shares.
	 */
	public boolean[] getDays()
	{
		return days.clone();
	}

	public boolean isDay(int day)
	{
		return this.days[CalendarResolver.getDayIndex(day)];
	}

	@Override
	public int getId()
	{
		return identifier;
	}

	public byte getIdentifier()
	{
		return identifier;
	}

	@Override
	public String getLabel()
	{
		return "TimePeriod.dayFilter." + name();
	}

	@Override
	public String getTooltip()
	{
		return null;
	}

	public static DayFilter byIdentifier(byte identifier)
	{
		return INDEX.get((int)identifier);
	}
}
