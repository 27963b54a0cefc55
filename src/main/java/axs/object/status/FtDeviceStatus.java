/*
 * A LegacyAcStatus tagged as TYPE_FT_DEVICE that adds no status bits of its own.
 */
package axs.object.status;

import axs.object.beans.BeanConstants;
import axs.util.ByteStore;

public class FtDeviceStatus extends LegacyAcStatus
{
	static final long serialVersionUID = -2318980649850028895L;

	/**
	 * Merges no extra entries, so getInfo reports only the legacyAcInfo entries.
	 */
	protected static final StatusInfo ftDeviceInfo[] = StatusInfo.merge(
		legacyAcInfo,
		new StatusInfo[]
		{
		}
	);

	public FtDeviceStatus()
	{
		setType(BeanConstants.TYPE_FT_DEVICE);
	}

	public FtDeviceStatus(final StatusValue value)
	{
		// The type is set after super(...), so TYPE_FT_DEVICE is the value kept even if the parent
		// assigns a type.
		super(value);
		setType(BeanConstants.TYPE_FT_DEVICE);
	}

	public FtDeviceStatus(final ByteStore store)
	{
		super(store);
		setType(BeanConstants.TYPE_FT_DEVICE);
	}

	@Override
	public StatusInfo[] getInfo()
	{
		return ftDeviceInfo;
	}

	@Override
	protected String getString()
	{
		String result = super.getString();
		
		return result;
	}

}
