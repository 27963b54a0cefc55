package axs.object.status;

import axs.util.ByteStore;

/**
 * Same labels as SECStatus, since jaceInfo adds no entries. Every constructor sets type 148.
 */
public class JaceStatus extends SECStatus
{

	static final long serialVersionUID = -3270721479988886428L;

	protected final static StatusInfo[] jaceInfo = StatusInfo.merge(SECStatus.secInfo, new StatusInfo[] {
	});

	public JaceStatus()
	{
		super();
		setType((short) 148);
	}
	
	public JaceStatus(StatusValue b)
	{
		super(b);
		setType((short) 148);
	}
	
	public JaceStatus(ByteStore bs)
	{
		super(bs);
		setType((short) 148);
	}

	@Override
	public StatusInfo[] getInfo()
	{
		return jaceInfo;
	}
}
