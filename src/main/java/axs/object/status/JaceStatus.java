/*
 * Reuses the SEC status unchanged: its table merges SECStatus.secInfo with no new entries, so only
 * the type set by each constructor distinguishes it.
 */
package axs.object.status;

import axs.object.beans.BeanConstants;
import axs.util.ByteStore;

public class JaceStatus extends SECStatus
{

	static final long serialVersionUID = -3270721479988886428L;

	protected final static StatusInfo[] jaceInfo = StatusInfo.merge(SECStatus.secInfo, new StatusInfo[] {
	});

	public JaceStatus()
	{
		super();
		setType(BeanConstants.TYPE_FD_JACE);
	}
	
	public JaceStatus(StatusValue b)
	{
		super(b);
		setType(BeanConstants.TYPE_FD_JACE);
	}
	
	public JaceStatus(ByteStore bs)
	{
		super(bs);
		setType(BeanConstants.TYPE_FD_JACE);
	}

	@Override
	public StatusInfo[] getInfo()
	{
		return jaceInfo;
	}
}
