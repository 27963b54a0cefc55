package axs.object.status;

import axs.util.ByteStore;

public class IsoPointStatus extends FdX1Status {

	static final long serialVersionUID = 7712102727302410367L;

	/**
	 * Bit 29 reuses the tamper-alarm label key.
	 */
	protected final static StatusInfo[] isoPointInfo = StatusInfo
			.merge(x1Info, new StatusInfo[] {
					new StatusInfo((byte) 29, "Status.tamperAlarm")
			});

	public IsoPointStatus()
	{
		super();
		setType((short) 176);
	}

	public IsoPointStatus(StatusValue b)
	{
		super(b);
		setType((short) 176);
	}

	/**
	 * Unlike the other constructors, this one leaves the type as the superclass set it, rather
	 * than 176.
	 */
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
