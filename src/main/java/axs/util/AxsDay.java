package axs.util;

/**
 * Uno oggetto AxsDay che porta con se la data dello stesso i milliseconds e se
 * è un giorno speciale.
 */
public class AxsDay extends ExternalizableDbType
{
	static final long serialVersionUID = -5536556601994265361L;
	/**
	 * Grandezza della memoria utilizzata da un oggetto AxsDay
	 */
	public static final int SIZE = 2;
	private static final int BASE_YEAR = 2000;
	private int day;
	private int month;
	private int year;
	private long date;
	private boolean special;
	/**
	 * Costruttore di default a 0.
	 */
	public AxsDay ()
	{
		set(0L, false);
	}
	/**
	 * Costruttore in milliseconds.
	 * @param d la data in millis
	 * @param special indica se è speciale.
	 */
	public AxsDay (long d, boolean special)
	{
		set(d, special);
	}
	/**
	 * Costruttore da giorno, mese e anno.
	 * @param d giorno
	 * @param m mese
	 * @param y anno
	 * @param special indica se speciale
	 */
	public AxsDay (int d, int m, int y, boolean special)
	{
		setDate(d, m, y);
		setSpecial(special);
	}
	/**
	 * Costruttore in base ad un ByteStore.
	 * @param in i dati da leggere.
	 */
	public AxsDay (ByteStore in)
	{
		set(in);
	}
	@Override
	public int getSize ()
	{
		return SIZE;
	}
	@Override
	public void copyTo (ByteStore item)
	{
		// Packs 16 bits: day in 15-11, month in 10-7, year offset in 6-1, special flag in bit 0.
		// For 25/12/2024 special: 51200 + 1536 + 48 + 1 = 52785, which is stored as a negative
		// short.
		short r = (short) (((day & 0x1F) << 11) | ((month & 0x0F) << 7) | (getYear() << 1));
		if (special) r |= 1;
		item.putShort(r);
	}
	private int getYear ()
	{
		// The offset from 2000 is kept in 6 bits with bit 5 as its sign, so only 1968 to 2031
		// round-trip; 2032 reads back as 2000.
		int s = year - BASE_YEAR;
		int r = s & 0x1F;
		if ((s < 0)) r |= 0x20;
		return r;
	}
	@Override
	public void set (ByteStore item)
	{
		// Read unsigned so the shifts pull in no sign bits.
		int r = MathUtils.getUnsignedShort(item.getShort());
		setDate((r >>> 11) & 0x1F, (r >>> 7) & 0x0F, getYear(r));
		setSpecial((r & 1) == 1);
	}
	private int getYear (int r)
	{
		r = (r >>> 1) & 0x3F;
		int s = r & 0x1F;
		// Sign-extends the 6-bit offset, e.g. 0x3F gives -1, so year 1999.
		if ((r & 0x20) > 0) s |= 0xFFFFFFE0;
		return s + BASE_YEAR;
	}
	/**
	 * Setta la data ed il valore speciale del giorno.
	 * @param d la data in millis
	 * @param special se è speciale.
	 */
	public void set (long d, boolean special)
	{
		setDate(d);
		setSpecial(special);
	}
	@Override
	public String toString ()
	{
		StringBuilder sb = new StringBuilder();
		sb.append("[");
		sb.append(day);
		sb.append("/");
		sb.append(month);
		sb.append("/");
		sb.append(year);
		sb.append(",");
		sb.append((special) ? "S" : "H");
		sb.append("]");
		return sb.toString();
	}
	@Override
	public int compareTo (Object o)
	{
		// Only the date is compared, so two days on the same date are equal whatever their special
		// flag.
		if (this == o) return 0;
		if (o == null) return 1;
		if (getClass() != o.getClass()) throw new ClassCastException(o.getClass().getName());
		AxsDay other = (AxsDay) o;
		if (getDate() < other.getDate()) return -1;
		if (getDate() > other.getDate())return 1;
		return 0;
	}
	/**
	 * Data del giorno.
	 * @return la data in milliseconds.
	 */
	public long getDate ()
	{
		return date;
	}
	/**
	 * Indica se è speciale.
	 * @return vero speciale.
	 */
	public boolean isSpecial ()
	{
		return special;
	}
	/**
	 * Setta la data del giorno.
	 * @param d giorno
	 * @param m mese
	 * @param y anno
	 */
	public void setDate (int d, int m, int y)
	{
		day = d;
		month = m;
		year = y;
		// The millisecond date is rebuilt from day, month and year alone, so any time of day
		// passed to setDate(long) is dropped.
		date = BaseDateTime.getTime(year, month, day);
	}
	/**
	 * Setta la data in base ad un tempo.
	 * @param t il tempo della data.
	 */
	public void setDate (long t)
	{
		DateTime dt = new DateTime(t);
		setDate(dt.getDay(), dt.getMonth(), dt.getYear());
	}
	/**
	 * Indica se è speciale.
	 * @param special vero è speciale.
	 */
	public void setSpecial (boolean special)
	{
		this.special = special;
	}
	/**
	 * Crea una copia di questo AxsDay.
	 * @return un AxsDay speuglio di questo.
	 */
	public Object clone ()
	{
		return new AxsDay(day, month, year, isSpecial());
	}
	@Override
	public final byte getUID ()
	{
		return 3;
	}
}
