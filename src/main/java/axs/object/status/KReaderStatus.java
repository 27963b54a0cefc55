/*
 * Builds its table from FieldDeviceStatus.fieldDeviceInfo with nothing added and returns it, and
 * getString only delegates. The ByteStore constructor leaves the type to super.
 */
package axs.object.status;

import axs.object.beans.BeanConstants;
import axs.util.ByteStore;

public class KReaderStatus extends DisplayReaderStatus {

	private static final long serialVersionUID = 7204303272748947987L;

	/**
	 * Bit positions declared here with no entry in kreaderInfo.
	 */
	public final static byte FREE_30 = 30;
	public final static byte FREE_31 = 31;

	protected final static StatusInfo[] kreaderInfo = StatusInfo
			.merge(FieldDeviceStatus.fieldDeviceInfo, new StatusInfo[]{});

	public KReaderStatus()
	{
		super();
		setType(BeanConstants.TYPE_KREADER);
	}

	public KReaderStatus(StatusValue b)
	{
		super(b);
		setType(BeanConstants.TYPE_KREADER);
	}

	public KReaderStatus(ByteStore b)
	{
		super(b);
	}

	@Override
	public StatusInfo[] getInfo()
	{
		return kreaderInfo;
	}

	@Override
	protected String getString()
	{
		return super.getString();
	}
}
