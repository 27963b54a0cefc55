package axs.util;

import axs.util.collection.LimitedTreeSet;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Classe per i calendari, sono una collezione di due interi, quello sottostante è l'inizio e la fine del periodo di validità del calendario ed infine i giorni che verranno accettati o rigettati.
 */
public class AxsCalendar extends ExternalizableDbType
{
	static final long serialVersionUID = 8909403661140381800L;
	/**
	 * anni di giorni abilitabili
	 */
	public static final int YEARS		= 3;
	/**
	 * giorni abilitabili
	 */
	public static final int	DAYS		= 95;
	/**
	 * lista grandezze per i calendari
	 */
	public static final int SIZE		= 208;
	private long		tsStart;
	private long		tsExpiration;
	private final LimitedTreeSet		days				= new LimitedTreeSet(DAYS);
	/**
	 * One type per weekday, indexed 0 to 6: -3 working, -1 holiday, -2 special.
	 */
	private final int					weekDays[]			= { -3, -3, -3, -3, -3, -3, -3 }; // -3: giorno lavorativo
	/**
	 * Salvataggio di tutti i DAYS giorni, completando con giorni vuoti.
	 */
  private static final boolean ADD_ALL = true;
	/**
	 * Costruttore di default.
	 */
	public AxsCalendar ()
	{
		set(0L, Long.MAX_VALUE);
	}
	/**
	 * Costruttore.
	 * @param tsStart timestamp inizio calendario.
	 * @param tsExpiration timestamp fine calendario.
	 */
	public AxsCalendar (final long tsStart, final long tsExpiration)
	{
		set(tsStart, tsExpiration);
	}
	/**
	 * Costruttore per parsarlo da un ByteStore.
	 * @param in i dati da leggere.
	 */
	public AxsCalendar (final ByteStore in)
	{
		set(in);
	}
	/**
	 * Aggiunge un giorno al calendario.
	 * @param t data del giorno.
	 * @param special se e' un giorno speciale.
	 * @return vero se aggiunto.
	 */
	public boolean add (long t, boolean special)
	{
		return add(new AxsDay(t, special));
	}
	/**
	 * Rimuove i giorni dal calendario.
	 * @param t data del giorno da rimuovere.
	 * @param s se e' un giorno speciale.
	 * @return vero se rimosso.
	 */
	public boolean remove (long t, boolean s)
	{
		return days.remove(new AxsDay(t, s));
	}
	/**
	 * Valori dati.
	 * @return i giorni usati.
	 */
	public int getVals ()
	{
		return days.size();
	}
	/**
	 * Valori liberi.
	 * @return i giorni disponibili.
	 */
	public int getFree ()
	{
		return days.getFreeValues();
	}
	/**
	 * Verifica se il giorno è nel periodo di validità del calendario.
	 * @param day da verificare.
	 * @return vero se dentro.
	 */
	private boolean isValid (final AxsDay day)
	{
		if (day == null) return false;
		return checkRange(day.getDate());
	}
	/**
	 * Aggiunge il giorno al calendario se è valido.
	 * @param day da aggiungere.
	 * @return vero se aggiunto.
	 */
	private boolean add (AxsDay day)
	{
		// Rejects null and non-positive dates. Dates outside tsStart..tsExpiration are still
		// stored.
		if (day != null && day.getDate() > 0L)
		{
				return days.add(day);
		}
		return false;
	}
	@Override
	public int getSize ()
	{
		// Fixed record of two 8-byte timestamps, 95 days of 2 bytes and a 2-byte weekday mask: 16
		// + 190 + 2 = 208.
		return SIZE;
	}
	@Override
	public void copyTo (ByteStore item)
	{
		int i = 0;
		item.putLong(tsStart);
		item.putLong(tsExpiration);
		for (AxsDay a: (Iterable<AxsDay>) days)
		{
			a.copyTo(item);
			// At most DAYS entries are written, in set order.
			if (++i == DAYS) break;
		}
		if (i < DAYS)
		{
			// Padding with default entries keeps the record at exactly SIZE bytes whatever the
			// number of days.
			AxsDay b = new AxsDay();
			while (i++ < DAYS) b.copyTo(item);
		}
		item.putShort(getWeekdayShort());
	}
	@Override
	public void set (ByteStore item)
	{
		tsStart = item.getLong();
		tsExpiration = item.getLong();
		// Exactly DAYS entries are always read so the weekday short that follows lines up.
		days.clear();
		AxsDay a = new AxsDay();
		for (int i = 0; i < DAYS; ++i)
		{
			a.set(item);
			// Entries with a non-positive date are dropped. The clone is needed because 'a' is
			// reused on every pass.
			if (a.getDate() > 0) add((AxsDay) a.clone());
		}
		setWeekdayShort(item.getShort());
	}
	/**
	 * Setta l'inzio e la fine del calendario.
	 * @param tsStart	tempo inizio.
	 * @param tsExpiration tempo fine.
	 */
	private void set (long tsStart, long tsExpiration)
	{
		setTsStart(tsStart);
		setTsExpiration(tsExpiration);
	}
	@Override
	public String toString ()
	{
		StringBuilder sb = new StringBuilder();
		sb.append(AxsCalendar.class.getName());
		sb.append("[tsStart=");
		sb.append(TextUtils.getDateTime(getTsStart()));
		sb.append(",tsExpiration=");
		sb.append(TextUtils.getDateTime(getTsExpiration()));
		sb.append(",weekdayType=");
		sb.append(getWeekdayString());
		sb.append(",days=");
		sb.append(getDays().toString("\n\t"));
		sb.append("]");
		return sb.toString();
	}
	/**
	 * Timestamp di fine.
	 * @return scadenza del calendario.
	 */
	public long getTsExpiration()
	{
		return tsExpiration;
	}
	/**
	 * Timestamp di inizio.
	 * @return timestamp di inizio.
	 */
	public long getTsStart()
	{
		return tsStart;
	}
	/**
	 * Setta la scadenza del calendario.
	 * @param tsExpiration la scadenza.
	 */
	public void setTsExpiration(long tsExpiration)
	{
		// Negative values are ignored and the previous value is kept; the default constructor
		// gives 0 and Long.MAX_VALUE.
		if (tsExpiration >= 0L)
			this.tsExpiration = tsExpiration;
	}
	/**
	 * Setta l'inizio del calendario.
	 * @param tsStart timestamp inizio.
	 */
	public void setTsStart(long tsStart)
	{
		if (tsStart >= 0L)
			this.tsStart = tsStart;
	}
	/**
	 * Controlla se è in range.
	 * @param t la data di quando è calcolato l'orario giornaliero
	 * @return vero se è tra inzio e fine del calendario.
	 */
	public boolean checkRange (long t)
	{
		// Both ends are inclusive.
		return getTsStart() <= t && t <= getTsExpiration();
	}
	/**
	 * @return i giorni all'interno del calendario.
	 */
	public LimitedTreeSet getDays ()
	{
		// This is the live set; changes made through it alter this calendar.
		return days;
	}
	/**
	 * Aggiunge un giorno festivo
	 * @param date data in milliseconds
	 * @return vero se aggiunto.
	 */
	public boolean addHoliday (long date)
	{
		return add(date, false);
	}
	/**
	 * Aggiunge un giorno speciale.
	 * @param date data in milliseconds
	 * @return vero se aggiunto valido.
	 */
	public boolean addSpecial (long date)
	{
		return add(date, true);
	}
	/**
	 * Rimuove un giorno.
	 * @param date data in milliseconds
	 * @return vero se rimosso.
	 */
	public boolean remove (long date)
	{
		// Builds the lookup day with special set to true; AxsDay.compareTo looks only at the date.
		return remove(date, true);
	}
	/**
	 * Verifica se un giorno è nelle impostazioni.
	 * @param date data in milliseconds
	 * @return vero se ho trovato
	 */
	public boolean contains (long date)
	{
		return days.contains(new AxsDay(date, false));
	}
	/**
	 * Verifica se un giorno è nelle impostazioni speciali.
	 * @param date data in milliseconds
	 * @return vero se ho trovato.
	 */
	public boolean containsSpecial (long date)
	{
		// The set orders by date only, so floor finds the entry on that date whatever its flag.
		AxsDay key = new AxsDay(date, true);
		AxsDay d = (AxsDay) days.floor(key);
		return d != null && d.compareTo(key) == 0 && d.isSpecial();
	}
	/**
	 * Mi dice la tipologia del giorno.
	 * @param x data in milliseconds
	 * @return tipologia del giorno.
	 */
	public int resolve (final long x)
	{
		return resolve(new DateTime(x));
	}
	/**
	 * Mi dice la tipologia del giorno.
	 * @param dt la data.
	 * @return tipologia del giorno.
	 */
	public int resolve (DateTime dt)
	{
		return resolve(dt, false, null, null);
	}
	/**
	 * Mi dice a che tipo di giorno appartiene.
	 * @param dt la data.
	 * @param collect se raccogliere i giorni del calendario nelle liste.
	 * @param speciali lista dei giorni speciali.
	 * @param festive lista dei giorni festivi.
	 * @return il tipo di giorno: -2 speciale, -1 festivo, altrimenti il giorno della settimana.
	 */
	public int resolve (DateTime dt, boolean collect, ArrayList speciali, ArrayList festive)
	{
		if (dt == null)
			dt = new DateTime();
		long t = dt.getTime();
		int weekDay = dt.getWeekDay();
		// Listed days are consulted only when the date is inside the validity range.
		if (checkRange(t))
		{
			// With collect true, both lists must be non-null; they are cleared before filling.
			if (collect)
			{
				festive.clear();
				speciali.clear();
			}
			for (AxsDay day : (Iterable<AxsDay>) days)
			{
				long ta = day.getDate();
				DateTime tmp = new DateTime(ta);
				boolean special = day.isSpecial();
				// If more than one entry falls on the same day, the last one iterated decides.
				if (tmp.areSameDay(dt)) weekDay = special ? -2 : -1;
				if (collect) ((special) ? speciali : festive).add(day);
			}
		}
		// A listed day overrides the weekday type. Weekday types are applied only to 0..6.
		if (weekDay == -2 || weekDay == -1) return weekDay;
		if (weekDayIsSpecial(weekDay)) return -2;
		if (weekDayIsHoliday(weekDay)) return -1;
		return weekDay;
	}
	/**
	 * Returns the internal array, not a copy; writes to it change this calendar.
	 */
	public int[] getWeekdayTypes ()
	{
		return weekDays;
	}
	private short getWeekdayShort ()
	{
		short val = 0;
		for (int i = 0, ordinal; i < weekDays.length; ++i)
		{
			switch (weekDays[i])
			{
				case -2:
					ordinal = 1;
					break;
				case -1:
					ordinal = 2;
					break;
				default:
					ordinal = 0;
			}
			// Two bits per weekday (0 working, 1 special, 2 holiday), 14 bits in all. Only day 6
			// holiday gives 2 << 12 = 8192.
			val |= ordinal << 2 * i;
		}
		return val;
	}
	private void setWeekdayShort (short val)
	{
		int ordinal;
		for (int i = 0; i < weekDays.length; ++i)
		{
			// Codes 0 and 3 both read back as working.
			switch ((val >>> 2 * i) & 0x3)
			{
				case 1:
					ordinal = -2;
					break;
				case 2:
					ordinal = -1;
					break;
				default:
					ordinal = -3;
			}
			weekDays[i] = ordinal;
		}
	}
	/**
	 * Verifica se è un giorno festivo.
	 * @param day il giorno della settimana, da 0 a 6.
	 * @return vero se festivo.
	 */
	public boolean weekDayIsHoliday (int day)
	{
		if (day >= 0 && day < weekDays.length)
		{
			return weekDays[day] == -1;
		}
		return false;
	}
	/**
	 * Controlla se è un giorno speciale della settimana.
	 * @param day il giorno della settimana, da 0 a 6.
	 * @return vero se speciale.
	 */
	public boolean weekDayIsSpecial (int day)
	{
		if (day >= 0 && day < weekDays.length)
		{
			return weekDays[day] == -2;
		}
		return false;
	}
	/**
	 * Setta il giorno della settimana.
	 * @param day il giorno della settimana, da 0 a 6.
	 * @param type tipo -3 lavorativo, -1 festivo oppure -2 speciale.
	 */
	public void setWeekDayType (int day, int type)
	{
		// An unknown type or a day outside 0..6 is ignored.
		if ((type == -3 ||
		        type == -1 ||
		        type == -2) && day >= 0 && day <= 6)
		{
			weekDays[day] = type;
		}
	}
	public String getWeekdayString ()
	{
		axs.utilities.strings.StringBuilder sb = new axs.utilities.strings.StringBuilder("[");
		for (int i = 0; i < weekDays.length; ++i)
		{
			switch (weekDays[i])
			{
				case -2:
				{
					sb.append("SPECIAL,");
					break;
				}
				case -1:
				{
					sb.append("HOLYDAY,");
					break;
				}
				default:
					sb.append("WORKING,");
			}
		}
		// Drops the trailing comma.
		sb.deleteCharAt(sb.length() - 1);
		sb.append("]");
		return sb.toString();
	}
	@Override
	public final byte getUID ()
	{
		return 2;
	}
	/**
	 * Duplica l'oggetto AxsCalendar.
	 * @param calendar l'oggetto da duplicare.
	 * @return il duplicato.
	 */
	public static AxsCalendar clone (AxsCalendar calendar)
	{
		if (calendar == null) return null;
		// The copy starts from the defaults; the setters ignore negatives, and add() skips
		// non-positive dates.
		AxsCalendar clone = new AxsCalendar();
		clone.setTsStart(calendar.getTsStart());
		clone.setTsExpiration(calendar.getTsExpiration());
		int[] d = calendar.getWeekdayTypes();
		for (int i = 0; i < d.length; ++i)
		{
			clone.setWeekDayType(i, d[i]);
		}
		for (Iterator it = calendar.getDays().iterator(); it.hasNext();)
		{
			AxsDay day = (AxsDay) it.next();
			clone.add(day);
		}
		return clone;
	}
}
