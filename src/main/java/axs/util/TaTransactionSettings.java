package axs.util;

/**
 * Parsing settings of time and attendance transactions, with the same enabled limits as
 * AcTransactionSettings: the type is left out of the parsed length and the text.
 */
public class TaTransactionSettings extends ParsingSettings
{
	static final long serialVersionUID = 2838150270691524607L;

	public static final boolean[] ENABLED = { true, false, true, true, true, true, true, true, true, true, true, true, true	};
	@Override
	public byte getUID ()
	{
		return ExtDbType.TYPE_TA_TRANSACTION_SETTINGS;
	}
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
