/*
 * Status type that adds a horn-disabled bit to the security status and exposes it through a
 * getter, a setter, the info table and the text form.
 */
package axs.object.status;

import axs.util.ByteStore;

public class FiringStatus extends SECStatus
{
	static final long serialVersionUID = 201201699326984253L;

	/** Status constant bit. */
	public static final byte HORN_DISABLED = 29;
	public static final byte FREE_30 = 30;
	public static final byte FREE_31 = 31;

	/**
	 * The secInfo entries plus the horn entry, which getInfo returns.
	 */
	protected static final StatusInfo fireInfo[] =
		StatusInfo.merge(
			secInfo,
			new StatusInfo[]
			{
				new StatusInfo(HORN_DISABLED, "Status.hornDisabled")
			}
		);

	public FiringStatus()
	{
	}

	public FiringStatus(final StatusValue value)
	{
		super(value);
	}

	public FiringStatus(final ByteStore store)
	{
		super(store);
	}

	@Override
	public StatusInfo[] getInfo()
	{
		return fireInfo;
	}

	public boolean isHornDisabled()
	{
		return getBit(HORN_DISABLED);
	}
	
	public void setHornDisabled(final boolean value)
	{
    	setBit(value, HORN_DISABLED);
	}

	@Override
	protected String getString()
	{
		// Appends HORN_DISABLED and a trailing space to the parent's text, keeping tokens
		// space-separated.
		String result = super.getString();
		
		if (isHornDisabled())
			result += "HORN_DISABLED ";
		return result;
	}

}
