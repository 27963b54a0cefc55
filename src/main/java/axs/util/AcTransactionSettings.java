package axs.util;

/**
 * Settings record whose enabled limits are listed in ENABLED; the second entry is false, so that
 * limit is left out of both the parsed length and the text.
 */
public class AcTransactionSettings extends ParsingSettings
{
	static final long serialVersionUID = -7022386809575007468L;
	/**
	 * Lista dei limiti abilitati.
	 */
	public static final boolean[] ENABLED = { true, false, true, true, true, true, true, true, true, true, true, true, true	};
	@Override
	public byte getUID ()
	{
		return 61;
	}
	/**
	 * Restituisce la stringa relativa al limite indicato.
	 * @param val il valore del limite.
	 * @return la stringa relativa al limite.
	 */
	public static String toString(int val)
	{
		return Limits.toString(val);
	}
	@Override
	public final int getParsableLength ()
	{
		return super.getParsableLength(ENABLED);
	}
	@Override
	public final String toString ()
	{
		return toString(ENABLED);
	}
}
