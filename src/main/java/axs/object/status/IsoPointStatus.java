/*
 * Adds an info entry for bit 29, labelled as a tamper alarm, to the X1 table. The ByteStore
 * constructor leaves the type to super, unlike the other two.
 */
package axs.object.status;

import axs.object.beans.BeanConstants;
import axs.util.ByteStore;

public class IsoPointStatus extends FdX1Status {

	static final long serialVersionUID = 7712102727302410367L;

	protected final static StatusInfo[] isoPointInfo = StatusInfo
			.merge(x1Info, new StatusInfo[] {
					new StatusInfo((byte) 29, "Status.tamperAlarm")
			});

	public IsoPointStatus()
	{
		super();
		setType(BeanConstants.TYPE_ISOPOINT);
	}

	public IsoPointStatus(StatusValue b)
	{
		super(b);
		setType(BeanConstants.TYPE_ISOPOINT);
	}

	public IsoPointStatus(ByteStore bs)
	{
		super(bs);
	}

	@Override
	public StatusInfo[] getInfo()
	{
		return isoPointInfo;
	}
}
